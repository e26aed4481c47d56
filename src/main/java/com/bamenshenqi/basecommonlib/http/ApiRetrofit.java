/*
 * Builds a fresh Retrofit for one domain key on every call, each with its own OkHttpClient, so
 * callers keep the result instead of calling create per request. Requests pass through
 * RequestInterceptor first and then the logger.
 */
package com.bamenshenqi.basecommonlib.http;

import com.bamenshenqi.basecommonlib.utils.BmLogUtils;
import com.google.gson.GsonBuilder;
import com.torvenix.resource.DomainConfig;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 单接口客户端共用的 Retrofit：DomainConfig 里的域名，公共参数拦截器，10 秒超时，Gson，结果在 IO 线程
 */
public class ApiRetrofit {

    public static Retrofit create(String domainKey) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(BmLogUtils::log);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // RequestInterceptor is added before the logger, so the logged request line already
        // includes the public parameters.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor())
                .addInterceptor(loggingInterceptor)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        // Retrofit's builder throws if the base URL has a path that does not end in '/'. Relative
        // paths such as api/config/single resolve against it.
        return new Retrofit.Builder()
                .baseUrl(DomainConfig.getDomain(domainKey))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }
}
