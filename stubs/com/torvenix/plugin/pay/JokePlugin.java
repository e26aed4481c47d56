// Stand-in for the pay plugin: no billing service. init only records the context; nothing here
// pays, so every purchase stays unpaid.
package com.torvenix.plugin.pay;

import android.content.Context;

public class JokePlugin {

    private static Context appContext;

    public static void init(Context context, int mode) {
        appContext = context.getApplicationContext();
    }
}
