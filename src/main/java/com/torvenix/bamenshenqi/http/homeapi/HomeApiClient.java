/*
 * Builds one Retrofit client for the layout domain and exposes fetch methods for layout pages:
 * exit dialog, homepage, tab indicators, splash ad and topics. Each fetch passes
 * PublicParams.getStringParams() to HomeLayoutApiService as a query map. Page numbers and page
 * codes are added as query or path values. Whether the HTTP client gets the HttpsUtils socket
 * factory and hostname verifier is decided once, in the constructor, by whether the domain string
 * contains "https". The only shared state is the lazily created singleton and the one logging
 * interceptor field.
 */
package com.torvenix.bamenshenqi.http.homeapi;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.PublicParams;
import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.bamenshenqi.basecommonlib.http.HttpsUtils;
import com.bamenshenqi.basecommonlib.http.RequestInterceptor;
import com.bamenshenqi.basecommonlib.utils.BmLogUtils;
import com.google.gson.GsonBuilder;
import com.torvenix.bamenshenqi.data.appdetails.TopicEntity;
import com.torvenix.bamenshenqi.data.model.home.AdvContentData;
import com.torvenix.bamenshenqi.data.model.home.BmIndicatorEntity;
import com.torvenix.bamenshenqi.data.model.home.DataNewObject;
import com.torvenix.resource.DomainConfig;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HomeApiClient {

    private final int connectTimeout = 10;
    private final int readTimeout = 10;
    private final int writeTimeout = 10;

    /**
     * Stays null until the first getInstance call creates it.
     */
    private static HomeApiClient instance;
    private HomeLayoutApiService layoutService;
    private Retrofit layoutRetrofit;

    /**
     * Field initializers run before the constructor body, so this interceptor already exists when
     * the constructor calls createHttpClient.
     */
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
        logResponse(message);
    });

    public HomeApiClient() {
        //资源位相关接口
        layoutRetrofit = new Retrofit.Builder()
                .baseUrl(DomainConfig.getDomain("LAYOUT_DOMAIN"))
                .client(createHttpClient(DomainConfig.getDomain("LAYOUT_DOMAIN").contains("https")))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
        layoutService = layoutRetrofit.create(HomeLayoutApiService.class);
    }

    /**
     * Locks on the class for every call, so concurrent first calls still build only one instance.
     */
    public static HomeApiClient getInstance() {
        synchronized (HomeApiClient.class) {
            if (instance == null) {
                instance = new HomeApiClient();
            }
            return instance;
        }
    }

    /**
     * 打印网络返回数据
     * @param response
     */
    private static void logResponse(String response) {
        if (TextUtils.isEmpty(response)) {
            return;
        }
        String firstChar = response.substring(0,1);
        if ("{".equals(firstChar) || "[".equals(firstChar)) {
            BmLogUtils.log("发送请求 收到响应: " + response);
        }
    }

    /**
     * Both branches add the same interceptors, timeouts and retry setting. Only the SSL socket
     * factory and the hostname verifier differ between them.
     */
    private OkHttpClient createHttpClient(boolean useSsl) {
        // Sets BODY level on the shared interceptor, so logResponse receives each body line and
        // keeps only the JSON-looking ones.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client;
        if (useSsl) {//处理证书
            client = new OkHttpClient.Builder()
                    .addInterceptor(new RequestInterceptor())//统一拦截处理接口方法
                    .addInterceptor(loggingInterceptor)
                    .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)//添加自动重连
                    .sslSocketFactory(HttpsUtils.getSslSocketFactory())//添加SSL配置
                    .hostnameVerifier(new HttpsUtils.CustomHostnameVerifier())//添加主机名校验
                    .build();
        }else {//无https
            client = new OkHttpClient.Builder()
                    .addInterceptor(new RequestInterceptor())
                    .addInterceptor(loggingInterceptor)
                    .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)//添加自动重连
                    .hostnameVerifier((hostname, session) -> verifyHostname(hostname, session))
                    .build();
        }
        return client;
    }
    /**
     * 退出弹窗接口
     * @return
     */
    public Flowable<DataObject<AdvContentData>> fetchExitDialog(){
        return layoutService.getExitDialog(PublicParams.getStringParams());
    }



    /**
     * 首页信息接口
     */
    public Flowable<DataNewObject> fetchHomepageData(int pageNum){
        // pageNum is sent as its own query parameter, next to the public parameters.
        return layoutService.getHomepageNewData(pageNum,PublicParams.getStringParams());
    }

    /**
     * 获取Tab指示器列表
     */
    public Observable<DataObject<BmIndicatorEntity>> fetchTabIndicators(String channelCode){
        // channelCode fills the {pageCode} path segment, so it selects which layout page is
        // fetched.
        return layoutService.getTabIndicatorList(channelCode,PublicParams.getStringParams());
    }


    /**
     * 开屏广告
     * @return
     */
    public Flowable<DataObject<AdvContentData>> fetchAdvOpen(){
        return layoutService.advOpen(PublicParams.getStringParams());
    }

    /**
     * 话题页数据查询
     * @return
     */
    public Flowable<DataObject<TopicEntity>> fetchAllTopics(String pageCode,int pageNum){
        // The service takes pageNum after the query map, in a different order from this method's
        // own parameters.
        return layoutService.allTopic(pageCode,PublicParams.getStringParams(),pageNum);
    }
    /**
     * Delegates to the platform default verifier from HttpsURLConnection. It is used only by the
     * client built without the HttpsUtils configuration.
     */
    private static boolean verifyHostname(String hostname, SSLSession sslSession) {
        // 使用系统默认的主机名校验
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
    }
}
