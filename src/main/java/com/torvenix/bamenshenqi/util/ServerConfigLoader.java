/*
 * Loads settings and account data from the server with RxJava: each static method builds a
 * request, runs it on an IO thread and handles the response on the Android main thread. Two
 * methods read single config entries whose value is a URL-encoded JSON string, decode it and copy
 * chosen fields into static AppConfig fields. The third refreshes the stored phone number from the
 * user-info endpoint and announces the change over EventBus. Failures are swallowed in empty
 * onError handlers, and no Disposable is kept, so a request cannot be cancelled once started.
 */
package com.torvenix.bamenshenqi.util;

import android.content.Context;

import com.bamenshenqi.basecommonlib.AppConfig;
import com.bamenshenqi.basecommonlib.entity.CommonSingleConfig;
import com.bamenshenqi.basecommonlib.entity.CommontEvent;
import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.bamenshenqi.basecommonlib.http.CommonApiClient;
import com.bamenshenqi.basecommonlib.utils.RequestParamsUtils;
import com.bamenshenqi.basecommonlib.utils.SimpleObserver;
import com.bamenshenqi.basecommonlib.utils.UserManager;
import com.torvenix.bamenshenqi.data.model.userinfo.BmNewUserInfo;
import com.torvenix.bamenshenqi.http.BoxApiClient;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器加载配置参数的帮助类
 */
public class ServerConfigLoader {

    /**
     * Instances hold no state; every method is static and can be called without one.
     */
    public ServerConfigLoader() {
    }

    /**
     * 请求是否开启春节
     */
    public static void loadSpringFestivalSwitch() {
        // Fetches the bamen_platform_switch config on an IO thread and parses it on the main
        // thread, where AppConfig.springFestivalSkin is written. Request errors are ignored, so the flag
        // keeps whatever value it had before.
        CommonApiClient.getInstance().getSingleConfig("bamen_platform_switch")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObject<CommonSingleConfig>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DataObject<CommonSingleConfig> data) {
                        parseSpringFestivalSwitch(data);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    private void parseSpringFestivalSwitch(DataObject<CommonSingleConfig> data) {
                        // Parsing goes ahead only for a non-null response with status 1 whose
                        // content and value are non-null; any other response leaves
                        // AppConfig.springFestivalSkin untouched.
                        if (null != data && data.getStatus() == 1) {
                            if (data.getContent() != null
                                    && data.getContent().getValue() != null) {
                                try {
                                    // The stored value is URL-encoded JSON, for example
                                    // %7B%22springFestivalSkin%22%3A%22on%22%7D decodes to
                                    // {"springFestivalSkin":"on"}; URLDecoder also turns each '+'
                                    // into a space.
                                    String result = URLDecoder.decode(data.getContent().getValue(), "UTF-8");
                                    JSONObject jsonObject = new JSONObject(result);
                                    if (jsonObject.has("springFestivalSkin")) {
                                        // Only the exact string "on" enables the skin; "off", "ON"
                                        // or an empty string set it to false, while a missing key
                                        // keeps the earlier value.
                                        AppConfig.springFestivalSkin = "on".equals((String) jsonObject.get("springFestivalSkin"));
                                    }
                                } catch (UnsupportedEncodingException e) {
                                    // Decoding or JSON errors are printed, and the flag keeps
                                    // whatever value it had before.
                                    e.printStackTrace();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }
                });
    }

    /*刷新用户信息*/
    public static void fetchUserInfo(Context context) {
        // Reads the token of the locally stored user and adds it to the shared public parameters
        // from RequestParamsUtils, so the server returns that account's profile.
        String uToken = UserManager.getUserInfo().token;
        Map<String, Object> map = RequestParamsUtils.getPublicParams(context);
        map.put("token", uToken);

        BoxApiClient.getInstance().getUserInfoByToken(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNext(Object data) {
                        // SimpleObserver delivers an untyped Object, which is cast to DataObject
                        // here; handleUserInfo then treats its content as BmNewUserInfo.
                        handleUserInfo((DataObject) data);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    private void handleUserInfo(DataObject<BmNewUserInfo> dataObject) {

                        // The phone number is saved only when the response is non-null, has
                        // content and has status 1; any other response leaves the stored phone as
                        // it was.
                        if (null != dataObject && dataObject.getContent() != null && dataObject.getStatus() == 1) {
                            UserManager.savePhone(dataObject.getContent().getPhone());
                            // The event is posted after savePhone, so subscribers that read
                            // UserManager when they receive it already see the new number.
                            EventBus.getDefault().post(new CommontEvent(7));//更新用户信息
                        }

                    }
                });
    }

    /**
     * 请求活动测试页面地址及开关
     */
    public static void loadActivityTestUrl() {
        // Uses the same threading as loadSpringFestivalSwitch, so AppConfig.activityTestUrl is
        // written on the main thread.
        CommonApiClient.getInstance().getSingleConfig("yy_activty_test_url")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObject<CommonSingleConfig>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DataObject<CommonSingleConfig> data) {
                        parseActivityTestUrl(data);
                    }

                    /**
                     * 提取url 链接 和 开关状态
                     * @param data
                     */
                    private void parseActivityTestUrl(DataObject<CommonSingleConfig> data) {

                        // The URL is applied only when url and switch are both present and switch
                        // is "on". Any other switch value or a missing key leaves
                        // AppConfig.activityTestUrl as it was, since it is never cleared here.
                        if (null != data && data.getStatus() == 1) {
                            // Same gate as the spring festival parser: a non-null response with
                            // status 1 and a non-null content value.
                            if (data.getContent() != null
                                    && data.getContent().getValue() != null) {
                                try {
                                    String result = URLDecoder.decode(data.getContent().getValue(), "UTF-8");
                                    JSONObject jsonObject = new JSONObject(result);
                                    if (jsonObject.has("url")) {
                                        // For a decoded value {"url":"u","switch":"on"},
                                        // activityTestUrl becomes "u"; the url is read first but
                                        // is stored only after the switch check passes.
                                        String url = (String) jsonObject.get("url");
                                        if (jsonObject.has("switch")) {
                                            String isOpen = (String) jsonObject.get("switch");
                                            if ("on".equals(isOpen)) {  //开启状态
                                                AppConfig.activityTestUrl = url;
                                            }
                                        }
                                    }
                                } catch (UnsupportedEncodingException e) {
                                    // UTF-8 is a charset that every Java platform must support, so
                                    // this branch is not expected to run; it is only logged.
                                    e.printStackTrace();
                                } catch (JSONException e) {
                                    // Malformed JSON is only logged, and the stored URL stays
                                    // unchanged.
                                    e.printStackTrace();
                                }

                            }
                        }
                    }

                    // Network and server errors are dropped without logging, so a failed load
                    // looks the same as a switch that is off.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
