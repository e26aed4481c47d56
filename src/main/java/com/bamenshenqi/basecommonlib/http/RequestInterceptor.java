/*
 * Rewrites each outgoing request so it carries the public parameters, branching on whether the
 * body is a form. A fresh parameter map is fetched per request, so removing keys from it here
 * never affects later calls.
 */
package com.bamenshenqi.basecommonlib.http;

import com.bamenshenqi.basecommonlib.utils.RequestParamsUtils;
import com.torvenix.bamenshenqi.BamenApplication;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 统一拦截：给每个请求补上公共参数（RequestParamsUtils.getPublicParams）。表单请求加在表单里，
 * 其他请求加在查询串里；请求里已有的同名参数不覆盖。
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, Object> params = RequestParamsUtils.getPublicParams(BamenApplication.getContext());
        if (request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            FormBody.Builder builder = new FormBody.Builder();
            for (int i = 0; i < body.size(); i++) {
                builder.addEncoded(body.encodedName(i), body.encodedValue(i));
                // Removing names the form already has keeps the form's value: a form with
                // productId=20 goes out with 20, not the public value.
                params.remove(body.name(i));
            }
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                builder.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
            return chain.proceed(request.newBuilder().method(request.method(), builder.build()).build());
        }
        // Any request without a form body lands here, including GET and JSON posts. For
        // ?platformId=9, platformId is skipped and the other public keys are appended.
        HttpUrl.Builder url = request.url().newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (request.url().queryParameter(entry.getKey()) == null) {
                url.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }
}
