/*
 * Sends login and password-reset requests to the BoxApiClient instance and returns each retrofit2
 * Call unexecuted; the class keeps no state.
 */
package com.torvenix.bamenshenqi.mvp.model;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.model.appinfo.UserEntity;
import com.torvenix.bamenshenqi.http.BoxApiClient;

import java.util.Map;

import retrofit2.Call;

public class AccountModel implements com.torvenix.bamenshenqi.mvp.contract.AccountContract.AccountModel {

    @Override
    public Call<UserEntity> login(String username, String password) {
        // The login type is fixed to "username" and the fourth argument is always null.
        return BoxApiClient.getInstance().userLogin("username", username, password, null);
    }

    @Override
    public Call<DataObject> setAccountPassword(Map<String, Object> resetPwd) {
        return BoxApiClient.getInstance().setAccountPassword(resetPwd);
    }
}
