/*
 * Scroller that replaces a ViewPager's internal scroller so that every smooth page change lasts a
 * set time; construct it, optionally setDuration, then attach.
 */
package com.torvenix.bamenshenqi.widget;

import android.content.Context;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * 设定 ViewPager 平滑翻页的时长
 */
public class ViewPagerAutoScroller extends Scroller {

    /**
     * Milliseconds used for each scroll, 250 unless setDuration changes it.
     */
    private int duration = 250;

    public ViewPagerAutoScroller(Context context) {
        super(context);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** 替换 ViewPager 内部的 Scroller */
    public void attach(ViewPager viewPager) {
        try {
            // Reaches the private mScroller field by reflection; if the lookup or write fails,
            // only the stack trace is printed and the pager keeps its own scroller.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration the pager asks for is ignored, so each page change takes this.duration.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
