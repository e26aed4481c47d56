// Stand-in for DKVideoPlayer's VideoViewManager: there is no player engine, so no video is ever
// playing or full screen.
package com.dueeeke.videoplayer.player;

public class VideoViewManager {

    private static final VideoViewManager INSTANCE = new VideoViewManager();

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    /** Stops and frees the playing video; none plays here. */
    public void release() {
    }

    /** Leaves full screen and returns true when a video was full screen; never here. */
    public boolean onBackPressed() {
        return false;
    }
}
