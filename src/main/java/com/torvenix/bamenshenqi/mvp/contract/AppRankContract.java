/*
 * Declares the data calls for the collected and played app lists and for cancelling a collection;
 * each takes a parameter map and answers with a Flowable.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.appdetails.AppInfoEntity;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

/**
 * 新游与热门榜 MVP 契约。
 */
public interface AppRankContract {

    interface AppRankApi {
        Flowable<DataObject<List<AppInfoEntity>>> loadCollectList(Map<String, Object> param);
        Flowable<DataObject<List<AppInfoEntity>>> loadMyPlayList(Map<String, Object> param);
        Flowable<DataObject> cancelCollect(Map<String, Object> param);
    }
}
