/*
 * Recharge model with two requests. Recharge info for an id comes from MiscApi as a Flowable, and
 * use records come from WelfareApi as a retrofit2 Call taking a String-valued map. Because the two
 * use different clients and async styles, callers must handle them separately.
 */
package com.torvenix.bamenshenqi.mvp.model;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.cashflow.BmRechargeBean;
import com.torvenix.bamenshenqi.data.cashflow.UseRecordsBean;
import com.torvenix.bamenshenqi.data.model.task.ModelPageInfo;
import com.torvenix.bamenshenqi.http.MiscApi;
import com.torvenix.bamenshenqi.http.WelfareApi;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.Call;

public class RechargeModel implements com.torvenix.bamenshenqi.mvp.contract.RechargeContract.RechargeModel {

    @Override
    public Flowable<DataObject<BmRechargeBean>> fetchRechargeInfo(long id) {
        return MiscApi.getInstance().getRechargeInfo(id);
    }

    @Override
    public Call<DataObject<ModelPageInfo<UseRecordsBean>>> fetchUseRecords(Map<String, String> param) {
        return WelfareApi.getInstance().getUseRecords(param);
    }
}
