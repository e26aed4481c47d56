/*
 * Saves and loads one local account record in PrefStore as a JSON string under user_local_record.
 * saveRecord writes the eight values as a JSON object, and getLocalRecord parses that string into
 * SimpleUserLocalRecord with Gson.
 */
package com.torvenix.bamenshenqi.util;

import com.google.gson.Gson;
import com.torvenix.bamenshenqi.data.model.userinfo.SimpleUserLocalRecord;
import com.torvenix.downframework.storage.PrefStore;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 本机的账号记录（含统计用的渠道和设备号）
 */
public class UserRecordHelper {

    private static final String KEY_RECORD = "user_local_record";

    public static SimpleUserLocalRecord getLocalRecord() {
        // Gson matches JSON keys to fields by name, so the keys written in saveRecord decide what
        // is read back.
        return new Gson().fromJson(PrefStore.getString(KEY_RECORD), SimpleUserLocalRecord.class);
    }

    public static void saveRecord(String username, String password, String userId, String channel,
                                  String deviceId, String token, String loginTime, String phone) {
        // LinkedHashMap keeps the keys in insertion order in the JSON; each save replaces the
        // whole previous record.
        Map<String, String> record = new LinkedHashMap<>();
        record.put("username", username);
        record.put("password", password);
        record.put("userId", userId);
        record.put("channel", channel);
        record.put("deviceId", deviceId);
        record.put("token", token);
        record.put("loginTime", loginTime);
        record.put("phone", phone);
        PrefStore.putString(KEY_RECORD, new Gson().toJson(record));
    }
}
