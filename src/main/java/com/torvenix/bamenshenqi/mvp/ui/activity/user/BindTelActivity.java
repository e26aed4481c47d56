package com.torvenix.bamenshenqi.mvp.ui.activity.user;

import android.app.Activity;

/**
 * 绑定手机号
 */
public class BindTelActivity extends Activity {
}
