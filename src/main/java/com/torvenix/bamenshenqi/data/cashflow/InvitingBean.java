package com.torvenix.bamenshenqi.data.cashflow;

/**
 * 邀请记录
 */
public class InvitingBean {
}
