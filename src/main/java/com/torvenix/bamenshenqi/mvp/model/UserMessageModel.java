/*
 * Loads a sub-list of user messages by passing the caller's map to BmApiClient's
 * getUserMessageSubList. It returns an Observable of a DataObject that wraps a List of
 * UserMessageEntity.
 */
package com.torvenix.bamenshenqi.mvp.model;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.model.messageCenter.UserMessageEntity;
import com.torvenix.bamenshenqi.http.BmApiClient;
import com.torvenix.bamenshenqi.mvp.contract.UserMessageListContract.UserMessageListModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class UserMessageModel implements UserMessageListModel {

    @Override
    public Observable<DataObject<List<UserMessageEntity>>> fetchUserMessages(Map<String, Object> param) {
        return BmApiClient.getInstance().getUserMessageSubList(param);
    }
}
