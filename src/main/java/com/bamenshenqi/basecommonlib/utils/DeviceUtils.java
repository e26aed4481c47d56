/*
 * Supplies channel values from DomainConfig and device values from the platform, turning missing
 * values into an empty string or zero.
 */
package com.bamenshenqi.basecommonlib.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.torvenix.resource.DomainConfig;

/**
 * 设备与渠道信息
 */
public class DeviceUtils {

    /** 渠道统计编号 */
    public static String getStatisticsNo(Context context) {
        return DomainConfig.getValue("STATISTICS_NO");
    }

    /** 设备 ID（ANDROID_ID），取不到时为空串 */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** 渠道号 */
    public static String getChannel(Context context) {
        return DomainConfig.getValue("CHANNEL");
    }

    public static int getVersionCode(Context context) {
        try {
            // Reads the version code of this app's own package. NameNotFoundException is caught,
            // so callers always get a number, with zero on failure.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
