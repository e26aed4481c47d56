/*
 * Lossy round trip through JPEG in memory: the result keeps its dimensions but loses any alpha
 * channel.
 */
package com.bamenshenqi.basecommonlib.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * 图片工具
 */
public class BitmapUtils {

    /** 质量压缩：按 quality（0-100）编码为 JPEG 后再解码 */
    public static Bitmap compressBitmap(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        byte[] bytes = out.toByteArray();
        // Returns a new bitmap, or null if decoding fails; the input bitmap is not changed.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
