/*
 * Declares one call that loads the user's ID information from a parameter map, answering with a
 * Flowable of DataObject.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.model.userinfo.BmUserIDInfo;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * 实名信息 MVP 契约。
 */
public interface UserIdContract {

    interface UserIdApi {
        Flowable<DataObject<BmUserIDInfo>> loadUserId(Map<String, Object> map);
    }
}
