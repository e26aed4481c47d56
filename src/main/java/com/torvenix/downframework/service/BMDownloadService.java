/*
 * Started (not bound) service that creates the shared DownloadManager as it starts and stops
 * itself when a CloseServiceNotice arrives through EventBus. The static manager outlives the
 * service, so the receivers keep using the same instance.
 */
package com.torvenix.downframework.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.torvenix.downframework.data.entity.CloseServiceNotice;
import com.torvenix.downframework.manager.DownloadManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 下载服务：持有下载管理器，没有任务时关闭
 */
public class BMDownloadService extends Service {

    /**
     * Created once and then shared by the service and both receivers.
     */
    private static DownloadManager downloadManager;

    /**
     * Lazily creates the manager on first use; later calls ignore the context and return the
     * existing instance.
     */
    public static DownloadManager getDownloadManager(Context context) {
        if (downloadManager == null) {
            downloadManager = new DownloadManager(context);
        }
        return downloadManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Ensures DownloadManager.appContext is set so that the receivers start working.
        getDownloadManager(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Sticky delivery means a notice posted before the service registered still stops it as soon
     * as onCreate registers.
     */
    @Subscribe(sticky = true)
    public void onClose(CloseServiceNotice notice) {
        // Removing the notice keeps the next service instance from receiving it and stopping right
        // after it starts.
        EventBus.getDefault().removeStickyEvent(notice);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super so that no further events reach a destroyed service.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding; the service is only started.
        return null;
    }
}
