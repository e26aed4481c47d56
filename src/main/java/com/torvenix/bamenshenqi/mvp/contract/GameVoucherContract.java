/*
 * Lists a user's game vouchers by user id and exchanges or uses one voucher by its carId. The
 * model returns Flowables: a DataObject wrapping the voucher list for the read and a raw
 * DataObject for each write. The view shows the list or a success flag.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.cashflow.GameVouchersBean;

import io.reactivex.Flowable;

import java.util.List;

/**
 * GameVoucherContract 游戏券接口契约。
 */
public interface GameVoucherContract {

    interface GameVoucherView {
        void showVouchers(List<GameVouchersBean> vouchers);
        void showVoucherResult(boolean success);
    }

    interface GameVoucherPresenter {
        void loadVouchers(long userId);
        void submitExchange(long carId);
        void submitUse(long carId);
    }

    interface GameVoucherModel {
        Flowable<DataObject<List<GameVouchersBean>>> fetchVouchers(long userId);
        Flowable<DataObject> exchangeVoucher(long carId);
        Flowable<DataObject> useVoucher(long carId);
    }
}
