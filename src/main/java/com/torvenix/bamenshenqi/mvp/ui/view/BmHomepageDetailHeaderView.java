/*
 * Frame for the detail page header, with only the constructor that XML inflation uses.
 */
package com.torvenix.bamenshenqi.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 详情页头部：图标、名称、标签
 */
public class BmHomepageDetailHeaderView extends FrameLayout {

    public BmHomepageDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
