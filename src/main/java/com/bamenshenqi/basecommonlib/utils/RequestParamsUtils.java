/*
 * Builds the parameter map that RequestInterceptor adds to requests; buildParams returns the same
 * content.
 */
package com.bamenshenqi.basecommonlib.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求公共参数
 */
public class RequestParamsUtils {

    /** 每个请求都带的参数；返回新的可修改的 Map，调用方可再放入自己的参数 */
    public static Map<String, Object> getPublicParams(Context context) {
        // The two numbers are stored as Integer, and RequestInterceptor turns every value into
        // text with String.valueOf.
        Map<String, Object> params = new HashMap<>();
        params.put("platformId", 4);
        params.put("productId", 15);
        params.put("statisticsNo", DeviceUtils.getStatisticsNo(context));
        params.put("terminal", "android");
        return params;
    }

    public static Map<String, Object> buildParams(Context context) {
        return getPublicParams(context);
    }
}
