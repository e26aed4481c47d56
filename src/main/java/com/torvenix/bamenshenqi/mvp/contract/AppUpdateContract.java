/*
 * Pairs a version check with an advertisement load. The check is keyed by app id, package name and
 * version code, and the model returns it as a Retrofit Call. The ad content comes as a Flowable
 * over a DataObject, and the view has one display method for each result.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.model.appinfo.UpdateVersion;
import com.torvenix.bamenshenqi.data.model.home.AdvContentData;

import io.reactivex.Flowable;

import retrofit2.Call;

/**
 * App 版本检测与广告契约。
 */
public interface AppUpdateContract {

    interface AppUpdateView {
        void showUpdateVersion(UpdateVersion updateVersion);
        void showAdvContent(AdvContentData advContentData);
    }

    interface AppUpdatePresenter {
        void checkUpdate(String appId, String pkgName, int versionCode);
        void loadAdvContent();
    }

    interface AppUpdateModel {
        Call<UpdateVersion> checkAppUpdate(String appId, String pkgName, int versionCode);
        Flowable<DataObject<AdvContentData>> fetchAdvContent();
    }
}
