package com.bamenshenqi.basecommonlib.utils;

import android.content.Context;

import com.torvenix.resource.DomainConfig;

/**
 * 设备与渠道信息
 */
public class DeviceUtils {

    /** 渠道统计编号 */
    public static String getStatisticsNo(Context context) {
        return DomainConfig.getValue("STATISTICS_NO");
    }
}
