/*
 * Wraps Umeng sharing. The full share() builds a UMWeb with a title, description and thumbnail,
 * opens a ShareAction for one platform, and maps Umeng's result, error and cancel callbacks to
 * ShareCallback. The short share() fills in those values for a WeChat share of this app and turns
 * the outcome into one Callback.onFinish call with a flag and a message. handleActivityResult
 * passes activity results on to UMShareAPI.
 */
package com.torvenix.bamenshenqi.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.mifa.lefeng.R;
import com.torvenix.resource.DomainConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟分享：share 把网页分享到给定平台；share(context, callback) 分享本应用到微信，结束时（成功、失败或取消）回调一次
 */
public class ShareHelper {

    private static ShareHelper instance;

    private ShareHelper(){

    }
    /**
     * Made lazily on the first call; the helper holds no state, so all callers share one instance.
     */
    public static ShareHelper getInstance(){
        if(instance==null){
            instance = new ShareHelper();
        }
        return instance;
    }


    public  void share(Context context, SHARE_MEDIA share_media, String shareTitle, String shareContent, String shareImgUrl, String targetUrl,ShareCallback callback) {
        // An empty or null title or description becomes a single space, so the web card always
        // gets non-empty text.
        if(TextUtils.isEmpty(shareTitle)){
            shareTitle = " ";
        }

        if(TextUtils.isEmpty(shareContent)){
            shareContent = " ";
        }

        UMImage umImage;
        // With no image URL, the app logo drawable is used as the thumbnail.
        if(TextUtils.isEmpty(shareImgUrl)){
            umImage = new UMImage(context, R.drawable.logo);
        }else{
            umImage = new UMImage(context, shareImgUrl);
        }

        UMWeb web = new UMWeb(targetUrl);
        web.setTitle(shareTitle);//标题
        web.setThumb(umImage);//缩略图
        web.setDescription(shareContent);//描述

        // The context must be an Activity, or the cast throws ClassCastException.
        new ShareAction((Activity) context).setPlatform(share_media)
                .setCallback(new UMShareListener() {
                    // Start is not reported; only the three end states reach the callback, and
                    // each is guarded against a null callback.
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        if(callback!=null){
                            callback.onSuccess(share_media);
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        if(callback!=null){
                            callback.onFailure(share_media);
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        if(callback!=null){
                            callback.onCancel(share_media);
                        }
                    }
                })
                .withFollow(context.getString(R.string.app_name))
                .withMedia(web)
                .share();
    }
    /**
     * Passes the host activity's result on to UMShareAPI for the given context.
     */
    public static void handleActivityResult(int requestCode,int resultCode,Intent data,Context context ){
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }


    public interface ShareCallback{
        void onSuccess(SHARE_MEDIA share_media);
        void onFailure(SHARE_MEDIA share_media);
        void onCancel(SHARE_MEDIA share_media);
    }

    /**
     * Shares to WeChat with the app name as title, a fixed description, the logo as thumbnail (the
     * image URL is null) and the link stored under SHARE_URL in DomainConfig. Success gives
     * onFinish(true, 分享成功); failure and cancel give false with 分享失败 or 取消分享. The callback must not
     * be null here, because it is called without a check.
     */
    public void share(Context context, Callback callback) {
        share(context, SHARE_MEDIA.WEIXIN, context.getString(R.string.app_name),
                "好玩的游戏都在这里", null, DomainConfig.getValue("SHARE_URL"), new ShareCallback() {
                    @Override
                    public void onSuccess(SHARE_MEDIA share_media) {
                        callback.onFinish(true, "分享成功");
                    }

                    @Override
                    public void onFailure(SHARE_MEDIA share_media) {
                        callback.onFinish(false, "分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        callback.onFinish(false, "取消分享");
                    }
                });
    }

    public interface Callback {
        void onFinish(boolean isSuccess, String message);
    }
}
