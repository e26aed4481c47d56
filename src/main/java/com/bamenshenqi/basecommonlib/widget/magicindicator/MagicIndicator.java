/*
 * Offers only the XML inflation constructor, so code that creates it directly must pass an
 * AttributeSet, which may be null.
 */
package com.bamenshenqi.basecommonlib.widget.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 页面指示器容器
 */
public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
