package com.torvenix.bamenshenqi.data.model.messageCenter;

/**
 * 未读消息数
 */
public class UnReadMessageCountEntity {
}
