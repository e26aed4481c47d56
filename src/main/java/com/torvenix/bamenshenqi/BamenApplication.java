/*
 * Keeps the application context in a static field for global access, then calls the spring
 * festival switch loader.
 */
package com.torvenix.bamenshenqi;

import android.app.Application;
import android.content.Context;

import com.torvenix.bamenshenqi.util.ServerConfigLoader;

public class BamenApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the loader runs, so its getContext calls see a value.
        context = getApplicationContext();
        ServerConfigLoader.loadSpringFestivalSwitch();
    }

    public static Context getContext() {
        return context;
    }
}
