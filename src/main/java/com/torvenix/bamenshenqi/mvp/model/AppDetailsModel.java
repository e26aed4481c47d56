/*
 * Supplies the app detail screen with requests for app details, peripheral info, share info and
 * adding or removing favorites. Detail and peripheral reads come from BmApiClient as RxJava
 * Observables, favorite changes as Flowables, and share info from MiscApi as a retrofit2 Call.
 * Nothing is subscribed or executed here, so a request goes out only when the caller subscribes or
 * runs the Call.
 */
package com.torvenix.bamenshenqi.mvp.model;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.appdetails.AppInfoEntity;
import com.torvenix.bamenshenqi.data.appdetails.PeripheralInformationEntity;
import com.torvenix.bamenshenqi.data.model.task.ShareInfo;
import com.torvenix.bamenshenqi.http.BmApiClient;
import com.torvenix.bamenshenqi.http.MiscApi;
import com.torvenix.bamenshenqi.mvp.contract.AppDetailContract.AppDetailModel;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;

public class AppDetailsModel implements AppDetailModel {

    @Override
    public Observable<DataObject<AppInfoEntity>> fetchAppDetail(Map<String, Object> map) {
        // Peripheral info has its own request in fetchPeripheralInfo, so a screen that needs both
        // issues two requests.
        return BmApiClient.getInstance().getAppDetailsNoPeriphery(map);
    }

    @Override
    public Call<ShareInfo> fetchAppShareInfo(String modelId, int gameId, int type) {
        // This is the only Call here, so it runs on execute or enqueue rather than on
        // subscription.
        return MiscApi.getInstance().getAppShareInfo(modelId, gameId, type);
    }

    @Override
    public Observable<DataObject<PeripheralInformationEntity>> fetchPeripheralInfo(Map<String, Object> map) {
        return BmApiClient.getInstance().getSurroundInfo(map);
    }

    /**
     * submitFavorite and cancelFavorite both send their map as is, and neither checks it for
     * required keys.
     */
    @Override
    public Flowable<DataObject> submitFavorite(Map<String, Object> map) {
        return BmApiClient.getInstance().collectApp(map);
    }

    @Override
    public Flowable<DataObject> cancelFavorite(Map<String, Object> map) {
        return BmApiClient.getInstance().cancelCollect(map);
    }

}
