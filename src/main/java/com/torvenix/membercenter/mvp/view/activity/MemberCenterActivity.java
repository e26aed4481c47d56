package com.torvenix.membercenter.mvp.view.activity;

import android.app.Activity;

/**
 * 会员中心（vip特权）
 */
public class MemberCenterActivity extends Activity {
}
