// Stand-in for the pay plugin: no billing service. init sets nothing up; nothing here pays, so
// every purchase stays unpaid.
package com.torvenix.plugin.pay;

import android.content.Context;

public class JokePlugin {

    public static void init(Context context, int mode) {
    }
}
