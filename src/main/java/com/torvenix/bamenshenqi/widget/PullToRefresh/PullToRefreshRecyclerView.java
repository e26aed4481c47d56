/*
 * RecyclerView that only has the XML-inflation constructor and adds one static y value shared by
 * all instances.
 */
package com.torvenix.bamenshenqi.widget.PullToRefresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 下拉刷新列表
 */
public class PullToRefreshRecyclerView extends RecyclerView {

    /** 最近一次 ACTION_DOWN 的原始y值 */
    public static float downRawY;

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
