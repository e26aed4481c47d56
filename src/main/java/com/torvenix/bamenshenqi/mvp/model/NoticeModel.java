/*
 * Marks messages as read by type through BmApiClient, the by-type counterpart of MessageModel's
 * by-id call. It returns an Observable that sends its request only on subscription.
 */
package com.torvenix.bamenshenqi.mvp.model;

import com.torvenix.bamenshenqi.data.model.Message;
import com.torvenix.bamenshenqi.http.BmApiClient;
import com.torvenix.bamenshenqi.mvp.contract.MessageSummaryContract.MessageSummaryModel;

import io.reactivex.Observable;

import java.util.Map;

public class NoticeModel implements MessageSummaryModel {

    @Override
    public Observable<Message> markReadByType(Map<String, Object> param) {
        return BmApiClient.getInstance().setMessageReadByType(param);
    }
}
