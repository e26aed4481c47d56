package com.torvenix.membercenter.mvp.view.activity;

import android.app.Activity;

/**
 * 意见反馈
 */
public class FeedbackActivity extends Activity {
}
