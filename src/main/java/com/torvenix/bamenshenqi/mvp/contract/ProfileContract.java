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
        /**
         * Status and error text arrive apart from the event, so the event object alone does not
         * say whether the request succeeded.
         */
        void onProfileEventResult(DataObjectEvent event, String status, String errorMessage);
        void showEventFailure(DataObjectEvent event);
    }

    interface ProfilePresenter {
        void saveProfileField(int wchart, String msg, String headImage, String name);
        void requestVerifyCode(String phone, String token);
        void submitPassword(String phone, String verificationCode, String password);
        void submitImages(String token, String title, String content, String[] fileNames);
    }

    interface ProfileModel {
        /**
         * wchart and msg match the first two parameters of saveProfileField. The token is not part
         * of that presenter signature.
         */
        Call<DataObject> updateProfileField(int wchart, String msg, String token);
        Call<DataObject> sendVerifyCode(String phone, String token);
        Call<DataObject> changePassword(String phone, String verificationCode, String password);
        /**
         * The upload answers with a UserEntity, unlike the other profile calls, which return
         * DataObject.
         */
        Call<UserEntity> uploadImages(String token, String title, String content, String[] fileNames);
    }
}
