/*
 * Passes the caller's parameter map to BmApiClient's common app list endpoint and returns the
 * Observable without subscribing.
 */
package com.torvenix.bamenshenqi.mvp.model;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.appdetails.AppInfoEntity;
import com.torvenix.bamenshenqi.http.BmApiClient;
import com.torvenix.bamenshenqi.mvp.contract.AppRankingContract.AppRankingModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class AppListModel implements AppRankingModel {

    @Override
    public Observable<DataObject<List<AppInfoEntity>>> fetchAppRanking(Map<String, Object> param) {
        // HomeModel.loadHomeApps and HomePageModel.loadAppRanking use this same common app list
        // call.
        return BmApiClient.getInstance().getCommonAppList(param);
    }
}
