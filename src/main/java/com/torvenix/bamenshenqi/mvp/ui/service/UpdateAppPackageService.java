/*
 * On each start it walks every app the download manager lists. For each app whose package the
 * PackageManager can find, it sets appstatus to 2 and saves it, then stops for that start. Nothing
 * is checked while DownloadManager.appContext is null.
 */
package com.torvenix.bamenshenqi.mvp.ui.service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import com.lidroid.xutils.exception.DbException;
import com.torvenix.downframework.data.entity.AppInfo;
import com.torvenix.downframework.manager.DownloadManager;
import com.torvenix.downframework.service.BMDownloadService;

/**
 * 检查下载过的应用是否已安装，更新其安装状态
 */
public class UpdateAppPackageService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (DownloadManager.appContext != null) {
            DownloadManager manager = BMDownloadService.getDownloadManager(DownloadManager.appContext);
            for (AppInfo appInfo : manager.getAppList()) {
                try {
                    // Throws NameNotFoundException when the package isn't installed, which skips
                    // the status change for that app.
                    getPackageManager().getPackageInfo(appInfo.getPackageName(), 0);
                    appInfo.setAppstatus(2);
                    manager.saveAppInfo(appInfo);
                } catch (PackageManager.NameNotFoundException | DbException e) {
                    // 未安装，或保存安装状态失败
                }
            }
        }
        // Apps that aren't found keep their stored status; this code never moves a status back
        // from 2.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
