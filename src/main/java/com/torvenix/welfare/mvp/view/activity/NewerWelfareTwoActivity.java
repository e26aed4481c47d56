package com.torvenix.welfare.mvp.view.activity;

import android.app.Activity;

/**
 * 小白福利 2.0
 */
public class NewerWelfareTwoActivity extends Activity {
}
