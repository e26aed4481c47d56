/*
 * Loads shareable apps by passing the caller's map to BmApiClient and returning the Flowable
 * without subscribing.
 */
package com.torvenix.bamenshenqi.mvp.model;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.http.BmApiClient;
import com.torvenix.bamenshenqi.mvp.contract.ReportContract.ReportApi;

import io.reactivex.Flowable;

import java.util.Map;

public class ReportModel implements ReportApi {

    @Override
    public Flowable<DataObject> loadShareableApps(Map<String, Object> map) {
        return BmApiClient.getInstance().getShareableApps(map);
    }
}
