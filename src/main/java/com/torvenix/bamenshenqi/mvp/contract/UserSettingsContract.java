/*
 * Collects the user settings operations: reading, checking and syncing settings status, updating
 * one setting by modify tag, opening a setting, uploading a file, and loading configuration by
 * key. The presenter works from parameter maps, strings and an Android Context. The model returns
 * Flowables for the status, check, sync, user info, configuration and tag requests, and Retrofit
 * Calls for the two updates and the upload. The view receives user events, values keyed by type,
 * messages, configuration, tag lists and upload results.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import android.content.Context;

import com.bamenshenqi.basecommonlib.entity.ConfigurationInformationInfo;
import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.events.SimpleSysUserEvent;
import com.torvenix.bamenshenqi.data.events.SysUserEvent;
import com.torvenix.bamenshenqi.data.model.appinfo.FileUpload;
import com.torvenix.bamenshenqi.data.model.userinfo.BmNewUserInfo;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * User settings MVP contract.
 */
public interface UserSettingsContract {

    interface UserSettingsView {
        void showSysUserEvent(SysUserEvent event);
        void showSimpleUserEvent(SimpleSysUserEvent event);
        void showSettingsReset();
        void showSettingsValue(String type, Map<String, Object> data);
        void showSettingsMessage(String msg);
        void showConfiguration(ConfigurationInformationInfo info);
        void showTagList(List<String> tags);
        void showFileUploaded(FileUpload fileUpload);
    }

    interface UserSettingsPresenter {
        void loadSettingsDetail(Map<String, Object> params);
        void submitSettingsValue(String type, Map<String, Object> params);
        void loadSettingsCheck(Map<String, Object> params);
        void submitSettingsUpdate(String interfaceName, Map<String, Object> params);
        void updateSettingRequest(int modifyTag, String flag, String content);
        void openSetting(Context context, String type);
        void uploadSettingFile(Context context, String type, String fileName, String token, String path);
        void submitConfiguration(String configurationKey, Map<String, Object> requestMap);
        void submitSettingsStatus(Map<String, Object> requestMap);
    }

    interface UserSettingsModel {
        Flowable<DataObject> fetchSettingsStatus(Map<String, Object> requestMap);
        Flowable<DataObject> checkSettings(Map<String, Object> requestMap);
        Flowable<DataObject> syncSettings(Map<String, Object> requestMap);
        /**
         * Takes the modify tag as an int, with a token and the new value as strings, matching the
         * int tag of the presenter's updateSettingRequest.
         */
        Call<DataObject> updateSetting(int modifyTag, String token, String modifyValue);
        Flowable<DataObject<BmNewUserInfo>> fetchNewUserInfo(Map<String, Object> requestMap);
        Flowable<DataObject<ConfigurationInformationInfo>> fetchConfiguration(String configurationKey, Map<String, Object> requestMap);
        Call<DataObject> updateSettingValue(String token, String avatar);
        Flowable<DataObject<List<String>>> fetchTagList(Map<String, Object> requestMap);
        /**
         * The upload sends its content as an OkHttp RequestBody beside four strings. The Call's
         * DataObject wraps the FileUpload that the view's showFileUploaded displays.
         */
        Call<DataObject<FileUpload>> uploadFile(String type, String n, String s, String name, RequestBody body);
    }
}
