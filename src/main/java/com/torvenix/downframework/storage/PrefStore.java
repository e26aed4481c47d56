/*
 * Static helpers for one private SharedPreferences file, reached through the application's context
 * on each call. Every write uses apply, so the value can be read back at once while the disk write
 * finishes in the background. Reads of a missing key return 0, "" or false. Lists of strings are
 * stored as one JSON string with a size entry and numbered item entries.
 */
package com.torvenix.downframework.storage;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import com.torvenix.bamenshenqi.BamenApplication;

/**
 * 应用的 SharedPreferences 存储
 */
public class PrefStore {

    private static final String PREFS_NAME = "bamen_prefs";

    private static SharedPreferences prefs() {
        // Looked up on each call and not cached, so the application context must exist before any
        // method here runs.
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

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    /** 列表存为一个 JSON 对象：sizeKey 为长度，itemKey + 下标为各项 */
    public static void putList(String listKey, String sizeKey, String itemKey, List<String> list) {
        JSONObject json = new JSONObject();
        try {
            json.put(sizeKey, list.size());
            for (int i = 0; i < list.size(); i++) {
                json.put(itemKey + i, list.get(i));
            }
        } catch (JSONException e) {
            // JSON errors become an unchecked exception and nothing is saved.
            throw new IllegalStateException(e);
        }
        putString(listKey, json.toString());
    }

    public static List<String> getList(String listKey, String sizeKey, String itemKey) {
        List<String> list = new ArrayList<>();
        try {
            // A missing key reads as "{}", so the size is 0 and the list is empty.
            JSONObject json = new JSONObject(prefs().getString(listKey, "{}"));
            int size = json.optInt(sizeKey);
            for (int i = 0; i < size; i++) {
                // optString returns "" for an item key that is missing, so the list still has size
                // entries.
                list.add(json.optString(itemKey + i));
            }
        } catch (JSONException e) {
            // Unparsable stored text gives an empty list rather than an exception.
            e.printStackTrace();
        }
        return list;
    }
}
