package com.torvenix.membercenter.bean;

/**
 * 会员中心
 */
public class MemberCenterBean {
}
