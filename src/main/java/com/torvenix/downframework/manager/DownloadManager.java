/*
 * Holds the download task list in memory and persists the whole list as one JSON string under
 * download_apps in PrefStore. The constructor loads the saved list and records the application
 * context. Receivers use that static context as the sign that the service has built the manager.
 */
package com.torvenix.downframework.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.exception.DbException;
import com.torvenix.downframework.data.entity.AppInfo;
import com.torvenix.downframework.storage.PrefStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载任务列表，保存在 PrefStore 中
 */
public class DownloadManager {

    private static final String KEY_APPS = "download_apps";

    /** 下载服务启动后才有值 */
    public static Context appContext;

    private final List<AppInfo> appList;

    public DownloadManager(Context context) {
        // Set on every construction; the receivers do nothing while it is still null.
        appContext = context.getApplicationContext();
        List<AppInfo> saved = new Gson().fromJson(PrefStore.getString(KEY_APPS),
                new TypeToken<List<AppInfo>>() {
                }.getType());
        // When the stored text parses to null because nothing is saved yet, the list starts empty.
        appList = saved == null ? new ArrayList<>() : saved;
    }

    /**
     * Returns the live list, so changes to its items made by callers persist at the next
     * saveAppInfo.
     */
    public List<AppInfo> getAppList() {
        return appList;
    }

    public void saveAppInfo(AppInfo appInfo) throws DbException {
        // AppInfo does not override equals, so contains compares references and an item already in
        // the list is never added twice.
        if (!appList.contains(appInfo)) {
            appList.add(appInfo);
        }
        try {
            // Rewrites the entire list for every call, not just appInfo.
            PrefStore.putString(KEY_APPS, new Gson().toJson(appList));
        } catch (RuntimeException e) {
            // Serialisation errors come back as DbException, so callers handle a single checked
            // type.
            throw new DbException(e);
        }
    }
}
