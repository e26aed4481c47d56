/*
 * Stand-in for Umeng's share SDK (not served by any registry). It says no platform is installed, so
 * each share fails at once; only a test that marks a platform installed sees a share wait for the
 * platform's answer through onActivityResult: RESULT_OK is a success, anything else a cancel.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumSet;
import java.util.Set;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    /** The platforms counted as installed: none, unless a test adds some. */
    public final Set<SHARE_MEDIA> installed = EnumSet.noneOf(SHARE_MEDIA.class);

    /** The share waiting for its platform's answer, or null. */
    public ShareAction pending;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return installed.contains(platform);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ShareAction action = pending;
        pending = null;
        if (action == null || action.listener == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            action.listener.onResult(action.platform);
        } else {
            action.listener.onCancel(action.platform);
        }
    }
}
