/*
 * Implements the login and register model contract as a thin pass-through to the BoxApiClient
 * instance. Each method returns a retrofit2 Call without executing it, so the caller decides when
 * to run or enqueue it. The class holds no state, and the only outside state it reads is the token
 * held by UserManager.
 */
package com.torvenix.bamenshenqi.mvp.model;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.bamenshenqi.basecommonlib.utils.UserManager;
import com.torvenix.bamenshenqi.data.model.appinfo.UserEntity;
import com.torvenix.bamenshenqi.http.BoxApiClient;
import com.torvenix.bamenshenqi.mvp.contract.LoginRegisterContract.LoginRegisterModel;

import retrofit2.Call;

public class AccountBindModel implements LoginRegisterModel {

    @Override
    public Call<DataObject> sendBindRequest(int modifyTag, String token, String modifyValue) {
        return BoxApiClient.getInstance().modifyUserInfo(modifyTag, token, modifyValue);
    }

    @Override
    public Call<DataObject> verifyBindRequest(int userId, String newPassword, String token) {
        // The token from UserManager goes in the second slot and the parameter named token goes
        // last, so the two token values must not be swapped.
        return BoxApiClient.getInstance().modifyPasswordByOldPassword(userId, UserManager.getInstance().token, newPassword, token);
    }

    @Override
    public Call<DataObject> logout(String username) {
        return BoxApiClient.getInstance().setUsername(username);
    }

    @Override
    public Call<UserEntity> loginWithPassword(String username, String password) {
        return BoxApiClient.getInstance().userLogin("username", username, password, null);
    }
}
