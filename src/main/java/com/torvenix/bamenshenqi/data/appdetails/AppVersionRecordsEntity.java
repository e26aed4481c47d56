package com.torvenix.bamenshenqi.data.appdetails;

/**
 * 游戏版本记录
 */
public class AppVersionRecordsEntity {
}
