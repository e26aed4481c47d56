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
        Flowable<DataObject<List<AppInfoEntity>>> loadNewApps(Map<String, Object> param);
        Flowable<DataObject<List<AppInfoEntity>>> loadHotAppsRank(Map<String, Object> param);
        Flowable<DataObject> loadSignInfo(Map<String, Object> param);
    }
}
