/*
 * Sends SMS-based password changes and username logins to the BoxApiClient instance and returns
 * each retrofit2 Call without executing it.
 */
package com.torvenix.bamenshenqi.mvp.model;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.model.appinfo.UserEntity;
import com.torvenix.bamenshenqi.http.BoxApiClient;
import com.torvenix.bamenshenqi.mvp.contract.LoginContract.LoginApi;

import retrofit2.Call;

public class LoginModel implements LoginApi {

    @Override
    public Call<DataObject> modifyPasswordBySms(String phone, String code, String newPassword) {
        return BoxApiClient.getInstance().modifyPasswordBySmsCaptcha(phone, code, newPassword);
    }

    @Override
    public Call<UserEntity> loginWithUsername(String username, String password) {
        // Uses the same fixed "username" type and null last argument as the other username logins
        // in these models.
        return BoxApiClient.getInstance().userLogin("username", username, password, null);
    }
}
