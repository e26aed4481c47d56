/*
 * Game voucher model over WelfareApi: fetchVouchers, exchangeVoucher and useVoucher each take a
 * single long id. All three return Flowables that send nothing until subscribed, and the class
 * does not track voucher state between calls.
 */
package com.torvenix.bamenshenqi.mvp.model;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.cashflow.GameVouchersBean;
import com.torvenix.bamenshenqi.http.WelfareApi;
import com.torvenix.bamenshenqi.mvp.contract.GameVoucherContract.GameVoucherModel;

import io.reactivex.Flowable;

import java.util.List;

public class VoucherModel implements GameVoucherModel {

    @Override
    public Flowable<DataObject<List<GameVouchersBean>>> fetchVouchers(long id) {
        return WelfareApi.getInstance().getGameVouchers(id);
    }

    @Override
    public Flowable<DataObject> exchangeVoucher(long id) {
        return WelfareApi.getInstance().exchangeGameVoucher(id);
    }

    @Override
    public Flowable<DataObject> useVoucher(long id) {
        return WelfareApi.getInstance().useGameVoucher(id);
    }
}
