/*
 * Defines how the main screen, its presenter and its data source talk to each other. The presenter
 * issues requests and reports results through the View callbacks. HomeApi lists app-list and
 * search-label loads that answer with Observables.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import android.content.Context;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.bamenshenqi.basecommonlib.entity.PlusCheckBean;
import com.torvenix.bamenshenqi.data.appdetails.AppInfoEntity;
import com.torvenix.bamenshenqi.data.homepage.HomeSearchLabel;
import com.torvenix.bamenshenqi.data.model.CommonSwitchEntity;
import com.torvenix.bamenshenqi.data.model.appinfo.PageSwitchBean;
import com.torvenix.bamenshenqi.data.model.appinfo.UpdateVersion;
import com.torvenix.bamenshenqi.data.model.home.AdvContentData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 首页 MVP 契约。
 */
public interface HomeContract {

    interface HomeApi {
        Observable<DataObject<List<AppInfoEntity>>> loadHomeApps(Map<String, Object> map);
        Observable<DataObject<List<AppInfoEntity>>> loadRecommendApps(Map<String, Object> map);
        Observable<DataObject<List<AppInfoEntity>>> loadHotApps(Map<String, Object> map);
        Observable<DataObject<List<HomeSearchLabel>>> loadSearchLabels(Map<String, Object> map);
    }

    /** 主界面；各回调都在主线程 */
    interface View {
        /**
         * HomePresenter passes the reply content here without a null check.
         */
        void onAdvContentLoaded(AdvContentData data);
        /**
         * HomePresenter always calls this, passing an empty UpdateVersion when the request fails
         * or the body is null.
         */
        void onVersionChecked(UpdateVersion data);
        void onSwitchLoaded(CommonSwitchEntity switchLoaded);
        /**
         * Called only when the reply status is 1 and content is present.
         */
        void onAuthenticationChanged(int isAuthentication);
        void onPlusCheckReceived(PlusCheckBean plusCheckBean);
        void onWelfareIconReceived(String iconUrl, int welfareIconStatus);
        void onPageSwitchLoaded(PageSwitchBean pageSwitchBean);
    }

    interface Presenter {
        /**
         * HomePresenter's implementation of this is empty.
         */
        void start();
        void loadHomeData();
        void loadConfig(String keys);
        void loadHomeParams(Map<String, Object> params);
        void loadUserInfo(Map<String, Object> params);
        void checkVersion(String packageName, String channel, int versionCode);
        /**
         * Both gift calls build their parameters from this context and add the user token when one
         * is set.
         */
        void requestNewUserGift(Context context);
        void receiveNewUserGift(Context context);
        void uploadPushId(String userId, String pushClientId);
    }
}
