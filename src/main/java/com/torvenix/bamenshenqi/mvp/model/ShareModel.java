/*
 * Handles the share flow: shareApp and reportShareResult go to BmApiClient, and uploadShareRecord
 * asks MiscApi with an id and a platform string. All three return retrofit2 Calls left unexecuted.
 * The class keeps no state, so any order between sharing and reporting is the caller's to keep.
 */
package com.torvenix.bamenshenqi.mvp.model;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.model.appinfo.ShareSuccess;
import com.torvenix.bamenshenqi.data.model.appinfo.UploadInfo;
import com.torvenix.bamenshenqi.http.BmApiClient;
import com.torvenix.bamenshenqi.http.MiscApi;
import com.torvenix.bamenshenqi.mvp.contract.AppShareContract.AppShareModel;

import java.util.Map;

import retrofit2.Call;

public class ShareModel implements AppShareModel {

    @Override
    public Call<ShareSuccess> shareApp(Map<String, Object> param) {
        return BmApiClient.getInstance().shareApp(param);
    }

    @Override
    public Call<DataObject> reportShareResult(Map<String, Object> param) {
        return BmApiClient.getInstance().updateShareApp(param);
    }

    @Override
    public Call<UploadInfo> uploadShareRecord(long id, String platform) {
        return MiscApi.getInstance().getUploadInfo(id, platform);
    }
}
