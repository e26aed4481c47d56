package com.bamenshenqi.basecommonlib.utils;

import com.torvenix.downframework.storage.PrefStore;

/**
 * 公共库的存储入口，与 PrefStore 是同一份 SharedPreferences
 */
public class PrefsUtils extends PrefStore {
}
