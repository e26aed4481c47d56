/*
 * Glide load whose placeholder drawable also serves as the error image, so a failed load looks the
 * same as one still loading.
 */
package com.bamenshenqi.basecommonlib.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载（Glide），加载中与失败时显示占位图
 */
public class ImageLoader2 {

    public static void displayImage(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
