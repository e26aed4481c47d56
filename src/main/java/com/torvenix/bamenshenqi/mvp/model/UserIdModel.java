/*
 * Loads user ID info by passing the caller's map to BoxApiClient's real-name info endpoint and
 * returning the Flowable, which sends nothing until subscribed.
 */
package com.torvenix.bamenshenqi.mvp.model;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.model.userinfo.BmUserIDInfo;
import com.torvenix.bamenshenqi.http.BoxApiClient;
import com.torvenix.bamenshenqi.mvp.contract.UserIdContract.UserIdApi;

import io.reactivex.Flowable;

import java.util.Map;

public class UserIdModel implements UserIdApi {

    @Override
    public Flowable<DataObject<BmUserIDInfo>> loadUserId(Map<String, Object> map) {
        return BoxApiClient.getInstance().getUserRealNameInfo(map);
    }
}
