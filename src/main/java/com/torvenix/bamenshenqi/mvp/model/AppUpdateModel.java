/*
 * Supplies the update check and the advert content to callers by delegating to two shared clients,
 * changing neither arguments nor results.
 */
package com.torvenix.bamenshenqi.mvp.model;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.model.appinfo.UpdateVersion;
import com.torvenix.bamenshenqi.data.model.home.AdvContentData;
import com.torvenix.bamenshenqi.http.BmApiClient;
import com.torvenix.bamenshenqi.http.homeapi.HomeApiClient;
import com.torvenix.bamenshenqi.mvp.contract.AppUpdateContract;

import io.reactivex.Flowable;

import retrofit2.Call;

/**
 * Version check through BmApiClient and the exit advert through HomeApiClient.
 */
public class AppUpdateModel implements AppUpdateContract.AppUpdateModel {

    @Override
    public Call<UpdateVersion> checkAppUpdate(String appId, String pkgName, int versionCode) {
        // Returns an unsent Call; HomePresenter executes it synchronously on an IO thread.
        return BmApiClient.getInstance().checkAppUpdate(appId, pkgName, versionCode);
    }

    @Override
    public Flowable<DataObject<AdvContentData>> fetchAdvContent() {
        // The returned Flowable sends its request only when subscribed.
        return HomeApiClient.getInstance().fetchExitDialog();
    }
}
