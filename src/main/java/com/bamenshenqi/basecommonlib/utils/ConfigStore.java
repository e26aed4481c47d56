/*
 * Thin wrapper over the config preferences file. Each get call makes a new wrapper, but the
 * platform shares the underlying SharedPreferences by name.
 */
package com.bamenshenqi.basecommonlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户相关配置
 */
public class ConfigStore {

    private final SharedPreferences prefs;

    private ConfigStore(Context context) {
        prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static ConfigStore get(Context context) {
        return new ConfigStore(context);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply saves asynchronously, and getString gives an empty string for missing keys.
        prefs.edit().putString(key, value).apply();
    }
}
