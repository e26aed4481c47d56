package com.torvenix.bamenshenqi.data.model.task;

/**
 * 分享信息
 */
public class ShareInfo {
}
