package com.torvenix.bamenshenqi.mvp.ui.activity.user;

import android.app.Activity;

/**
 * 充值
 */
public class BmRechargeActivity extends Activity {
}
