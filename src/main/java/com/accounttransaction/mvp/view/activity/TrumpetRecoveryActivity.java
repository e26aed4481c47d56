package com.accounttransaction.mvp.view.activity;

import android.app.Activity;

/**
 * 小号回收
 */
public class TrumpetRecoveryActivity extends Activity {
}
