/*
 * Stand-in for DKVideoPlayer's player view (not served by any registry): an empty frame where the
 * video would play; it plays nothing.
 */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
