/*
 * Exposes the single-config endpoint through a lazily built shared instance whose Retrofit targets
 * the PUBLIC_API_DOMAIN key.
 */
package com.bamenshenqi.basecommonlib.http;

import com.bamenshenqi.basecommonlib.entity.CommonSingleConfig;
import com.bamenshenqi.basecommonlib.entity.DataObject;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 公共配置接口（PUBLIC_API_DOMAIN）
 */
public class CommonApiClient {

    /**
     * Retrofit implements this interface at runtime, and the path is relative to the domain's base
     * URL.
     */
    interface Service {
        @GET("api/config/single")
        Observable<DataObject<CommonSingleConfig>> getSingleConfig(@Query("key") String key);
    }

    private static CommonApiClient instance;
    private final Service service;

    public CommonApiClient() {
        service = ApiRetrofit.create("PUBLIC_API_DOMAIN").create(Service.class);
    }

    /**
     * Creation and the read both happen under the class lock, so concurrent first calls build one
     * instance; the public constructor can still make others.
     */
    public static CommonApiClient getInstance() {
        synchronized (CommonApiClient.class) {
            if (instance == null) {
                instance = new CommonApiClient();
            }
            return instance;
        }
    }

    /** 按 key 读取一项配置，值在 content.value 里 */
    public Observable<DataObject<CommonSingleConfig>> getSingleConfig(String key) {
        return service.getSingleConfig(key);
    }
}
