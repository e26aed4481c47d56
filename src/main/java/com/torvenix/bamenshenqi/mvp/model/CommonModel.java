/*
 * Implements the user settings model by passing each request to BoxApiClient, or to MiscApi for
 * uploads, and returning it without running it. Profile edits return retrofit2 Calls from
 * modifyUserInfo, keyed by an int tag. Settings lookups, account linking and user info return
 * RxJava Flowables built from parameter maps. updateSetting and updateSettingValue reach the same
 * modifyUserInfo endpoint, and the class keeps no state between calls.
 */
package com.torvenix.bamenshenqi.mvp.model;

import com.bamenshenqi.basecommonlib.entity.ConfigurationInformationInfo;
import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.model.appinfo.FileUpload;
import com.torvenix.bamenshenqi.data.model.userinfo.BmNewUserInfo;
import com.torvenix.bamenshenqi.http.BoxApiClient;
import com.torvenix.bamenshenqi.http.MiscApi;
import com.torvenix.bamenshenqi.mvp.contract.UserSettingsContract.UserSettingsModel;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

public class CommonModel implements UserSettingsModel {

    @Override
    public Call<DataObject> updateSetting(int modifyTag, String token, String modifyValue) {
        // The caller chooses the tag, so any field that modifyUserInfo accepts can be changed
        // here, including the one that updateSettingValue fixes.
        return BoxApiClient.getInstance().modifyUserInfo(modifyTag, token, modifyValue);
    }

    /**
     * The arguments are forwarded in the same order. Because n, s and name are all Strings,
     * swapping them at the call site still compiles.
     */
    @Override
    public Call<DataObject<FileUpload>> uploadFile(String type, String n, String s, String name, RequestBody body) {
        return MiscApi.getInstance().uploadFile(type, n, s, name, body);
    }

    /**
     * The modifyTag is fixed at 4, the avatar tag. token and avatar fill the token and modifyValue
     * slots of modifyUserInfo.
     */
    @Override
    public Call<DataObject> updateSettingValue(String token, String avatar) {
        return BoxApiClient.getInstance().modifyUserInfo(4, token, avatar);
    }

    @Override
    public Flowable<DataObject<List<String>>> fetchTagList(Map<String, Object> param) {
        // This request is served by the default avatar list endpoint, and the List<String> items
        // come straight from that response.
        return BoxApiClient.getInstance().getDefaultAvatars(param);
    }

    @Override
    public Flowable<DataObject<ConfigurationInformationInfo>> fetchConfiguration(String key, Map<String, Object> param) {
        return BoxApiClient.getInstance().getConfiguration(key, param);
    }

    @Override
    public Flowable<DataObject> fetchSettingsStatus(Map<String, Object> param) {
        // fetchSettingsStatus reaches userAuthentication and returns only a bare DataObject, with
        // no typed payload.
        return BoxApiClient.getInstance().userAuthentication(param);
    }

    @Override
    public Flowable<DataObject> checkSettings(Map<String, Object> param) {
        // checkSettings reaches bindQQ and syncSettings reaches bindSina, so each map must carry
        // the parameters its binding endpoint expects.
        return BoxApiClient.getInstance().bindQQ(param);
    }

    @Override
    public Flowable<DataObject> syncSettings(Map<String, Object> param) {
        return BoxApiClient.getInstance().bindSina(param);
    }

    @Override
    public Flowable<DataObject<BmNewUserInfo>> fetchNewUserInfo(Map<String, Object> param) {
        // No token is read from UserManager here, so everything the lookup needs has to be in
        // param.
        return BoxApiClient.getInstance().getUserInfoByToken(param);
    }
}
