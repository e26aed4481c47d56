// Stand-in for the Getui push SDK's PushManager: no push server. initialize starts the app's
// keep-alive service; registerPushIntentService hands the app's intent service a client id made
// on this device, as the SDK does once it has registered.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();
    private final String clientId = UUID.randomUUID().toString().replace("-", "");

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> userServiceClass) {
        context.startService(new Intent(context, userServiceClass));
    }

    public void registerPushIntentService(Context context, Class<?> intentServiceClass) {
        context.startService(new Intent(context, intentServiceClass).putExtra("clientid", clientId));
    }
}
