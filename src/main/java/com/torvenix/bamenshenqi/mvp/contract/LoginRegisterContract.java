/*
 * Covers login, logout and phone binding. The presenter submits a login by username and password,
 * a logout by token, and a bind request or its verification by request type, mobile number and
 * validation code. The model answers each with a Retrofit Call: a UserEntity for login and a
 * DataObject otherwise. The view receives its results as event objects.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.events.DataObjectEvent;
import com.torvenix.bamenshenqi.data.events.LoginResultEvent;
import com.torvenix.bamenshenqi.data.events.SimpleSysUserEvent;
import com.torvenix.bamenshenqi.data.model.appinfo.UserEntity;

import retrofit2.Call;

/**
 * Authentication MVP contract.
 */
public interface LoginRegisterContract {

    interface LoginRegisterView {
        void showSimpleUser(SimpleSysUserEvent event);
        void showDataEvent(DataObjectEvent event);
        void showLoginResult(LoginResultEvent event);
    }

    interface LoginRegisterPresenter {
        void submitLogin(String username, String password);
        void submitLogout(String token);
        void submitBindRequest(int requestType, String mobile, String validateCode);
        void submitVerifyBind(int requestType, String mobile, String validateCode);
    }

    interface LoginRegisterModel {
        Call<DataObject> logout(String token);
        Call<UserEntity> loginWithPassword(String username, String password);
        Call<DataObject> sendBindRequest(int requestType, String mobile, String validateCode);
        Call<DataObject> verifyBindRequest(int requestType, String mobile, String validateCode);
    }
}
