/*
 * Returns a per-device code: the platform ANDROID_ID, or else a random UUID that is generated once
 * and then kept.
 */
package com.torvenix.welfare.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备码
 */
public class DeviceCodes {

    /** ANDROID_ID；没有时用第一次生成并保存的 UUID */
    public static String getDeviceCode(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null or empty ANDROID_ID falls through to the stored UUID.
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences sp = context.getSharedPreferences("device_codes", Context.MODE_PRIVATE);
        String code = sp.getString("device_code", null);
        // The first call without an ANDROID_ID creates and stores the UUID, and later calls return
        // the same value until app data is cleared.
        if (code == null) {
            code = UUID.randomUUID().toString();
            sp.edit().putString("device_code", code).apply();
        }
        return code;
    }
}
