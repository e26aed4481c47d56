package com.torvenix.bamenshenqi.mvp.ui.activity.user;

import android.app.Activity;

/**
 * 我的账单
 */
public class MyBillActivity extends Activity {
}
