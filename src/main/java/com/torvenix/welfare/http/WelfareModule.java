/*
 * Retrofit calls for the welfare features on the service that ApiRetrofit.create gives for the
 * API_DOMAIN key. getInstance builds one module on first use, and each public method only returns
 * the Rx stream, which sends its request on subscription.
 */
package com.torvenix.welfare.http;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.bamenshenqi.basecommonlib.http.ApiRetrofit;
import com.torvenix.welfare.bean.NewUserWelfareBean;
import com.torvenix.welfare.bean.UserPointBean;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 福利模块接口（API_DOMAIN）
 */
public class WelfareModule {

    interface Service {
        /**
         * userId is sent as a query parameter and each entry of data becomes another one.
         */
        @GET("api/welfare/userPoint")
        Flowable<DataObject<UserPointBean>> getUserPoint(@Query("userId") String userId, @QueryMap Map<String, String> data);
        /**
         * Every entry of params is sent as a query parameter; values go through Retrofit's string
         * conversion.
         */
        @GET("api/welfare/newUser/icon")
        Observable<DataObject<NewUserWelfareBean>> getNewUserWelfare(@QueryMap Map<String, Object> params);
    }

    private static WelfareModule instance;
    private final Service service;

    public WelfareModule() {
        service = ApiRetrofit.create("API_DOMAIN").create(Service.class);
    }

    public static WelfareModule getInstance() {
        // Synchronising on the class means two threads making the first call still share one
        // instance.
        synchronized (WelfareModule.class) {
            if (instance == null) {
                instance = new WelfareModule();
            }
            return instance;
        }
    }

    /** 用户积分 */
    public Flowable<DataObject<UserPointBean>> getUserPoint(String userId, Map<String, String> data) {
        return service.getUserPoint(userId, data);
    }

    /** 新人专享福利的图标及领取状态 */
    public Observable<DataObject<NewUserWelfareBean>> getNewUserWelfare(Map<String, Object> params) {
        // Nothing is sent until the returned Observable is subscribed.
        return service.getNewUserWelfare(params);
    }
}
