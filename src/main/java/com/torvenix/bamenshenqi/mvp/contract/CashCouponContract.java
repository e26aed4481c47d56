/*
 * Loads one cash coupon detail. The presenter and the model both take a string-to-string parameter
 * map, and the model returns a Retrofit Call whose DataObject wraps the detail bean that the view
 * receives.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.cashflow.CashCouponDetailsBean;

import java.util.Map;

import retrofit2.Call;

/**
 * 现金券详情契约。
 */
public interface CashCouponContract {

    interface CashCouponView {
        void showCashCouponDetail(CashCouponDetailsBean bean);
    }

    interface CashCouponPresenter {
        void loadCashCouponDetail(Map<String, String> params);
    }

    interface CashCouponModel {
        Call<DataObject<CashCouponDetailsBean>> fetchCashCouponDetail(Map<String, String> params);
    }
}
