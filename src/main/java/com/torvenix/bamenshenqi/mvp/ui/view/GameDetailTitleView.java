/*
 * Frame for the detail page title bar, with only the constructor that XML inflation uses.
 */
package com.torvenix.bamenshenqi.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 详情页标题栏
 */
public class GameDetailTitleView extends FrameLayout {

    public GameDetailTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
