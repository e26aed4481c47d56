package com.bamenshenqi.basecommonlib.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide）
 */
public class BmImageLoader {

    /** 加载网络图片，加载完成前显示占位图 */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholderId) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(placeholderId))
                .into(imageView);
    }
}
