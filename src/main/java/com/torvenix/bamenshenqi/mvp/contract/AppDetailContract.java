/*
 * Describes the app detail screen. The presenter loads the detail and its peripheral info, adds or
 * removes a favorite, and loads share info; the view has one display method for each kind of
 * result. The model mixes three request styles: Observables for the two reads, Flowables for the
 * favorite actions and a Retrofit Call for share info. Each implementation must therefore
 * subscribe to or execute each request in the way that fits its type.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.appdetails.AppInfoEntity;
import com.torvenix.bamenshenqi.data.appdetails.PeripheralInformationEntity;
import com.torvenix.bamenshenqi.data.model.task.ShareInfo;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;

/**
 * App 详情 MVP 契约。
 */
public interface AppDetailContract {

    interface AppDetailView {
        void showAppDetail(AppInfoEntity detail);
        void showActionResult(DataObject result, boolean success);
        void showPeripheralInfo(PeripheralInformationEntity info);
        void showAppShareInfo(ShareInfo shareInfo);
    }

    interface AppDetailPresenter {
        void loadAppDetail(Map<String, Object> params);
        void loadPeripheralInfo(Map<String, Object> params);
        void submitFavoriteRequest(Map<String, Object> params);
        void cancelFavoriteRequest(Map<String, Object> params);
        void loadAppShareInfo(String modelId, int gameId, int type);
    }

    interface AppDetailModel {
        Observable<DataObject<AppInfoEntity>> fetchAppDetail(Map<String, Object> params);
        Observable<DataObject<PeripheralInformationEntity>> fetchPeripheralInfo(Map<String, Object> params);
        Flowable<DataObject> submitFavorite(Map<String, Object> params);
        Flowable<DataObject> cancelFavorite(Map<String, Object> params);
        Call<ShareInfo> fetchAppShareInfo(String modelId, int gameId, int type);
    }
}
