/*
 * Search model over BmApiClient: the app search list and the fuzzy matches come back as retrofit2
 * Calls, while hot words come back as a Flowable. Callers must therefore execute or enqueue the
 * first two and subscribe to the third. Each method passes its map on without adding keys.
 */
package com.torvenix.bamenshenqi.mvp.model;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.model.DataSet;
import com.torvenix.bamenshenqi.data.model.appinfo.FuzzySearchInfo;
import com.torvenix.bamenshenqi.data.model.appinfo.HotWordsInfo;
import com.torvenix.bamenshenqi.data.model.home.BmHomeTabListData;
import com.torvenix.bamenshenqi.http.BmApiClient;
import com.torvenix.bamenshenqi.mvp.contract.SearchContract.SearchApi;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class SearchModel implements SearchApi {

    @Override
    public Call<BmHomeTabListData> loadSearchAppList(Map<String, Object> param) {
        return BmApiClient.getInstance().getSearchAppList(param);
    }

    @Override
    public Call<DataSet<FuzzySearchInfo>> searchFuzzyApps(Map<String, Object> param) {
        // The response wraps FuzzySearchInfo in DataSet rather than DataObject.
        return BmApiClient.getInstance().getFuzzySearchList(param);
    }

    @Override
    public Flowable<DataObject<List<HotWordsInfo>>> loadHotWords(Map<String, Object> param) {
        return BmApiClient.getInstance().getHotWords(param);
    }
}
