package com.torvenix.bamenshenqi.data.model.messageCenter;

/**
 * 消息数量
 */
public class MessageCountEntity {
}
