package com.torvenix.bamenshenqi.mvp.ui.activity.user;

import android.app.Activity;

/**
 * 协议页（用户协议、隐私政策）
 */
public class ProtocolActivity extends Activity {
}
