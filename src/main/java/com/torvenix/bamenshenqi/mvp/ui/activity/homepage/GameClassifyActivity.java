package com.torvenix.bamenshenqi.mvp.ui.activity.homepage;

import android.app.Activity;

/**
 * 游戏分类
 */
public class GameClassifyActivity extends Activity {
}
