/*
 * Listens for package install, update and uninstall broadcasts and updates the install status of
 * every matching download task, then saves it. register and unregister must be called in pairs
 * with the same context.
 */
package com.torvenix.downframework.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lidroid.xutils.exception.DbException;
import com.torvenix.downframework.data.entity.AppInfo;
import com.torvenix.downframework.manager.DownloadManager;
import com.torvenix.downframework.service.BMDownloadService;

/**
 * 应用安装、卸载：更新下载任务的安装状态
 */
public class BMPackageReceiver extends BroadcastReceiver {

    public void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: URI, and without this scheme the filter would match
        // none of them.
        filter.addDataScheme("package");
        context.registerReceiver(this, filter);
    }

    public void unregister(Context context) {
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Does nothing until the download service has created the manager, and also skips intents
        // that lack a package URI.
        if (DownloadManager.appContext == null || intent.getData() == null) {
            return;
        }
        // From "package:com.example.app" this yields "com.example.app".
        String packageName = intent.getData().getSchemeSpecificPart();
        boolean removed = Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction());
        DownloadManager manager = BMDownloadService.getDownloadManager(DownloadManager.appContext);
        for (AppInfo appInfo : manager.getAppList()) {
            if (packageName.equals(appInfo.getPackageName())) {
                // ADDED and REPLACED mark the task installed (2), and REMOVED resets it to 0.
                // During an update the platform sends REMOVED before ADDED, so the task ends at 2.
                appInfo.setAppstatus(removed ? 0 : 2);
                try {
                    // appInfo comes from this list, so nothing is appended and the loop keeps
                    // running.
                    manager.saveAppInfo(appInfo);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
