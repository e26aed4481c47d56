package com.torvenix.bamenshenqi.mvp.contract;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.model.appinfo.UserEntity;

import retrofit2.Call;

/**
 * 登录 MVP 契约。
 */
public interface LoginContract {

    interface LoginApi {
        Call<DataObject> submitUserAction(String action, String param1, String param2);
        Call<UserEntity> loginWithUsername(String username, String password);
    }
}
