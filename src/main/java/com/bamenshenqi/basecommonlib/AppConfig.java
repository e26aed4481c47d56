package com.bamenshenqi.basecommonlib;

/**
 * 应用运行时配置
 */
public class AppConfig {

    /** 春节皮肤开关 */
    public static boolean isFlagged = false;

    /** 活动测试地址 */
    public static String emptyTextValue = "";
}
