/*
 * Loads recharge info by user id as a Flowable over a DataObject. Use records are loaded by a
 * string-to-string map as a Retrofit Call whose DataObject wraps a paged ModelPageInfo of records.
 * The view shows the info bean and the whole page object.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.cashflow.BmRechargeBean;
import com.torvenix.bamenshenqi.data.cashflow.UseRecordsBean;
import com.torvenix.bamenshenqi.data.model.task.ModelPageInfo;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.Call;

/**
 * 充值记录契约。
 */
public interface RechargeContract {

    interface RechargeView {
        void showRechargeInfo(BmRechargeBean info);

        void showUseRecords(ModelPageInfo<UseRecordsBean> pageInfo);
    }

    interface RechargePresenter {
        void loadRechargeInfo(long userId);

        void loadUseRecords(Map<String, String> params);
    }

    interface RechargeModel {
        Flowable<DataObject<BmRechargeBean>> fetchRechargeInfo(long userId);

        Call<DataObject<ModelPageInfo<UseRecordsBean>>> fetchUseRecords(Map<String, String> params);
    }
}
