package com.torvenix.bamenshenqi.util;

import android.content.Context;

import com.mifa.lefeng.R;
import com.torvenix.resource.DomainConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享本应用到微信，结束时（成功、失败或取消）回调一次
 */
public class ShareHelper {

    private static final ShareHelper INSTANCE = new ShareHelper();

    public static ShareHelper get() {
        return INSTANCE;
    }

    public void share(Context context, Callback callback) {
        ShareHelper2.getInstance().share2(context, SHARE_MEDIA.WEIXIN, context.getString(R.string.app_name),
                "好玩的游戏都在这里", null, DomainConfig.getValue("SHARE_URL"), new ShareHelper2.ShareCallback() {
                    @Override
                    public void onSuccess(SHARE_MEDIA share_media) {
                        callback.onFinish(true, "分享成功");
                    }

                    @Override
                    public void onFailure(SHARE_MEDIA share_media) {
                        callback.onFinish(false, "分享失败");
                    }

                    @Override
                    public void onCancel2(SHARE_MEDIA share_media) {
                        callback.onFinish(false, "取消分享");
                    }
                });
    }

    public interface Callback {
        void onFinish(boolean isSuccess, String message);
    }
}
