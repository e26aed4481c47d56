/*
 * Reads two hardware identifiers, each falling back to a fixed value instead of throwing.
 */
package com.bamenshenqi.basecommonlib.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.net.SocketException;

/**
 * 设备硬件信息
 */
public class DeviceInfo {

    /** wlan0 的 MAC 地址；取不到时返回系统给应用的占位地址 */
    public static String getMacAddress(Context context) {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            // A missing wlan0 interface or a null hardware address also leads to the fixed
            // fallback below.
            if (mac != null) {
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // Each byte becomes two lowercase hex digits joined by colons: bytes 0x0a and
                    // -1 give 0a:ff.
                    sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (SocketException e) {
            BmLogUtils.e("DeviceInfo", e.getMessage());
        }
        return "02:00:00:00:00:00";
    }

    /** IMEI；没有读取手机状态的权限时返回空串 */
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A null telephony service or a null id also gives an empty string.
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }
}
