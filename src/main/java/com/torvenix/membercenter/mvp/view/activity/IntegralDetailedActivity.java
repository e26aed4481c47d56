package com.torvenix.membercenter.mvp.view.activity;

import android.app.Activity;

/**
 * 用户积分详情
 */
public class IntegralDetailedActivity extends Activity {
}
