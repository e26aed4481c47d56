/*
 * Forwards to the imageloader package's ImageLoader2, which uses the same placeholder id for both
 * the loading and failed states.
 */
package com.bamenshenqi.basecommonlib.image;

import android.content.Context;
import android.widget.ImageView;

import com.bamenshenqi.basecommonlib.imageloader.ImageLoader2;

/**
 * 图片加载（Glide），加载中与失败时显示占位图
 */
public class BmImageLoader {

    public static void loadImage(Context context, String url, ImageView imageView, int placeholderId) {
        ImageLoader2.displayImage(context, url, imageView, placeholderId);
    }
}
