package com.torvenix.bamenshenqi.mvp.ui.activity.user;

import android.app.Activity;

/**
 * 我的游戏
 */
public class MyGameActivity extends Activity {
}
