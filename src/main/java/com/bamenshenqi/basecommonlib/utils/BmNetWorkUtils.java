/*
 * Answers connectivity questions from the active network of the application context. That context
 * is set in BamenApplication.onCreate, so calling these earlier fails on a null context.
 */
package com.bamenshenqi.basecommonlib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torvenix.bamenshenqi.BamenApplication;

/**
 * 网络状态工具
 */
public class BmNetWorkUtils {

    private static NetworkInfo activeNetwork() {
        ConnectivityManager manager = (ConnectivityManager) BamenApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /** 当前网络是移动数据 */
    public static boolean isMobileNetwork() {
        NetworkInfo info = activeNetwork();
        // Returns false with no network, when disconnected and on Wi-Fi; only a connected
        // mobile-data network gives true.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
