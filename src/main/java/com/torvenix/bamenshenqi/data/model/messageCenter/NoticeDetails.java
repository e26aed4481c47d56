package com.torvenix.bamenshenqi.data.model.messageCenter;

/**
 * 公告详情
 */
public class NoticeDetails {
}
