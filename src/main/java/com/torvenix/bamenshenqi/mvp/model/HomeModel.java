/*
 * Home list model: each of its four methods passes the caller's map to a different BmApiClient
 * list or search endpoint and returns the RxJava Observable without subscribing. The map is
 * neither copied nor checked, so the caller owns its contents and no defaults are added.
 */
package com.torvenix.bamenshenqi.mvp.model;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.appdetails.AppInfoEntity;
import com.torvenix.bamenshenqi.data.homepage.HomeSearchLabel;
import com.torvenix.bamenshenqi.http.BmApiClient;
import com.torvenix.bamenshenqi.mvp.contract.HomeContract.HomeApi;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class HomeModel implements HomeApi {

    @Override
    public Observable<DataObject<List<AppInfoEntity>>> loadHomeApps(Map<String, Object> map) {
        return BmApiClient.getInstance().getCommonAppList(map);
    }

    @Override
    public Observable<DataObject<List<AppInfoEntity>>> loadRecommendApps(Map<String, Object> map) {
        // The recommended list comes from the app search list endpoint, and loadSearchLabels below
        // is served by fuzzySearch.
        return BmApiClient.getInstance().getAppSearchList(map);
    }

    @Override
    public Observable<DataObject<List<AppInfoEntity>>> loadHotApps(Map<String, Object> map) {
        return BmApiClient.getInstance().getAppKaiFuList(map);
    }

    @Override
    public Observable<DataObject<List<HomeSearchLabel>>> loadSearchLabels(Map<String, Object> map) {
        return BmApiClient.getInstance().fuzzySearch(map);
    }
}
