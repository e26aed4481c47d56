package com.torvenix.bamenshenqi.mvp.model;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.bamenshenqi.basecommonlib.utils.UserManager;
import com.torvenix.bamenshenqi.data.model.appinfo.UserEntity;
import com.torvenix.bamenshenqi.http.BoxApiClient;
import com.torvenix.bamenshenqi.mvp.contract.ProfileContract.ProfileModel;

import retrofit2.Call;

public class SecurityModel implements ProfileModel {
    @Override
    public Call<DataObject> sendVerifyCode(String username, String security) {
        return BoxApiClient.getInstance().setPassword(username, security);
    }

    @Override
    public Call<DataObject> changePassword(String username, String security, String password) {
        return BoxApiClient.getInstance().resetPasswordByPhoneWithSmsCaptcha(username, security, password);
    }

    /**
     * The token is read from UserManager when the Call is built. A later login or logout does not
     * change a Call that already exists.
     */
    @Override
    public Call<DataObject> updateProfileField(int index, String value, String action) {
        return BoxApiClient.getInstance().modifyPasswordByOldPassword(index, UserManager.getInstance().token, value, action);
    }

    /**
     * Unlike the login models, every userLogin argument here comes from the caller, including the
     * first.
     */
    @Override
    public Call<UserEntity> uploadImages(String username, String token, String action, String[] images) {
        return BoxApiClient.getInstance().userLogin(username, token, action, images);
    }
}
