package com.torvenix.bamenshenqi.mvp.ui.activity;

import android.app.Activity;

/**
 * 礼包详情
 */
public class GiftDetailActivity extends Activity {
}
