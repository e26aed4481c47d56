/*
 * Does nothing on start but returns START_STICKY, so the system recreates the service after
 * killing it; onBind returns null, so binding is refused.
 */
package com.torvenix.bamenshenqi.mvp.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推的用户服务：保持推送进程存活
 */
public class KeepPushAliveService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
