package com.torvenix.bamenshenqi.mvp.ui.activity.task;

import android.app.Activity;

/**
 * 活动中心
 */
public class ActivityCenter extends Activity {
}
