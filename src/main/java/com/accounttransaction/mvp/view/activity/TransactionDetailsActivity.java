package com.accounttransaction.mvp.view.activity;

import android.app.Activity;

/**
 * 账号交易详情
 */
public class TransactionDetailsActivity extends Activity {
}
