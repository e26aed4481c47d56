/*
 * Backs an invite-friends page. Friends and inviting records are each fetched by parameter map as
 * Flowables over typed DataObjects. The inviting rules take no arguments and come back as a
 * Retrofit Call of a raw DataObject. The view shows only the friend and record beans.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.cashflow.FriendBean;
import com.torvenix.bamenshenqi.data.cashflow.InvitingBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.Call;

/**
 * 邀请好友页契约。
 */
public interface InviteFriendContract {

    interface InviteFriendView {
        void showFriend(FriendBean bean);
        void showInvitingRecord(InvitingBean bean);
    }

    interface InviteFriendPresenter {
        void loadFriends(Map<String, Object> params);
        void loadInvitingRules();
        void loadInvitingRecords(Map<String, Object> params);
    }

    interface InviteFriendModel {
        Flowable<DataObject<FriendBean>> fetchFriends(Map<String, Object> params);
        Call<DataObject> fetchInvitingRules();
        Flowable<DataObject<InvitingBean>> fetchInvitingRecords(Map<String, Object> params);
    }
}
