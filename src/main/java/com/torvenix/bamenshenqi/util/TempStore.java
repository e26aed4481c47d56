/*
 * Saves and reads a temporary id and username through PrefStore under two fixed keys, "temp.id"
 * and "temp.username". Each static getter returns whatever PrefStore holds under its key.
 */
package com.torvenix.bamenshenqi.util;

import com.torvenix.downframework.storage.PrefStore;

/**
 * 临时数据保存工具类
 */
public class TempStore {

    private static final String TEMP_USERNAME_KEY = "temp.username";
    private static final String TEMP_ID_KEY = "temp.id";

    public long tempId;

    public String tempUsername;

    public static void setTempId(long id) {
        PrefStore.putLong(TEMP_ID_KEY, id);
    }

    public static long getTempId() {
        return PrefStore.getLong(TEMP_ID_KEY);
    }

    public static void setTempUsername(String username) {
        PrefStore.putString(TEMP_USERNAME_KEY, username);
    }

    public static String getTempUsername() {
        return PrefStore.getString(TEMP_USERNAME_KEY);
    }
}
