package com.torvenix.bamenshenqi.data.eventbus;

/**
 * 切换到交易页的事件
 */
public class IntentTransactionEvent {
}
