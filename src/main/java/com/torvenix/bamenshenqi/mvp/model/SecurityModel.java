/*
 * Sends password and login requests to BoxApiClient and returns the retrofit2 Calls unexecuted.
 * The line each method calls decides its endpoint: for example, sendVerifyCode reaches setPassword
 * and uploadImages reaches userLogin.
 */
package com.torvenix.bamenshenqi.mvp.model;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.bamenshenqi.basecommonlib.utils.UserManager;
import com.torvenix.bamenshenqi.data.model.appinfo.UserEntity;
import com.torvenix.bamenshenqi.http.BoxApiClient;
import com.torvenix.bamenshenqi.mvp.contract.ProfileContract.ProfileModel;

import retrofit2.Call;

public class SecurityModel implements ProfileModel {
    @Override
    public Call<DataObject> sendVerifyCode(String token, String password) {
        return BoxApiClient.getInstance().setPassword(token, password);
    }

    @Override
    public Call<DataObject> changePassword(String phone, String code, String newPassword) {
        return BoxApiClient.getInstance().resetPasswordByPhoneWithSmsCaptcha(phone, code, newPassword);
    }

    @Override
    public Call<DataObject> updateProfileField(int userId, String newPassword, String token) {
        // As in AccountBindModel, the UserManager token fills the second slot and the token
        // parameter goes last.
        return BoxApiClient.getInstance().modifyPasswordByOldPassword(userId, UserManager.getInstance().token, newPassword, token);
    }

    @Override
    public Call<UserEntity> uploadImages(String type, String username, String password, String[] others) {
        // Unlike the other username logins in these models, the type and the others array come
        // from the caller instead of being fixed.
        return BoxApiClient.getInstance().userLogin(type, username, password, others);
    }
}
