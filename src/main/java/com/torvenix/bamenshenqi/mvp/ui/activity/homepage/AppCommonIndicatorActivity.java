package com.torvenix.bamenshenqi.mvp.ui.activity.homepage;

import android.app.Activity;

/**
 * 标签导航页
 */
public class AppCommonIndicatorActivity extends Activity {
}
