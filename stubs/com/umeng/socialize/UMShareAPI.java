/*
 * Stand-in for Umeng's share SDK (not served by any registry). A platform counts as installed when
 * its app is on the device. A share handed to an installed app stays pending until the app's answer
 * comes back through onActivityResult: RESULT_OK is a success, anything else a cancel.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    /** The share waiting for its platform's answer, or null. */
    public ShareAction pending;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.appPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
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
