package com.torvenix.bamenshenqi.data.model.appinfo;

/**
 * 活动
 */
public class ActivityEntity {
}
