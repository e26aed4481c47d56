package com.torvenix.bamenshenqi.mvp.ui.activity.rebate;

import android.app.Activity;

/**
 * 充值返利
 */
public class RebateActivity extends Activity {
}
