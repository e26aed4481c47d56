/*
 * Base64-encodes text with NO_WRAP, so no line breaks appear; "ab" becomes YWI=.
 */
package com.bamenshenqi.basecommonlib.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 字符串编码
 */
public class StringCodecUtils {

    /** UTF-8 字节的 Base64，null 为空串 */
    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
