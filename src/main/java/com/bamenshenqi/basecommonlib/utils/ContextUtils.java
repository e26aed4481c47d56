/*
 * Returns the application context, which is null until BamenApplication.onCreate runs.
 */
package com.bamenshenqi.basecommonlib.utils;

import android.content.Context;

import com.torvenix.bamenshenqi.BamenApplication;

/**
 * 全局 Context
 */
public class ContextUtils {

    public static Context getContext() {
        return BamenApplication.getContext();
    }
}
