/*
 * Retrofit declaration of the account endpoints: login, registration, username, password, phone,
 * profile, token refresh, real-name checks and third-party binding, plus SMS code sending and
 * checking. Most account writes use individual Field parameters. Each value becomes its own form
 * field, a null String is simply left out, and a primitive int such as platformId is always sent.
 * Some calls return a Call to execute or enqueue, and the rest return Flowable, which sends the
 * request only when subscribed.
 */
package com.torvenix.bamenshenqi.http;

import com.bamenshenqi.basecommonlib.entity.ConfigurationInformationInfo;
import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.bamenshenqi.basecommonlib.entity.ModuleUserAuthenBean;
import com.torvenix.bamenshenqi.data.model.appinfo.OtherConfigInfo;
import com.torvenix.bamenshenqi.data.model.appinfo.UserEntity;
import com.torvenix.bamenshenqi.data.model.task.AuthentivationInfo;
import com.torvenix.bamenshenqi.data.model.userinfo.BmNewUserInfo;
import com.torvenix.bamenshenqi.data.model.userinfo.BmUserIDInfo;
import com.torvenix.bamenshenqi.data.model.userinfo.OneKeyRegisterEntity;
import com.torvenix.bamenshenqi.data.model.userinfo.RefreshTokenInfo;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 账号（USER_DOMAIN）与公共接口（PUBLIC_API_DOMAIN，短信和验证码），由 BoxApiClient 调用
 */
public interface BoxApiService {

    /**
     * type fills the path segment and is URL-encoded, and a null type throws before any request is
     * made. The response decodes into a bare UserEntity.
     */
    @FormUrlEncoded @POST("api/user/login/{type}")
    Call<UserEntity> userLogin(@Path("type") String type, @FieldMap Map<String, Object> params);
    /**
     * The payload is a plain list of strings inside DataObject.
     */
    @GET("api/user/defaultAvatars")
    Flowable<DataObject<List<String>>> getDefaultAvatars(@QueryMap Map<String, Object> params);
    /**
     * Here statisticsNo is an int query parameter, while the other account calls send it as a
     * String.
     */
    @GET("api/user/thirdparty/{type}/configuration")
    Call<DataObject<OtherConfigInfo>> userThirdpartyConfiguration(@Path("type") String type, @Query("platformId") int platformId, @Query("packageName") String packageName, @Query("statisticsNo") int statisticsNo, @Query("terminal") String terminal);
    /**
     * checkUsername and checkPhone are GETs with the same shape, each taking the one value to
     * check.
     */
    @GET("api/user/checkUsername")
    Call<DataObject> checkUsername(@Query("platformId") int platformId, @Query("statisticsNo") String statisticsNo, @Query("username") String username);
    @GET("api/user/checkPhone")
    Call<DataObject> checkPhone(@Query("platformId") int platformId, @Query("statisticsNo") String statisticsNo, @Query("phone") String phone);
    /**
     * deviceCode, macAddress and imei are plain Strings, so a null one is dropped from the form
     * rather than sent empty.
     */
    @FormUrlEncoded @POST("api/user/register/username")
    Call<DataObject> registerUserName(@Field("platformId") int platformId, @Field("statisticsNo") String statisticsNo, @Field("username") String username, @Field("password") String password, @Field("deviceCode") String deviceCode, @Field("macAddress") String macAddress, @Field("imei") String imei);
    /**
     * Identifies the session by userId and token together.
     */
    @FormUrlEncoded @POST("api/user/logout")
    Call<DataObject> userLogout(@Field("platformId") int platformId, @Field("userId") int userId, @Field("token") String token, @Field("statisticsNo") String statisticsNo);
    /**
     * setUsername and modifyUsername post the same four fields to different paths.
     */
    @FormUrlEncoded @POST("api/user/username/set")
    Call<DataObject> setUsername(@Field("platformId") int platformId, @Field("statisticsNo") String statisticsNo, @Field("token") String token, @Field("username") String username);
    @FormUrlEncoded @POST("api/user/username/modify")
    Call<DataObject> modifyUsername(@Field("platformId") int platformId, @Field("statisticsNo") String statisticsNo, @Field("token") String token, @Field("username") String username);
    @FormUrlEncoded @POST("api/user/password/set")
    Call<DataObject> setPassword(@Field("platformId") int platformId, @Field("statisticsNo") String statisticsNo, @Field("token") String token, @Field("password") String password);
    /**
     * Unlike setPassword, this takes a map, so the field names come from the caller's keys and a
     * null entry throws.
     */
    @FormUrlEncoded @POST("api/user/password/setAccount")
    Call<DataObject> setAccountPassword(@FieldMap Map<String, Object> params);
    /**
     * Sends userId and token without statisticsNo, with the old and new passwords as separate
     * fields.
     */
    @FormUrlEncoded @POST("api/user/password/modifyByOld")
    Call<DataObject> modifyPasswordByOldPassword(@Field("platformId") int platformId, @Field("userId") int userId, @Field("password") String password, @Field("newPassword") String newPassword, @Field("token") String token);
    /**
     * modifyPasswordBySmsCaptcha and resetPasswordByPhoneWithSmsCaptcha take identical fields;
     * only the path distinguishes the operation.
     */
    @FormUrlEncoded @POST("api/user/password/modifyBySms")
    Call<DataObject> modifyPasswordBySmsCaptcha(@Field("platformId") int platformId, @Field("statisticsNo") String statisticsNo, @Field("phone") String phone, @Field("code") String code, @Field("newPassword") String newPassword);
    @FormUrlEncoded @POST("api/user/password/resetBySms")
    Call<DataObject> resetPasswordByPhoneWithSmsCaptcha(@Field("platformId") int platformId, @Field("statisticsNo") String statisticsNo, @Field("phone") String phone, @Field("code") String code, @Field("newPassword") String newPassword);
    /**
     * Takes a String-valued map, so every field value must already be text.
     */
    @FormUrlEncoded @POST("api/user/phone/bind")
    Call<DataObject> bindPhone(@FieldMap Map<String, String> dataMap);
    @FormUrlEncoded @POST("api/user/phone/unbind")
    Call<DataObject> unbindPhone(@Field("platformId") int platformId, @Field("statisticsNo") String statisticsNo, @Field("token") String token, @Field("phone") String phone);
    @FormUrlEncoded @POST("api/user/modify/nickname")
    Call<DataObject> modifyNickname(@Field("platformId") int platformId, @Field("statisticsNo") String statisticsNo, @Field("token") String token, @Field("nickname") String nickname);
    @FormUrlEncoded @POST("api/user/modify/birthday")
    Call<DataObject> modifyBirthday(@Field("platformId") int platformId, @Field("statisticsNo") String statisticsNo, @Field("token") String token, @Field("birthday") String birthday);
    @FormUrlEncoded @POST("api/user/modify/sex")
    Call<DataObject> modifySex(@Field("platformId") int platformId, @Field("statisticsNo") String statisticsNo, @Field("token") String token, @Field("sex") String sex);
    @FormUrlEncoded @POST("api/user/modify/avatar")
    Call<DataObject> modifyAvatar(@Field("platformId") int platformId, @Field("statisticsNo") String statisticsNo, @Field("token") String token, @Field("avatar") String avatar);
    /**
     * The code goes in a field named verifyCode here, while registerPhone sends it as smsCaptcha
     * and the SMS password calls as code.
     */
    @FormUrlEncoded @POST("api/sms/checkVerifyCode")
    Call<DataObject> checkVerifyCode(@Field("phone") String phone, @Field("verifyCode") String verifyCode);
    @FormUrlEncoded @POST("api/sms/send2Mobile")
    Call<DataObject> send2Mobile(@FieldMap Map<String, Object> dataMap);
    @FormUrlEncoded @POST("api/user/register/phone")
    Call<DataObject> registerPhone(@Field("platformId") int platformId, @Field("statisticsNo") String statisticsNo, @Field("phone") String phone, @Field("password") String password, @Field("smsCaptcha") String smsCaptcha, @Field("deviceCode") String deviceCode, @Field("macAddress") String macAddress, @Field("imei") String imei);
    /**
     * Decodes BmNewUserInfo, which carries the phone and the authentication flag.
     */
    @GET("api/user/byTokenGetUserInfo")
    Flowable<DataObject<BmNewUserInfo>> byTokenGetUserInfo(@QueryMap Map<String, Object> params);
    /**
     * Posts the old token with the device fields and returns RefreshTokenInfo in a DataObject.
     * Being a Call, it runs only when executed or enqueued.
     */
    @FormUrlEncoded @POST("api/user/refreshToken")
    Call<DataObject<RefreshTokenInfo>> refreshToken(@Field("platformId") int platformId, @Field("statisticsNo") String statisticsNo, @Field("oldToken") String oldToken, @Field("deviceCode") String deviceCode, @Field("macAddress") String macAddress, @Field("imei") String imei);
    /**
     * token goes as its own query parameter ahead of the map, and the result is a bare Integer
     * inside DataObject.
     */
    @GET("api/user/checkUser")
    Flowable<DataObject<Integer>> checkUser(@Query("token") String token, @QueryMap Map<String, Object> params);
    @GET("api/user/checkUserV3")
    Flowable<DataObject<AuthentivationInfo>> checkUserV3(@QueryMap Map<String, Object> params);
    @GET("api/user/moduleUserAuthentication")
    Flowable<DataObject<ModuleUserAuthenBean>> moduleUserAuthentication(@QueryMap Map<String, Object> params);
    @GET("api/user/realName/info")
    Flowable<DataObject<BmUserIDInfo>> getUserRealNameInfo(@QueryMap Map<String, Object> params);
    @FormUrlEncoded @POST("api/user/realName/save")
    Flowable<DataObject> realName(@FieldMap Map<String, Object> params);
    @GET("api/user/realName/idCardNumber")
    Flowable<DataObject<BmUserIDInfo>> getIDCardNumber(@QueryMap Map<String, Object> params);
    /**
     * key is URL-encoded into the path, and the map adds query parameters.
     */
    @GET("api/user/configuration/{key}")
    Flowable<DataObject<ConfigurationInformationInfo>> configuration(@Path("key") String key, @QueryMap Map<String, Object> params);
    @FormUrlEncoded @POST("api/user/realName/authentication")
    Flowable<DataObject> userAuthentication(@FieldMap Map<String, Object> params);
    /**
     * Returns a bare UserEntity like userLogin does, but as a Flowable and with a String-only map.
     */
    @FormUrlEncoded @POST("api/user/oneKeyLogin")
    Flowable<UserEntity> oneKeyLogin(@FieldMap Map<String, String> params);
    /**
     * The two bind endpoints post the caller's map and return an untyped DataObject.
     */
    @FormUrlEncoded @POST("api/user/bind/qq")
    Flowable<DataObject> bindQQ(@FieldMap Map<String, Object> params);
    @FormUrlEncoded @POST("api/user/bind/sina")
    Flowable<DataObject> bindSINA(@FieldMap Map<String, Object> params);
    /**
     * The result is a bare Integer inside DataObject, as with checkUser.
     */
    @GET("api/user/realName/checkIdCardNumber")
    Flowable<DataObject<Integer>> checkIdCardNumber(@QueryMap Map<String, Object> params);
    /**
     * Returns the generated username and password as OneKeyRegisterEntity inside DataObject.
     */
    @FormUrlEncoded @POST("api/user/oneKeyRegister")
    Flowable<DataObject<OneKeyRegisterEntity>> oneKeyRegister(@FieldMap Map<String, Object> params);
}
