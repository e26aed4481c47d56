package com.torvenix.bamenshenqi.mvp.ui.activity.homepage;

import android.app.Activity;

/**
 * 新作发布
 */
public class NewGameReleaseActivity extends Activity {
}
