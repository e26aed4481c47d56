package com.torvenix.bamenshenqi.data.appshare;

/**
 * 分享结果
 */
public class AppShareResult {
}
