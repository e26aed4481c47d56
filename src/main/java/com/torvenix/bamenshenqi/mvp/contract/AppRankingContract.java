/*
 * Lays out the app ranking list in view, presenter and model roles, with the view bound to its
 * presenter through BaseView. The single presenter call takes a parameter map, and the model's
 * fetch accepts a map of the same type. The model returns an Observable over a DataObject that
 * wraps the app list.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.base.BaseView;
import com.torvenix.bamenshenqi.data.appdetails.AppInfoEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * App 排行榜 MVP 契约。
 */
public interface AppRankingContract {

    interface AppRankingView extends BaseView<AppRankingPresenter> {
        void showRankingLoading();
        void showRankingMessage(String msg);
        void showRankingApps(boolean refresh, List<AppInfoEntity> apps);
        void showRankingEmpty();
        void hideRankingLoading();
        void onRankingRefresh();
        void onRankingLoadMore();
    }

    interface AppRankingPresenter {
        void loadAppRanking(Map<String, Object> params);
    }

    interface AppRankingModel {
        Observable<DataObject<List<AppInfoEntity>>> fetchAppRanking(Map<String, Object> params);
    }
}
