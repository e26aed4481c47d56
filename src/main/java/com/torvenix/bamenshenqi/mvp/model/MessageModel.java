/*
 * Marks messages as read by id through BmApiClient and returns an Observable of Message that sends
 * nothing until subscribed.
 */
package com.torvenix.bamenshenqi.mvp.model;

import com.torvenix.bamenshenqi.data.model.Message;
import com.torvenix.bamenshenqi.http.BmApiClient;
import com.torvenix.bamenshenqi.mvp.contract.MessageDetailContract.MessageDetailModel;

import io.reactivex.Observable;

import java.util.Map;

public class MessageModel implements MessageDetailModel {

    @Override
    public Observable<Message> markReadById(Map<String, Object> param) {
        return BmApiClient.getInstance().setMessageReadById(param);
    }
}
