/*
 * Receives start intents and, when one carries a "clientid" string extra, posts it on the default
 * EventBus as a PushInfo. The service then stops itself for that start.
 */
package com.torvenix.bamenshenqi.mvp.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.torvenix.bamenshenqi.data.model.course.PushInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * 个推的消息服务：收到 clientid 时发出 PushInfo
 */
public class PushIntentService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing extra posts nothing.
        String clientId = intent == null ? null : intent.getStringExtra("clientid");
        if (clientId != null) {
            PushInfo pushInfo = new PushInfo();
            pushInfo.pushClientId = clientId;
            EventBus.getDefault().post(pushInfo);
        }
        // stopSelf(startId) stops the service only if no newer start has arrived, so a later
        // intent is still handled.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
