/*
 * A started service with no start handling of its own; binding is refused because onBind returns
 * null.
 */
package com.torvenix.bamenshenqi.mvp.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 后台登录服务；主界面关闭时停止
 */
public class LoginService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
