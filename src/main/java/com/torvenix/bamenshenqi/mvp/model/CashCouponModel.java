/*
 * Fetches cash coupon details by passing a String-valued map to the WelfareApi instance and
 * returning the retrofit2 Call unexecuted, so the caller chooses whether to run it synchronously
 * or queue it.
 */
package com.torvenix.bamenshenqi.mvp.model;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.cashflow.CashCouponDetailsBean;
import com.torvenix.bamenshenqi.http.WelfareApi;

import java.util.Map;

import retrofit2.Call;

public class CashCouponModel implements com.torvenix.bamenshenqi.mvp.contract.CashCouponContract.CashCouponModel {

    @Override
    public Call<DataObject<CashCouponDetailsBean>> fetchCashCouponDetail(Map<String, String> param) {
        return WelfareApi.getInstance().getCashCouponDetails(param);
    }
}
