package com.accounttransaction.mvp.view.activity;

import android.app.Activity;

/**
 * 账号交易记录（已下架、即将下架账号）
 */
public class TransactionRecordActivity extends Activity {
}
