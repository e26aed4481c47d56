/*
 * Edits a user profile. The presenter saves a field by modify tag, requests a verification code,
 * submits a new password with a phone number and code, and submits images with a title, content
 * and file names. The model answers each of these with a Retrofit Call. The view receives user
 * info with a code, or event objects with a status and error text.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.events.DataObjectEvent;
import com.torvenix.bamenshenqi.data.model.appinfo.UserEntity;

import retrofit2.Call;

/**
 * Profile MVP contract.
 */
public interface ProfileContract {

    interface ProfileView {
        void showUserInfo(String code, UserEntity userEntity);
        void onProfileEvent(DataObjectEvent event);
        void onProfileEventResult(DataObjectEvent event, String status, String errorMessage);
        void showEventFailure(DataObjectEvent event);
    }

    interface ProfilePresenter {
        void saveProfileField(int modifyTag, String msg, String headImage, String name);
        void requestVerifyCode(String phone, String token);
        void submitPassword(String phone, String verificationCode, String password);
        void submitImages(String token, String title, String content, String[] fileNames);
    }

    interface ProfileModel {
        Call<DataObject> updateProfileField(int userId, String newPassword, String token);
        Call<DataObject> sendVerifyCode(String token, String password);
        Call<DataObject> changePassword(String phone, String verificationCode, String password);
        Call<UserEntity> uploadImages(String type, String username, String password, String[] others);
    }
}
