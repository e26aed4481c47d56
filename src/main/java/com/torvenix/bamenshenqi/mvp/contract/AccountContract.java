/*
 * Defines the three roles of an account screen. The view shows loading, a logged-in user together
 * with a code, or an error message. The presenter takes login and registration input as plain
 * strings. The model returns Retrofit Calls for the login and password requests.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.model.appinfo.UserEntity;

import java.util.Map;

import retrofit2.Call;

/**
 * Account MVP contract.
 */
public interface AccountContract {

    interface AccountView {
        void showLoading();
        void showLoginSuccess(String code, UserEntity userEntity);
        void showAccountError(String message);
    }

    interface AccountPresenter {
        void doLogin(String username, String password, String verificationCode);
        void doRegister(String username, String password, String inviteCode, String verificationCode);
    }

    interface AccountModel {
        Call<UserEntity> login(String loginName, String password);
        Call<DataObject> setAccountPassword(Map<String, Object> requestMap);
    }
}
