package com.torvenix.bamenshenqi.widget.banner;

import android.content.Context;
import android.widget.ImageView;

/**
 * 轮播图的图片加载器
 */
public abstract class ImageLoader {

    /** 把一项轮播数据的图片加载到 imageView */
    public abstract void loadImage(Context context, Object path, ImageView imageView);
}
