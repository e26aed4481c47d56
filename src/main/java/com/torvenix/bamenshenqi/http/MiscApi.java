/*
 * Wraps six server endpoints for sharing, file upload, download reporting and recharge details
 * behind one lazily created instance. The nested Retrofit interface declares each request. The
 * constructor builds that interface's implementation from the client that ApiRetrofit returns for
 * the "API_DOMAIN" key. Every public method forwards its arguments unchanged. Methods returning
 * Call send nothing until the caller executes or enqueues the Call, while getRechargeInfo returns
 * a Flowable that sends its request when subscribed.
 */
package com.torvenix.bamenshenqi.http;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.bamenshenqi.basecommonlib.http.ApiRetrofit;
import com.torvenix.bamenshenqi.data.cashflow.BmRechargeBean;
import com.torvenix.bamenshenqi.data.model.appinfo.FileUpload;
import com.torvenix.bamenshenqi.data.model.appinfo.UploadInfo;
import com.torvenix.bamenshenqi.data.model.messageCenter.DownloadReportEntity;
import com.torvenix.bamenshenqi.data.model.task.ShareInfo;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 分享、上传、下载上报与充值信息接口（API_DOMAIN）
 */
public class MiscApi {

    /**
     * Retrofit generates the implementation of this interface, and each annotation path is
     * resolved against the base URL of the client built for "API_DOMAIN".
     */
    interface Service {
        @GET("api/share/appShareInfo")
        Call<ShareInfo> getAppShareInfo(@Query("modelId") String modelId, @Query("gameId") int gameId, @Query("type") int type);
        /**
         * The type argument fills the path segment. The body is sent as given, so the caller's
         * RequestBody decides the media type.
         */
        @POST("api/file/upload/{type}")
        Call<DataObject<FileUpload>> uploadFile(@Path("type") String type, @Query("n") String n, @Query("s") String s, @Query("name") String name, @Body RequestBody body);
        /**
         * Each map entry becomes one form field, and Retrofit rejects a null key or value when it
         * builds the request.
         */
        @FormUrlEncoded @POST("api/download/report")
        Call<DownloadReportEntity> getDownloadReport(@FieldMap Map<String, Object> map);
        @GET("api/share/userShareInfo")
        Call<ShareInfo> getUserShareInfo(@Query("modelId") String modelId, @Query("from") int from);
        @GET("api/recharge/info/{id}")
        Flowable<DataObject<BmRechargeBean>> getRechargeInfo(@Path("id") long id);
        @GET("api/share/uploadInfo")
        Call<UploadInfo> getUploadInfo(@Query("id") long id, @Query("platform") String platform);
    }

    /**
     * Only read and written while getInstance holds the class lock.
     */
    private static MiscApi instance;
    private final Service service;

    public MiscApi() {
        service = ApiRetrofit.create("API_DOMAIN").create(Service.class);
    }

    /**
     * Every call takes the class lock, so the first caller creates the instance and each later
     * caller gets that same one.
     */
    public static MiscApi getInstance() {
        synchronized (MiscApi.class) {
            if (instance == null) {
                instance = new MiscApi();
            }
            return instance;
        }
    }

    public Call<ShareInfo> getAppShareInfo(String modelId, int gameId, int type) {
        return service.getAppShareInfo(modelId, gameId, type);
    }

    public Call<DataObject<FileUpload>> uploadFile(String type, String n, String s, String name, RequestBody body) {
        return service.uploadFile(type, n, s, name, body);
    }

    public Call<DownloadReportEntity> getDownloadReport(Map<String, Object> map) {
        return service.getDownloadReport(map);
    }

    public Call<ShareInfo> getUserShareInfo(String modelId, int from) {
        return service.getUserShareInfo(modelId, from);
    }

    public Flowable<DataObject<BmRechargeBean>> getRechargeInfo(long id) {
        return service.getRechargeInfo(id);
    }

    public Call<UploadInfo> getUploadInfo(long id, String platform) {
        return service.getUploadInfo(id, platform);
    }
}
