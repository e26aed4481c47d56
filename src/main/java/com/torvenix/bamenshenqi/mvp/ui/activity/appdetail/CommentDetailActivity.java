package com.torvenix.bamenshenqi.mvp.ui.activity.appdetail;

import android.app.Activity;

/**
 * 游戏评论页
 */
public class CommentDetailActivity extends Activity {
}
