/*
 * Container for the bottom download button, with only the constructor that XML inflation uses.
 */
package com.torvenix.bamenshenqi.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 底部下载按钮
 */
public class BmDetailProgressButton extends FrameLayout {

    public BmDetailProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
