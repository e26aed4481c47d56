package com.mifa.lefeng.stub;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torvenix.bamenshenqi.BamenApplication;

import org.robolectric.shadows.ShadowLooper;

/**
 * The application of every Robolectric test (robolectric.properties): starts the stand-in server
 * before anything builds an API client.
 */
public class TestApplication extends BamenApplication {

    @Override
    public void onCreate() {
        long before = festivalRequests();
        super.onCreate();
        // The app asks for the festival switch as it starts: wait until that request has arrived
        // and its answer has been handled on the main thread, so that neither mixes with the test's own.
        long end = System.currentTimeMillis() + 5000;
        while (festivalRequests() == before && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (looper.isIdle() && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        looper.idle();
    }

    private static long festivalRequests() {
        return TestServer.get().requests().stream()
                .filter(r -> r.getPath().startsWith("/api/config/single")).count();
    }
}
