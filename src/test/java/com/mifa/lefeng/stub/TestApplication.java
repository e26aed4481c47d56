package com.mifa.lefeng.stub;

import com.torvenix.bamenshenqi.BamenApplication;

/**
 * The application of every Robolectric test (robolectric.properties): starts the stand-in server
 * before anything builds an API client.
 */
public class TestApplication extends BamenApplication {

    @Override
    public void onCreate() {
        TestServer.get();
        super.onCreate();
    }
}
