// Stand-in for umeng analytics' MobclickAgent: records nothing and sends nothing.
// b(Context) marks a page resumed, a(Context) paused.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void b(Context context) {
    }

    public static void a(Context context) {
    }
}
