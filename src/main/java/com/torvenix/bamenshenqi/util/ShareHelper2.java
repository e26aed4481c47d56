package com.torvenix.bamenshenqi.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.mifa.lefeng.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareHelper2 {
    private static ShareHelper2 instance;

    private ShareHelper2(){

    }
    public static ShareHelper2 getInstance(){
        if(instance==null){
            instance = new ShareHelper2();
        }
        return instance;
    }


    public  void share2(Context context, SHARE_MEDIA share_media, String shareTitle, String shareContent, String shareImgUrl, String targetUrl,ShareCallback callback) {
        if(TextUtils.isEmpty(shareTitle)){
            shareTitle = " ";
        }

        if(TextUtils.isEmpty(shareContent)){
            shareContent = " ";
        }

        UMImage umImage;
        if(TextUtils.isEmpty(shareImgUrl)){
            umImage = new UMImage(context, R.drawable.logo);
        }else{
            umImage = new UMImage(context, shareImgUrl);
        }

        UMWeb web = new UMWeb(targetUrl);
        web.setTitle(shareTitle);//标题
        web.setThumb(umImage);//缩略图
        web.setDescription(shareContent);//描述

        new ShareAction((Activity) context).setPlatform(share_media)
                .setCallback(new UMShareListener() {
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
                            callback.onCancel2(share_media);
                        }
                    }
                })
                .withFollow(context.getString(R.string.app_name))
                .withMedia(web)
                .share();
    }
    public static void handleActivityResult(int requestCode,int resultCode,Intent data,Context context ){
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }


    public interface ShareCallback{
        void onSuccess(SHARE_MEDIA share_media);
        void onFailure(SHARE_MEDIA share_media);
        void onCancel2(SHARE_MEDIA share_media);
    }
}
