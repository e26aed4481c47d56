/*
 * Local flag in PrefStore marking the new-user welfare as claimed; it reads false until
 * setReceived runs, and nothing here clears it.
 */
package com.torvenix.welfare.utils;

import com.torvenix.downframework.storage.PrefStore;

/**
 * 新人福利的本地领取标记
 */
public class WelfareUtils {

    private static final String KEY_RECEIVED = "new_user_welfare_received";

    public static boolean isReceived() {
        return PrefStore.getBoolean(KEY_RECEIVED);
    }

    public static void setReceived() {
        PrefStore.putBoolean(KEY_RECEIVED, true);
    }
}
