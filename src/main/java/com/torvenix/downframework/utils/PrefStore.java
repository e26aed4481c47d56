package com.torvenix.downframework.utils;

/**
 * 下载模块使用的存储，与 storage.PrefStore 是同一份 SharedPreferences
 */
public class PrefStore extends com.torvenix.downframework.storage.PrefStore {
}
