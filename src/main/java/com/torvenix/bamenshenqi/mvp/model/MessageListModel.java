/*
 * Loads the user's message list by passing the caller's map to BmApiClient's getUserMessageList
 * and returning the Observable without subscribing; the class keeps no state.
 */
package com.torvenix.bamenshenqi.mvp.model;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.model.messageCenter.UserMessageListEntity;
import com.torvenix.bamenshenqi.http.BmApiClient;
import com.torvenix.bamenshenqi.mvp.contract.MessageCenterContract.MessageCenterModel;

import io.reactivex.Observable;

import java.util.Map;

public class MessageListModel implements MessageCenterModel {

    @Override
    public Observable<DataObject<UserMessageListEntity>> fetchMessageList(Map<String, Object> param) {
        return BmApiClient.getInstance().getUserMessageList(param);
    }
}
