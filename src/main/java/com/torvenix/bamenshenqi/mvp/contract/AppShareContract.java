/*
 * Covers sharing an app. The presenter shares to one platform or to a list of them, each time with
 * an Android Context and share info, and it records a share by app id and platform name. The model
 * returns Retrofit Calls for the record upload, the share itself and the share-result report. The
 * view shows either a share result or upload info.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import android.content.Context;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.appshare.AppShareInfo;
import com.torvenix.bamenshenqi.data.appshare.AppShareResult;
import com.torvenix.bamenshenqi.data.model.appinfo.ShareSuccess;
import com.torvenix.bamenshenqi.data.model.appinfo.UploadInfo;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * App share MVP contract.
 */
public interface AppShareContract {

    interface AppShareView {
        void showShareResult(AppShareResult result);
        void showUploadInfo(UploadInfo uploadInfo);
    }

    interface AppSharePresenter {
        void shareToPlatforms(Context context, AppShareInfo shareInfo, List<String> platforms);
        void shareToPlatform(Context context, String platform, AppShareInfo shareInfo);
        void submitShareRecord(long appId, String platform);
    }

    interface AppShareModel {
        Call<UploadInfo> uploadShareRecord(long appId, String platform);
        Call<ShareSuccess> shareApp(Map<String, Object> requestMap);
        Call<DataObject> reportShareResult(Map<String, Object> requestMap);
    }
}
