package com.torvenix.welfare.mvp.view.activity;

import android.app.Activity;

/**
 * 任务中心
 */
public class TaskCenterActivity extends Activity {

    /** 每日任务 */
    public static final int TASK_TYPE_DAILY = 1;
}
