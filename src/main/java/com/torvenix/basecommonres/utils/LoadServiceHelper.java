/*
 * Switches a LoadSir LoadService to the empty state, with a message and an image above it.
 */
package com.torvenix.basecommonres.utils;

import android.widget.TextView;

import com.kingja.loadsir.core.LoadService;
import com.torvenix.basecommonres.view.EmptyCallback;

/**
 * 加载状态页工具
 */
public class LoadServiceHelper {

    /** 显示空页面：图片在上，提示文字在下 */
    public static void showEmptyView(LoadService loadService, String message, int imageRes) {
        // The callback receives the empty state's view and casts it to TextView, so the
        // loadsir_empty layout's root must be a TextView.
        loadService.setCallBack(EmptyCallback.class, (context, view) -> {
            TextView emptyView = (TextView) view;
            emptyView.setText(message);
            // Only the top drawable slot gets imageRes; 0 leaves the other three sides empty.
            emptyView.setCompoundDrawablesWithIntrinsicBounds(0, imageRes, 0, 0);
        });
        // setCallBack runs before this, so the text and image are already set when the empty view
        // shows.
        loadService.showCallback(EmptyCallback.class);
    }
}
