package com.torvenix.bamenshenqi.data.appshare;

/**
 * 分享内容
 */
public class AppShareInfo {
}
