/*
 * Splits an app category list into view, presenter and model roles. The presenter and the model
 * take the same parameter map type, and the model returns an RxJava Observable over a DataObject
 * wrapping the app list. The view has separate calls for the loading, message, list, empty,
 * hidden-loading and retry states.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.appdetails.AppInfoEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * App 分类/列表 MVP 契约。
 */
public interface AppCategoryContract {

    interface AppCategoryView {
        void showAppCategoryLoading();
        void showAppCategoryMessage(String msg);
        void showAppCategoryList(boolean refresh, List<AppInfoEntity> apps);
        void showAppCategoryEmpty();
        void hideAppCategoryLoading();
        void onAppCategoryRetry();
    }

    interface AppCategoryPresenter {
        void loadAppCategory(Map<String, Object> params);
    }

    interface AppCategoryModel {
        Observable<DataObject<List<AppInfoEntity>>> fetchAppCategory(Map<String, Object> params);
    }
}
