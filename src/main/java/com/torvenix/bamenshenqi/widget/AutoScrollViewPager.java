/*
 * ViewPager whose swipe paging can be turned off with setPagingEnabled, while code can still
 * change pages; paging is on by default.
 */
package com.torvenix.bamenshenqi.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可关闭手势翻页的 ViewPager
 */
public class AutoScrollViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When paging is off, && skips super, so the pager neither consumes the swipe nor updates
        // its own drag state.
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while disabled lets child views keep every touch instead of the pager
        // taking over a horizontal drag.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }
}
