/*
 * Drives the message center. One presenter call loads a message page by parameter map, and the
 * model returns an Observable over a DataObject wrapping a list entity. The view shows a message
 * count, the rows with a reload flag, and the loading, error, refresh and load-more states.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.model.messageCenter.MessageCountEntity;
import com.torvenix.bamenshenqi.data.model.messageCenter.UserMessageEntity;
import com.torvenix.bamenshenqi.data.model.messageCenter.UserMessageListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 消息中心契约。
 */
public interface MessageCenterContract {

    interface MessageCenterView {
        void showMessageCount(MessageCountEntity bean);

        void showMessages(boolean reload, List<UserMessageEntity> rows);

        void showMessageLoading();
        void hideMessageLoading();
        void showMessageError(String msg);
        void onMessageRefresh();
        void onMessageLoadMore();
    }

    interface MessageCenterPresenter {
        void loadMessageList(Map<String, Object> params);
    }

    interface MessageCenterModel {
        Observable<DataObject<UserMessageListEntity>> fetchMessageList(Map<String, Object> params);
    }
}
