package com.torvenix.bamenshenqi.mvp.ui.activity.messageCenter;

import android.app.Activity;

/**
 * 消息子列表
 */
public class MsgSubListActivity extends Activity {
}
