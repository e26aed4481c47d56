package com.torvenix.downframework.data.entity;

/**
 * 没有下载任务时通知下载服务关闭（粘性事件）
 */
public class CloseServiceNotice {
}
