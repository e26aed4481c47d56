/*
 * Shows toasts around sharing: a warning when the app behind the chosen share target is not
 * installed, and fixed messages for a cancelled or successful share.
 */
package com.torvenix.bamenshenqi.util;

import android.app.Activity;

import com.bamenshenqi.basecommonlib.utils.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public final class ShareUtils {
    /**
     * 检查shareMedia对应的应用是否安装，未安装时提示
     *
     * @param shareMedia 分享平台
     */
    public static void checkShareInstalled(Activity context, SHARE_MEDIA shareMedia) {
        // Only WEIXIN, QQ, QZONE and WEIXIN_CIRCLE are checked. Any other target, null included,
        // shows nothing, since equals on a constant returns false. QQ and QZONE share one message,
        // and so do the two WEIXIN branches.
        if (SHARE_MEDIA.WEIXIN.equals(shareMedia)) {
            if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)) {
                ToastUtils.show(context, "未安装微信");
            }
        } else if (SHARE_MEDIA.QQ.equals(shareMedia)) {
            if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.QQ)) {
                ToastUtils.show(context, "未安装QQ");
            }
        } else if (SHARE_MEDIA.QZONE.equals(shareMedia)) {
            if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.QZONE)) {
                ToastUtils.show(context, "未安装QQ");
            }
        } else if (SHARE_MEDIA.WEIXIN_CIRCLE.equals(shareMedia)) {
            if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                ToastUtils.show(context, "未安装微信");
            }
        }
    }

    /**
     * 分享取消提示
     */
    public static void showShareCancelled(Activity context) {
        ToastUtils.show(context, "分享取消");
    }

    /**
     * 分享成功提示
     */
    public static void showShareSuccess(Activity context) {
        ToastUtils.show(context, "分享成功");
    }

}
