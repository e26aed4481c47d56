package com.torvenix.bamenshenqi.data.cashflow;

/**
 * 邀请好友信息
 */
public class FriendBean {
}
