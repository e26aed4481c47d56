package com.torvenix.downframework.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.torvenix.bamenshenqi.BamenApplication;

/**
 * 应用的 SharedPreferences 存储
 */
public class PrefStore {

    private static final String PREFS_NAME = "bamen_prefs";

    private static SharedPreferences prefs() {
        return BamenApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static long getLong(String key) {
        return prefs().getLong(key, 0L);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return prefs().getString(key, "");
    }
}
