/*
 * Loads URLs into views through Glide, either plain or with rounded corners, and sets no
 * placeholder.
 */
package com.bamenshenqi.basecommonlib.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 图片加载（Glide）
 */
public class ImageLoader2 {

    /** 图标：圆角 */
    public static void loadIcon(Context context, String url, ImageView imageView) {
        // RoundedCorners takes a radius in pixels, so 12 means 12 px on any screen density.
        Glide.with(context).load(url).transform(new RoundedCorners(12)).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
