/*
 * Fetches income detail rows. The presenter passes a parameter map, the model returns a Flowable
 * over a DataObject wrapping the row list, and the view displays that list.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.model.IncomeDetailsEntity;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

/**
 * 收益明细契约。
 */
public interface IncomeDetailsContract {

    interface IncomeDetailsView {
        void showIncomeDetails(List<IncomeDetailsEntity> rows);
    }

    interface IncomeDetailsPresenter {
        void loadIncomeDetails(Map<String, Object> params);
    }

    interface IncomeDetailsModel {
        Flowable<DataObject<List<IncomeDetailsEntity>>> fetchIncomeDetails(Map<String, Object> params);
    }
}
