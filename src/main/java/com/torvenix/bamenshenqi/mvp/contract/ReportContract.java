/*
 * Declares one data call that takes a parameter map and answers with a Flowable of untyped
 * DataObject.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.bamenshenqi.basecommonlib.entity.DataObject;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * 举报 MVP 契约。
 */
public interface ReportContract {

    interface ReportApi {
        Flowable<DataObject> loadShareableApps(Map<String, Object> map);
    }
}
