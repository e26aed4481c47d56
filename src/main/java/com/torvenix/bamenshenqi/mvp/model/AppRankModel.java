/*
 * Provides the collected-app list, the played-app list and collect cancellation as Flowables from
 * the BmApiClient instance. Each takes a map built by the caller, and the class holds no state and
 * subscribes to nothing.
 */
package com.torvenix.bamenshenqi.mvp.model;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.appdetails.AppInfoEntity;
import com.torvenix.bamenshenqi.http.BmApiClient;
import com.torvenix.bamenshenqi.mvp.contract.AppRankContract.AppRankApi;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class AppRankModel implements AppRankApi {

    @Override
    public Flowable<DataObject<List<AppInfoEntity>>> loadCollectList(Map<String, Object> param) {
        // The first argument is always an empty string, both here and in loadMyPlayList, so only
        // the map changes from call to call.
        return BmApiClient.getInstance().getCollectList("", param);
    }

    @Override
    public Flowable<DataObject<List<AppInfoEntity>>> loadMyPlayList(Map<String, Object> param) {
        return BmApiClient.getInstance().getMyPlayList("", param);
    }

    @Override
    public Flowable<DataObject> cancelCollect(Map<String, Object> param) {
        return BmApiClient.getInstance().cancelCollect(param);
    }
}
