/*
 * Writes to Android Log at debug or error level. log and the one-argument e use the fixed tag,
 * while the others take a caller tag.
 */
package com.bamenshenqi.basecommonlib.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class BmLogUtils {

    private static final String TAG = "bamen";

    public static void log(String msg) {
        // String.valueOf turns a null message into the text null instead of throwing.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void printLog(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
