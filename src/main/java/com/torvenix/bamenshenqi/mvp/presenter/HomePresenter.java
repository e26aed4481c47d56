/*
 * Turns the main screen's presenter calls into requests on several clients and models, and passes
 * the unwrapped content to the single View it holds. Each method starts an independent request and
 * keeps no subscription, so nothing cancels a request or orders replies between methods. The two
 * gift methods share userParams, which adds the login token to the common request parameters.
 */
package com.torvenix.bamenshenqi.mvp.presenter;

import android.content.Context;

import com.bamenshenqi.basecommonlib.utils.BmLogUtils;
import com.bamenshenqi.basecommonlib.utils.RequestParamsUtils;
import com.bamenshenqi.basecommonlib.utils.UserManager;
import com.torvenix.bamenshenqi.BamenApplication;
import com.torvenix.bamenshenqi.data.model.appinfo.UpdateVersion;
import com.torvenix.bamenshenqi.http.BmApiClient;
import com.torvenix.bamenshenqi.http.BoxApiClient;
import com.torvenix.bamenshenqi.mvp.contract.HomeContract;
import com.torvenix.bamenshenqi.mvp.model.AppUpdateModel;
import com.torvenix.bamenshenqi.mvp.model.HomePageModel;
import com.torvenix.membercenter.http.MemberCenterModule;
import com.torvenix.welfare.http.WelfareModule;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 主界面的请求：在 IO 线程发出，结果在主线程交给 View；失败只记日志（版本检查失败按“无需更新”处理）
 */
public class HomePresenter implements HomeContract.Presenter {

    private static final String TAG = "HomePresenter";
    /**
     * The only state; every success callback reaches the screen through it.
     */
    private final HomeContract.View view;

    public HomePresenter(HomeContract.View view) {
        this.view = view;
    }

    /** 主界面的数据都由各 load 方法请求，启动时没有别的要做 */
    @Override
    public void start() {
    }

    /** 退出弹窗的广告 */
    @Override
    public void loadHomeData() {
        // Content goes to the view without a null check, as in loadConfig and receiveNewUserGift.
        new HomePageModel().loadAdvContent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> view.onAdvContentLoaded(data.getContent()), this::log);
    }

    @Override
    public void loadConfig(String keys) {
        BmApiClient.getInstance().getVowSwitch(keys)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> view.onSwitchLoaded(data.getContent()), this::log);
    }

    @Override
    public void loadHomeParams(Map<String, Object> params) {
        BmApiClient.getInstance().getPageSwitch(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // A reply without content is dropped, so the view gets no call at all.
                    if (data.getContent() != null) {
                        view.onPageSwitchLoaded(data.getContent());
                    }
                }, this::log);
    }

    /** 用户的实名认证状态 */
    @Override
    public void loadUserInfo(Map<String, Object> params) {
        BoxApiClient.getInstance().getUserInfoByToken(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Both checks must pass. A reply with any other status, or with status 1 but
                    // no content, produces no view call.
                    if (data.getStatus() == 1 && data.getContent() != null) {
                        view.onAuthenticationChanged(data.getContent().getIsAuthentication());
                    }
                }, this::log);
    }

    /** 渠道即服务端的 appId */
    @Override
    public void checkVersion(String packageName, String channel, int versionCode) {
        // fromCallable lets the blocking execute run on the IO scheduler, and every outcome ends
        // as exactly one UpdateVersion for the view.
        Observable.fromCallable(() -> {
            UpdateVersion version = new AppUpdateModel().checkAppUpdate(channel, packageName, versionCode).execute().body();
            // An empty body, as Retrofit returns for a non-2xx reply, becomes an empty
            // UpdateVersion instead of a null, which RxJava would reject.
            return version == null ? new UpdateVersion() : version;
        })
                .subscribeOn(Schedulers.io())
                .onErrorReturn(e -> {
                    log(e);
                    return new UpdateVersion();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onVersionChecked);
    }

    @Override
    public void requestNewUserGift(Context context) {
        WelfareModule.getInstance().getNewUserWelfare(userParams(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data.getContent() != null) {
                        view.onWelfareIconReceived(data.getContent().getIcon(), data.getContent().getStatus());
                    }
                }, this::log);
    }

    @Override
    public void receiveNewUserGift(Context context) {
        MemberCenterModule.getInstance().receiveNewUserPlus(userParams(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> view.onPlusCheckReceived(data.getContent()), this::log);
    }

    @Override
    public void uploadPushId(String userId, String pushClientId) {
        // There is no observeOn here, so the success log runs on the IO thread and the view is
        // never called.
        Map<String, Object> params = RequestParamsUtils.buildParams(BamenApplication.getContext());
        params.put("userId", userId);
        params.put("clientId", pushClientId);
        BmApiClient.getInstance().uploadPushId(params)
                .subscribeOn(Schedulers.io())
                .subscribe(data -> BmLogUtils.debug(TAG, "push id uploaded"), this::log);
    }

    /**
     * Example: with token "abc" set, the map holds the common parameters plus token=abc; with no
     * token, it holds only the common ones.
     */
    private static Map<String, Object> userParams(Context context) {
        Map<String, Object> params = RequestParamsUtils.buildParams(context);
        if (UserManager.get().token != null) {
            params.put("token", UserManager.get().token);
        }
        return params;
    }

    /**
     * String.valueOf records the throwable's toString, which gives its class and message but not
     * its stack trace.
     */
    private void log(Throwable e) {
        BmLogUtils.e(TAG, String.valueOf(e));
    }
}
