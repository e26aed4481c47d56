/*
 * Vertical rank item on the home page. All items share one static Handler on the main looper, so
 * anything posted through it runs on the UI thread.
 */
package com.torvenix.bamenshenqi.mvp.ui.view.item.homepage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

/**
 * 首页排行榜条目；各条目共用一个轮播的 Handler
 */
public class BmHomeRankItem extends LinearLayout {

    private static final Handler ROTATION_HANDLER = new Handler(Looper.getMainLooper());

    public BmHomeRankItem(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** 停止所有排行榜条目的轮播 */
    public void release() {
        // The null token matches every callback and message on the shared handler, not just this
        // item's.
        ROTATION_HANDLER.removeCallbacksAndMessages(null);
    }
}
