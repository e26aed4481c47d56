package com.torvenix.welfare.bean;

/**
 * 用户积分
 */
public class UserPointBean {
}
