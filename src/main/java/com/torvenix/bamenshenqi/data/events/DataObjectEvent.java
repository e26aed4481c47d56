package com.torvenix.bamenshenqi.data.events;

/**
 * 请求结果事件
 */
public class DataObjectEvent {
}
