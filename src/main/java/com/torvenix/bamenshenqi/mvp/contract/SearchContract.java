/*
 * Declares the search data calls. The result list and fuzzy matches are retrofit Calls sent on
 * execute or enqueue, and hot words come as a Flowable sent on subscription.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.model.DataSet;
import com.torvenix.bamenshenqi.data.model.appinfo.FuzzySearchInfo;
import com.torvenix.bamenshenqi.data.model.appinfo.HotWordsInfo;
import com.torvenix.bamenshenqi.data.model.home.BmHomeTabListData;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 搜索 MVP 契约。
 */
public interface SearchContract {

    interface SearchApi {
        Call<BmHomeTabListData> loadSearchAppList(Map<String, Object> param);
        /**
         * Fuzzy matches arrive wrapped in DataSet rather than DataObject.
         */
        Call<DataSet<FuzzySearchInfo>> searchFuzzyApps(Map<String, Object> param);
        Flowable<DataObject<List<HotWordsInfo>>> loadHotWords(Map<String, Object> param);
    }
}
