package com.torvenix.bamenshenqi.mvp.contract;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.appdetails.AppInfoEntity;
import com.torvenix.bamenshenqi.data.homepage.HomeSearchLabel;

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
}
