/*
 * Image-loading helpers. isActivityDestroyed checks whether a Context is gone. loadImage is the
 * banner ImageLoader hook and loads a BmHomeBannerData's image URL with a placeholder. Two Glide
 * loaders decode a Uri at a fixed size. loadImage checks isActivityDestroyed first, so no load
 * starts for a finished Activity.
 */
package com.torvenix.bamenshenqi.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import com.bamenshenqi.basecommonlib.image.BmImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.torvenix.bamenshenqi.data.model.home.BmHomeBannerData;
import com.torvenix.bamenshenqi.widget.banner.ImageLoader;
import com.mifa.lefeng.R;

public class ImageUtils extends ImageLoader {
    public static boolean isActivityDestroyed(Context  activity) {
        if (activity == null) {
            return true;
        }

        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1). Below that, and for any
        // non-Activity Context, the method returns false, so only a null context counts as
        // destroyed.
        if ((activity instanceof Activity) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return ((Activity) activity).isDestroyed();
        }

        return false;
    }


   @Override
   public void loadImage(Context context,Object path,ImageView imageView) {
       if (isActivityDestroyed(context)){
           return;
       }
       // The banner hands items over as Object. Anything other than a BmHomeBannerData throws
       // ClassCastException here.
       BmHomeBannerData data = (BmHomeBannerData) path;
       BmImageLoader.loadImage(context, data.getImgUrl(), imageView, R.drawable.banner_zhanwei);
   }

    public static void loadWithPlaceholder(Context mContext, int loadSize, Drawable placeholder, ImageView targetView, Uri imgUri) {
        // Requests a square loadSize by loadSize decode, for example 200x200, and centerCrop fills
        // it by trimming the longer side.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .override(loadSize, loadSize)
                .centerCrop();

        Glide.with(mContext)
                .load(imgUri)
                .apply(options)
                .into(targetView);
    }

    public static void loadWithOverride(Context mContext,int width, int height, ImageView targetView, Uri imgUri) {
        RequestOptions options = new RequestOptions()
                .override(width,height)
                .priority(Priority.HIGH);

        Glide.with(mContext)
                .load(imgUri)
                .apply(options)
                .into(targetView);
    }

}
