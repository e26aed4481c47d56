package com.torvenix.bamenshenqi.mvp.ui.activity.appgmdetail;

import android.app.Activity;

/**
 * GM详情
 */
public class BmAppGmDetailActivity extends Activity {
}
