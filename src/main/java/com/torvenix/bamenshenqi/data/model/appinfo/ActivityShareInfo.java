package com.torvenix.bamenshenqi.data.model.appinfo;

/**
 * 活动分享内容
 */
public class ActivityShareInfo {
}
