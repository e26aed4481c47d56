// Stand-in for umeng analytics' MobclickAgent: records nothing and sends nothing.
// onResume(Context) marks a page resumed, onPause(Context) paused.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
