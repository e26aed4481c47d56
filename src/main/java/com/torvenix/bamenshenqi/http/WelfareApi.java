/*
 * Wraps welfare endpoints for cash coupon details, BamenPeas data, use records and per-game
 * vouchers behind one lazily created instance. The constructor builds the Retrofit interface once
 * from the "API_DOMAIN" client, and each public method forwards to it unchanged. The two query-map
 * lookups return Call and wait for execute or enqueue. The remaining four return Flowable and send
 * their request when subscribed.
 */
package com.torvenix.bamenshenqi.http;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.bamenshenqi.basecommonlib.http.ApiRetrofit;
import com.torvenix.bamenshenqi.data.cashflow.CashCouponDetailsBean;
import com.torvenix.bamenshenqi.data.cashflow.GameVouchersBean;
import com.torvenix.bamenshenqi.data.cashflow.UseRecordsBean;
import com.torvenix.bamenshenqi.data.model.appinfo.BamenPeas;
import com.torvenix.bamenshenqi.data.model.task.ModelPageInfo;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * 福利接口：代金券、八门豆、使用记录、游戏券（API_DOMAIN）
 */
public class WelfareApi {

    /**
     * Each entry of a query map becomes one query parameter, and Retrofit rejects null keys and
     * values.
     */
    interface Service {
        @GET("api/welfare/cashCoupon/details")
        Call<DataObject<CashCouponDetailsBean>> getCashCouponDetails(@QueryMap Map<String, String> param);
        @GET("api/welfare/bamenPeas")
        Flowable<DataObject<BamenPeas>> getBamenPeas();
        @GET("api/welfare/useRecords")
        Call<DataObject<ModelPageInfo<UseRecordsBean>>> getUseRecords(@QueryMap Map<String, String> param);
        @GET("api/welfare/vouchers/{id}")
        Flowable<DataObject<List<GameVouchersBean>>> getGameVouchers(@Path("id") long id);
        /**
         * Exchange and use are POST requests whose only input is the voucher id in the path. Their
         * replies are read as an untyped DataObject.
         */
        @POST("api/welfare/vouchers/{id}/exchange")
        Flowable<DataObject> exchangeGameVoucher(@Path("id") long id);
        @POST("api/welfare/vouchers/{id}/use")
        Flowable<DataObject> useGameVoucher(@Path("id") long id);
    }

    private static WelfareApi instance;
    private final Service service;

    public WelfareApi() {
        service = ApiRetrofit.create("API_DOMAIN").create(Service.class);
    }

    /**
     * The class lock makes creation happen once even when threads race, and later calls return the
     * same instance.
     */
    public static WelfareApi getInstance() {
        synchronized (WelfareApi.class) {
            if (instance == null) {
                instance = new WelfareApi();
            }
            return instance;
        }
    }

    public Call<DataObject<CashCouponDetailsBean>> getCashCouponDetails(Map<String, String> param) {
        return service.getCashCouponDetails(param);
    }

    public Flowable<DataObject<BamenPeas>> getBamenPeas() {
        return service.getBamenPeas();
    }

    public Call<DataObject<ModelPageInfo<UseRecordsBean>>> getUseRecords(Map<String, String> param) {
        return service.getUseRecords(param);
    }

    public Flowable<DataObject<List<GameVouchersBean>>> getGameVouchers(long id) {
        return service.getGameVouchers(id);
    }

    public Flowable<DataObject> exchangeGameVoucher(long id) {
        return service.exchangeGameVoucher(id);
    }

    public Flowable<DataObject> useGameVoucher(long id) {
        return service.useGameVoucher(id);
    }
}
