/*
 * Stand-in for Umeng's share SDK (not served by any registry): one share, built step by step. It
 * fails at once when UMShareAPI says the platform is not installed; otherwise it waits there for the
 * platform's answer.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    public final Activity activity;
    public SHARE_MEDIA platform;
    public UMShareListener listener;
    public String follow;
    public UMWeb media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withFollow(String follow) {
        this.follow = follow;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public void share() {
        UMShareAPI api = UMShareAPI.get(activity);
        if (listener != null) {
            listener.onStart(platform);
        }
        if (!api.isInstall(activity, platform)) {
            if (listener != null) {
                listener.onError(platform, new IllegalStateException(platform + " is not installed"));
            }
            return;
        }
        api.pending = this;
    }
}
