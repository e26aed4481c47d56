package com.torvenix.bamenshenqi.mvp.ui.activity;

import android.app.Activity;

/**
 * 内部网页
 */
public class BmWebViewActivity extends Activity {
}
