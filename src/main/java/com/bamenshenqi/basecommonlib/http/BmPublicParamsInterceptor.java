package com.bamenshenqi.basecommonlib.http;

/**
 * BmApiClient 的公共参数拦截器，与 RequestInterceptor 相同
 */
public class BmPublicParamsInterceptor extends RequestInterceptor {
}
