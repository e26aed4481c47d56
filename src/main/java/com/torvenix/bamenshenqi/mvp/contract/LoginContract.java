/*
 * Declares two login requests as retrofit Calls: resetting a password with an SMS code, and
 * logging in by username and password.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.model.appinfo.UserEntity;

import retrofit2.Call;

/**
 * 登录 MVP 契约。
 */
public interface LoginContract {

    interface LoginApi {
        Call<DataObject> modifyPasswordBySms(String phone, String code, String newPassword);
        Call<UserEntity> loginWithUsername(String username, String password);
    }
}
