/*
 * Converts server strings: integers with a fallback default, and HTML-tagged text to styled text.
 */
package com.bamenshenqi.basecommonlib.utils;

import android.text.Html;

/**
 * 参数转换工具
 */
public class ParamUtils {

    /** 解析整数，null 或格式错误时返回默认值 */
    public static int toInt(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            // Trimming first lets " 42 " parse to 42, while "4.2" or "abc" return the default.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int parseInt(String value, int defaultValue) {
        return toInt(value, defaultValue);
    }

    /** 服务端文本（可带 HTML 标签）转为显示文本，null 时为空串 */
    public static CharSequence formatText(String text) {
        return text == null ? "" : Html.fromHtml(text);
    }
}
