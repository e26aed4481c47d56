/*
 * Retrofit calls for the member centre on the service that ApiRetrofit.create gives for the
 * USER_DOMAIN key. getInstance hands out one lazily built module, and each public method only
 * returns the Rx stream of its request. With Retrofit's RxJava adapter the request is sent when a
 * caller subscribes.
 */
package com.torvenix.membercenter.http;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.bamenshenqi.basecommonlib.entity.PlusCheckBean;
import com.bamenshenqi.basecommonlib.http.ApiRetrofit;
import com.torvenix.membercenter.bean.MemberCenterBean;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 会员中心接口（USER_DOMAIN）
 */
public class MemberCenterModule {

    interface Service {
        /**
         * GET with userId as a query parameter; every entry of data is added as another query
         * parameter.
         */
        @GET("api/member/center")
        Flowable<DataObject<MemberCenterBean>> getMemberCenter(@Query("userId") String userId, @QueryMap Map<String, String> data);
        /**
         * Form-encoded POST in which each map entry becomes a form field.
         */
        @FormUrlEncoded @POST("api/member/plus/newUser")
        Observable<DataObject<PlusCheckBean>> receiveNewUserPlus(@FieldMap Map<String, Object> params);
    }

    private static MemberCenterModule instance;
    private final Service service;

    public MemberCenterModule() {
        service = ApiRetrofit.create("USER_DOMAIN").create(Service.class);
    }

    public static MemberCenterModule getInstance() {
        // Locking the class makes concurrent first calls build only one instance.
        synchronized (MemberCenterModule.class) {
            if (instance == null) {
                instance = new MemberCenterModule();
            }
            return instance;
        }
    }

    /** 会员中心信息 */
    public Flowable<DataObject<MemberCenterBean>> getMemberCenter(String userId, Map<String, String> data) {
        // Nothing is sent until the returned Flowable is subscribed.
        return service.getMemberCenter(userId, data);
    }

    /** 领取新人赠送的会员 */
    public Observable<DataObject<PlusCheckBean>> receiveNewUserPlus(Map<String, Object> params) {
        return service.receiveNewUserPlus(params);
    }
}
