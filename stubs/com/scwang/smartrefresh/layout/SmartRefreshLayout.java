/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry), built on androidx's
 * SwipeRefreshLayout: pulling its content down calls the refresh listener, finishRefresh() ends the
 * refresh.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        super.setOnRefreshListener(() -> listener.onRefresh(this));
        return this;
    }

    /** Turns this layout's own load-more on or off; it has none (the list adapter pages), so off is all there is. */
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        return this;
    }

    /** Ends the refresh. */
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }
}
