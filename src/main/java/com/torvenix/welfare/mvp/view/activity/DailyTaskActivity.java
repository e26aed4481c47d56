package com.torvenix.welfare.mvp.view.activity;

import android.app.Activity;

/**
 * 每日任务
 */
public class DailyTaskActivity extends Activity {
}
