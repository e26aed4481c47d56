/*
 * Builds two Retrofit clients and exposes wrapper methods that put the shared request fields in
 * front of calls to BoxApiService. One client targets the public API domain and one targets the
 * user domain, and each has its own OkHttpClient configured the same way. Most wrappers add the
 * fixed platform id 4 and the device statistics number, and the login and registration wrappers
 * also add the device code, MAC address and IMEI. Methods that return Call do nothing until the
 * caller executes or enqueues the call. Methods that return Flowable do nothing until subscribed,
 * and the call adapter subscribes them on the io scheduler. The only shared state is the lazily
 * created singleton and the two services built in its constructor.
 */
package com.torvenix.bamenshenqi.http;

import android.content.Context;
import android.text.TextUtils;

import com.bamenshenqi.basecommonlib.entity.ConfigurationInformationInfo;
import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.bamenshenqi.basecommonlib.entity.ModuleUserAuthenBean;
import com.bamenshenqi.basecommonlib.http.HttpsUtils;
import com.bamenshenqi.basecommonlib.http.RequestInterceptor;
import com.bamenshenqi.basecommonlib.utils.BmLogUtils;
import com.bamenshenqi.basecommonlib.utils.DeviceInfo;
import com.bamenshenqi.basecommonlib.utils.DeviceUtils;
import com.bamenshenqi.basecommonlib.utils.UserManager;
import com.google.gson.GsonBuilder;
import com.torvenix.bamenshenqi.BamenApplication;
import com.torvenix.bamenshenqi.data.model.appinfo.OtherConfigInfo;
import com.torvenix.bamenshenqi.data.model.appinfo.UserEntity;
import com.torvenix.bamenshenqi.data.model.task.AuthentivationInfo;
import com.torvenix.bamenshenqi.data.model.userinfo.BmNewUserInfo;
import com.torvenix.bamenshenqi.data.model.userinfo.BmUserIDInfo;
import com.torvenix.bamenshenqi.data.model.userinfo.OneKeyRegisterEntity;
import com.torvenix.bamenshenqi.data.model.userinfo.RefreshTokenInfo;
import com.torvenix.resource.DomainConfig;
import com.torvenix.welfare.device.DeviceCodes;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client for account, login, registration and real-name requests. Use getInstance so that all
 * callers share one pair of HTTP clients.
 */
public class BoxApiClient {
    /**
     * Each timeout is in seconds, because createHttpClient passes these values with
     * TimeUnit.SECONDS.
     */
    private final int connectTimeout = 10;
    private final int readTimeout = 10;
    private final int writeTimeout = 10;

    /**
     * Stays null until the first getInstance call, which creates it and keeps it for the rest of
     * the process.
     */
    private static BoxApiClient instance;
    private Retrofit publicApiRetrofit;
    private Retrofit userRetrofit;
    private BoxApiService publicApiService;
    private BoxApiService userService;

    /**
     * Retrofit rejects a base URL whose path does not end in "/", so each domain returned by
     * DomainConfig must end with a slash. Both services use the io-scheduler call adapter, so any
     * Flowable they return runs its network work on Schedulers.io().
     */
    public BoxApiClient() {
        //公共接口
        publicApiRetrofit = new Retrofit.Builder()
                .baseUrl(DomainConfig.getDomain("PUBLIC_API_DOMAIN"))
                .client(createHttpClient())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
        // Service bound to the public API domain. Only checkVerifyCode and sendSmsToMobile use it.
        publicApiService = publicApiRetrofit.create(BoxApiService.class);
        //用户相关接口
        userRetrofit = new Retrofit.Builder()
                .baseUrl(DomainConfig.getDomain("USER_DOMAIN"))
                .client(createHttpClient())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
        // Service bound to the user domain. Every other wrapper in this class sends its request
        // through this service.
        userService = userRetrofit.create(BoxApiService.class);
    }

    /**
     * Locks on the class for every call, so two threads calling at once still get the same
     * instance and the constructor runs once.
     */
    public static BoxApiClient getInstance() {
        synchronized (BoxApiClient.class) {
            if (instance == null) {
                instance = new BoxApiClient();
            }
            return instance;
        }
    }

    /**
     * OkHttp runs application interceptors in the order they are added. RequestInterceptor
     * therefore handles each request before the logging interceptor sees it. The logging level is
     * BODY, so each header and body line is handed to logResponse, and that method decides which
     * lines to keep.
     */
    private OkHttpClient createHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
            logResponse(message);
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor())//统一拦截处理接口方法
                .addInterceptor(loggingInterceptor)
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)//添加自动重连
                .sslSocketFactory(HttpsUtils.getSslSocketFactory())//添加SSL配置
                .hostnameVerifier(new HttpsUtils.CustomHostnameVerifier()) //添加主机名校验
                .build();
    }

    /**
     * 打印网络返回数据
     * @param response
     */
    private static void logResponse(String response) {
        // Returns early on null or empty lines, which also keeps the substring call below from
        // failing on an empty string.
        if (TextUtils.isEmpty(response)) {
            return;
        }
        // Keeps only lines that start like JSON. For example, a line "{"code":1}" is logged, while
        // a status line "<-- 200 OK" or a header line is dropped.
        String firstChar = response.substring(0,1);
        if ("{".equals(firstChar) || "[".equals(firstChar)) {
            BmLogUtils.log("发送请求 收到响应: " + response);
        }
    }

    /**
     * 用户登录
     * @param type 登录方式：username、phone、smsCaptcha、wechat、qq、weibo
     * @param username 账号登录时传用户名；手机号登录、短信验证码登录时传手机号
     * @param password 账号登录、手机号登录时传密码；短信验证码登录时传短信验证码
     * @param others 第三方登录附加参数。QQ、微博登录时：0为openId；1为accessToken；2为expirationTime；3为nickname；4为avatar；5为sex
     * 微信登录时：0为code；1为state；2为lang；3为country
     * @return
     */
    public Call<UserEntity> userLogin(final String type, final String username, final String password, final String[] others) {
        // Every login type gets these device and platform fields. Only the switch below adds the
        // credentials for the chosen type.
        Map<String, Object> params = new HashMap<>();
        params.put("platformId", 4);
        params.put("statisticsNo", DeviceUtils.getStatisticsNo(BamenApplication.getContext()));
        params.put("terminal", "android");
        params.put("deviceCode", DeviceCodes.getDeviceCode(BamenApplication.getContext()));
        params.put("macAddress", DeviceInfo.getMacAddress(BamenApplication.getContext()));
        params.put("imei", DeviceInfo.getImei(BamenApplication.getContext()));
        // Switching on a null type throws NullPointerException. A type not listed here adds no
        // credentials, but the request is still sent with only the device fields.
        switch (type) {
            case "username":
                params.put("username", username);
                params.put("password", password);
                break;
            case "qq": case "weibo":
                params.put("autogenerationUsername", true);
                // The third-party fields are added only when exactly six values are given. Any
                // other length, or null, sends just autogenerationUsername with no openId or
                // token.
                if (others != null && others.length == 6) {
                    params.put("openId", others[0]);//openid 用户唯一标识
                    params.put("accessToken", others[1]);
                    params.put("expirationTime", others[2]);//expirationTime Token有效期
                    params.put("nickname", others[3]);
                    params.put("avatar", others[4]);
                    params.put("sex", others[5]);
                }
                break;
            case "wechat":
                params.put("packageName", BamenApplication.getContext().getPackageName());
                params.put("autogenerationUsername", true);
                // WeChat needs exactly four values. Otherwise only the package name and
                // autogenerationUsername are sent.
                if (others != null && others.length == 4) {
                    params.put("code", others[0]);
                    params.put("state", others[1]);
                    params.put("lang", others[2]);//lang 语言编码
                    params.put("country", others[3]);//country 国家编码
                }
                break;
            // For phone login the username argument carries the phone number.
            case "phone":
                params.put("autogenerationUsername", true);
                params.put("phone", username);
                params.put("password", password);
                break;
            // For SMS login the password argument carries the SMS code, and the phone number comes
            // from username.
            case "smsCaptcha":
                params.put("autogenerationUsername", true);
                params.put("phone", username);
                params.put("smsCaptcha", password);
                break;
        }
        // The login type goes to the service both as its own argument and through the choice of
        // keys placed in params.
        return userService.userLogin(type, params);
    }



    /**
     * Pass-through wrapper: the caller builds the whole parameter map.
     */
    public Flowable<DataObject<List<String>>> getDefaultAvatars(Map<String, Object> params) {
        return userService.getDefaultAvatars(params);
    }

    /**
     * 获取第三方登陆配置
     * @param type
     * @return
     */
    public Call<DataObject<OtherConfigInfo>> getThirdpartyConfig(final String type) {
        // This endpoint takes the statistics number as an int. Integer.parseInt throws
        // NumberFormatException if the number is not numeric, while other wrappers send it as a
        // string.
        return userService.userThirdpartyConfiguration(type, 4, BamenApplication.getContext().getPackageName(),
                Integer.parseInt(DeviceUtils.getStatisticsNo(BamenApplication.getContext())), "android");
    }

    /**
     * 判断用户名是否存在
     * @return
     */

    public Call<DataObject> checkUsername(final String username) {
        // Sends only the platform id, statistics number and username; no token is needed.
        return userService.checkUsername(4,
                DeviceUtils.getStatisticsNo(BamenApplication.getContext()), username);
    }

    /**
     * 判断手机号是否存在
     * @param phone
     * @return
     */
    public Call<DataObject> checkPhone(final String phone) {
        return userService.checkPhone(4,
                DeviceUtils.getStatisticsNo(BamenApplication.getContext()), phone);
    }

    /**
     * 注册新用户
     * @param userName
     * @param password
     * @return
     */
    public Call<DataObject> registerUserName(final String userName, final String password) {
        // The device identifiers are read at call time, so each registration carries the current
        // values.
        String deviceCode = DeviceCodes.getDeviceCode(BamenApplication.getContext());
        String macAddress = DeviceInfo.getMacAddress(BamenApplication.getContext());
        String imei = DeviceInfo.getImei(BamenApplication.getContext());
        return userService.registerUserName(4,
                DeviceUtils.getStatisticsNo(BamenApplication.getContext()), userName, password, deviceCode, macAddress, imei);
    }

    /**
     * 退出登录
     * @param userId
     * @param token
     * @return
     */
    public Call<DataObject> userLogout(final int userId, final String token, final String statisticsNo) {
        // The statistics number comes from the caller here instead of from DeviceUtils.
        return userService.userLogout(4, userId, token, statisticsNo);
    }

    /**
     * 设置或修改用户名
     * @param username
     * @return
     */
    public Call<DataObject> setUsername(final String username) {
        // Reads the token and username state from the UserManager singleton, so the user must
        // already be logged in.
        UserManager userManager = UserManager.getInstance();
        // A usernameState of 0 sends the first-time set request. Any other value sends the modify
        // request instead.
        if (0 == userManager.usernameState) {
            return userService.setUsername(4,
                    DeviceUtils.getStatisticsNo(BamenApplication.getContext()), userManager.token, username);
        } else {
            return userService.modifyUsername(4,
                    DeviceUtils.getStatisticsNo(BamenApplication.getContext()), userManager.token, username);
        }
    }

    /**
     * 设置用户密码
     * @param token
     * @param password
     * @return
     */
    public Call<DataObject> setPassword(final String token, final String password) {
        return userService.setPassword(4, DeviceUtils.getStatisticsNo(BamenApplication.getContext()),
                token, password);
    }

    /**
     * 用户设置密码
     * @param params
     * @return
     */
    public Call<DataObject> setAccountPassword(Map<String,Object> params){
        return userService.setAccountPassword(params);
    }

    /**
     * 通过原始密码修改密码
     * @param userId
     * @param password
     * @param newPassword
     * @param token
     * @return
     */
    public Call<DataObject> modifyPasswordByOldPassword(final int userId, final String password, final String newPassword, final String token) {
        // Sends the user id and token with the old and new passwords. No statistics number is
        // sent.
        return userService.modifyPasswordByOldPassword(4,
                userId, password, newPassword, token);
    }


    /**
     * 通过短信验证码修改密码
     * @param phone
     * @param code
     * @param newPassword
     * @return
     */
    public Call<DataObject> modifyPasswordBySmsCaptcha(final String phone, final String code, final String newPassword) {
        // Changes the password with the phone number, the SMS code and the new password, plus the
        // platform id and statistics number.
        return userService.modifyPasswordBySmsCaptcha(4,
                DeviceUtils.getStatisticsNo(BamenApplication.getContext()), phone, code, newPassword);
    }

    /**
     * 通过短信验证码重置密码
     * @param phone
     * @param code
     * @param newPassword
     * @return
     */
    public Call<DataObject> resetPasswordByPhoneWithSmsCaptcha(final String phone, final String code, final String newPassword) {
        return userService.resetPasswordByPhoneWithSmsCaptcha(4,
                DeviceUtils.getStatisticsNo(BamenApplication.getContext()), phone, code, newPassword);
    }

    /**
     * 绑定手机号
     * @param token
     * @param phone
     * @param verify_code
     * @return
     */
    public Call<DataObject> bindPhone(final String token, final String phone, final String verify_code) {
        // This map is typed String to String, so the platform id is converted to the text "4"
        // before it is sent.
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("platformId", String.valueOf(4));
        dataMap.put("statisticsNo", DeviceUtils.getStatisticsNo(BamenApplication.getContext()));
        dataMap.put("token", token);
        dataMap.put("phone", phone);
        dataMap.put("smsCaptcha", verify_code);
        return userService.bindPhone(dataMap);
    }
    /**
     * 解除绑定手机号
     *
     * @param token
     * @return
     */
    public Call<DataObject> unbindPhone(final String token, final String phone) {
        return userService.unbindPhone(4, DeviceUtils.getStatisticsNo(BamenApplication.getContext()), token, phone);
    }

    /**
     * 更改用户信息
     * @param modifyTag 更改标记  1、nickname 2、birthday 3、sex  4、avatar
     * @param token
     * @param modifyValue
     * @return
     */
    public Call<DataObject> modifyUserInfo(int modifyTag, final String token, final String modifyValue) {
        // Maps modifyTag to the endpoint: 1 nickname, 2 birthday, 3 sex, 4 avatar. Any other
        // value, such as 7, falls through to default and updates the nickname with modifyValue.
        switch (modifyTag) {
            case 1:
                return userService.modifyNickname(4,
                        DeviceUtils.getStatisticsNo(BamenApplication.getContext()), token, modifyValue);
            case 2:
                return userService.modifyBirthday(4,
                        DeviceUtils.getStatisticsNo(BamenApplication.getContext()), token, modifyValue);
            case 3:
                return userService.modifySex(4,
                        DeviceUtils.getStatisticsNo(BamenApplication.getContext()), token, modifyValue);
            case 4:
                return userService.modifyAvatar(4,
                        DeviceUtils.getStatisticsNo(BamenApplication.getContext()), token, modifyValue);
            default:
                return userService.modifyNickname(4,
                        DeviceUtils.getStatisticsNo(BamenApplication.getContext()), token, modifyValue);
        }
    }

    /**
     * 检验验证码
     * @param phone
     * @param verify_code
     * @return
     */
    public Call<DataObject> checkVerifyCode(final String phone, final String verify_code) {
        // Goes to the public API domain, not the user domain.
        return publicApiService.checkVerifyCode(phone, verify_code);
    }

    /**
     * 发送短信息到手机
     * @param dataMap
     * @return
     */
    public Call<DataObject> sendSmsToMobile(final Map<String, Object> dataMap) {
        // The caller supplies every field of the SMS request. Nothing is added here.
        return publicApiService.send2Mobile(dataMap);
    }

    /**
     * 手机注册
     * @param phone
     * @param password
     * @param smsCaptcha
     * @param context
     * @return
     */
    public Call<DataObject> registerPhone(final String phone, final String password,
                                          final String smsCaptcha, Context context) {
        // Device identifiers are read from the application context, like registerUserName does.
        String deviceCode = DeviceCodes.getDeviceCode(BamenApplication.getContext());
        String macAddress = DeviceInfo.getMacAddress(BamenApplication.getContext());
        String imei = DeviceInfo.getImei(BamenApplication.getContext());
        return userService.registerPhone(4, DeviceUtils.getStatisticsNo(BamenApplication.getContext()),
                phone, password, smsCaptcha, deviceCode, macAddress, imei);
    }

    /**
     * 通过token获取用户资料
     * @param params
     * @return
     */
    public Flowable<DataObject<BmNewUserInfo>> getUserInfoByToken(Map<String, Object> params) {
        // Returns a cold Flowable, so no request is made until someone subscribes.
        return userService.byTokenGetUserInfo(params);
    }

    /**
     * 刷新用户token
     * @param oldToken
     * @return
     */
    public Call<DataObject<RefreshTokenInfo>> refreshToken(final String oldToken) {
        // Sends the old token together with the current device identifiers to get a new token.
        String deviceCode = DeviceCodes.getDeviceCode(BamenApplication.getContext());
        String macAddress = DeviceInfo.getMacAddress(BamenApplication.getContext());
        String imei = DeviceInfo.getImei(BamenApplication.getContext());
        return userService.refreshToken(4, DeviceUtils.getStatisticsNo(BamenApplication.getContext()),
                oldToken, deviceCode, macAddress, imei);
    }

    /**
     * 检查用户
     * @param params
     * @return
     */
    public Flowable<DataObject<Integer>> checkUser(Map<String, Object> params) {
        // Passes the current UserManager token as its own argument, separately from the caller's
        // map.
        return userService.checkUser(UserManager.getInstance().token, params);
    }

    /**
     * Unlike checkUser, this sends no token of its own. The map must carry anything the endpoint
     * needs.
     */
    public Flowable<DataObject<AuthentivationInfo>> checkUserV3(Map<String, Object> params) {
        return userService.checkUserV3(params);
    }

    /**
     * 模块鉴权
     * @param params
     * @return
     */
    public Flowable<DataObject<ModuleUserAuthenBean>> getModuleUserAuthentication(Map<String, Object> params) {
        return userService.moduleUserAuthentication(params);
    }

    /**
     * 实名认证-获取用户认证信息
     * @param params
     * @return
     */
    public Flowable<DataObject<BmUserIDInfo>> getUserRealNameInfo(Map<String, Object> params) {
        return userService.getUserRealNameInfo(params);
    }

    /**
     * 实名认证-保存实名信息
     * @param params
     * @return
     */
    public Flowable<DataObject> submitRealName(Map<String, Object>params) {
        return userService.realName(params);
    }


    /**
     * 实名认证-查询实名认证信息
     * @param params
     * @return
     */
    public Flowable<DataObject<BmUserIDInfo>> getIdCardNumber(Map<String, Object> params) {
        return userService.getIDCardNumber(params);
    }

    /**
     * 模块用户配置
     * @param key
     * @param params
     * @return
     */
    public Flowable<DataObject<ConfigurationInformationInfo>> getConfiguration(String key, Map<String, Object> params) {
        // key is passed to the service separately from the parameter map.
        return userService.configuration(key, params);
    }

    /**
     * 实名认证-用户认证
     * @param params
     * @return
     */
    public Flowable<DataObject> userAuthentication(Map<String, Object> params) {
        return userService.userAuthentication(params);
    }


    /**
     * 一键登录
     * @param params
     * @return
     */
    public Flowable<UserEntity> oneKeyLogin(Map<String, String> params) {
        // Writes into the caller's map, overwriting any existing deviceCode, macAddress or imei
        // entries. The map must be mutable, or put throws UnsupportedOperationException.
        params.put("deviceCode",DeviceCodes.getDeviceCode(BamenApplication.getContext()));
        params.put("macAddress",DeviceInfo.getMacAddress(BamenApplication.getContext()));
        params.put("imei", DeviceInfo.getImei(BamenApplication.getContext()));
        return userService.oneKeyLogin(params);
    }

    /**
     * 绑定QQ
     * @param params
     * @return
     */
    public Flowable<DataObject> bindQQ(Map<String, Object> params) {
        return userService.bindQQ(params);
    }

    /**
     * 绑定微博
     * @param params
     * @return
     */
    public Flowable<DataObject> bindSina(Map<String, Object> params) {
        return userService.bindSINA(params);
    }

    /**
     * 查询是否绑定身份证
     * @param params
     * @return
     */
    public Flowable<DataObject<Integer>> checkIdCardNumber(Map<String, Object> params) {
        return userService.checkIdCardNumber(params);
    }
    /**
     * 一键注册
     * @param params
     * @return
     */
    public Flowable<DataObject<OneKeyRegisterEntity>> oneKeyRegister(Map<String, Object> params) {
        // Pass-through: the caller builds the whole parameter map.
        return userService.oneKeyRegister(params);
    }

}
