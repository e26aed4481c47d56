/*
 * Network-change receiver: once the device is on mobile data, it pauses every running download
 * whose user has not allowed mobile-data downloads and saves the list.
 */
package com.torvenix.downframework.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bamenshenqi.basecommonlib.utils.BmNetWorkUtils;
import com.lidroid.xutils.exception.DbException;
import com.torvenix.downframework.data.entity.AppInfo;
import com.torvenix.downframework.manager.DownloadManager;
import com.torvenix.downframework.service.BMDownloadService;

/**
 * 网络变化：切到流量时暂停没有允许流量下载的任务
 */
public class BMWifiStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only acts on mobile data, and only when the service's manager exists; on other networks
        // no task is touched.
        if (DownloadManager.appContext == null || !BmNetWorkUtils.isMobileNetwork()) {
            return;
        }
        DownloadManager manager = BMDownloadService.getDownloadManager(DownloadManager.appContext);
        for (AppInfo appInfo : manager.getAppList()) {
            // Only state 1 (downloading) becomes 2 (paused); waiting tasks (0) and tasks with
            // mobile data allowed keep running.
            if (appInfo.getState() == 1 && !appInfo.isIs4GDownload()) {
                appInfo.setState(2);
                try {
                    // The item already sits in the list, so saving rewrites the stored JSON
                    // without changing the list being iterated.
                    manager.saveAppInfo(appInfo);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
