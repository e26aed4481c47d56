package com.torvenix.bamenshenqi.mvp.ui.activity.user;

import android.app.Activity;

/**
 * 代金券详情
 */
public class RedCardVoucherActivity extends Activity {
}
