/*
 * Loads a user's own message list. The presenter passes a parameter map, and the model returns an
 * Observable over a DataObject that wraps the message rows directly. The view shows those rows
 * with a reload flag, plus the loading, error, refresh and load-more states.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.model.messageCenter.UserMessageEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 个人消息列表契约。
 */
public interface UserMessageListContract {

    interface UserMessageListView {
        void showUserMessageList(boolean reload, List<UserMessageEntity> rows);

        void showUserMessagesLoading();
        void hideUserMessagesLoading();
        void showUserMessagesError(String msg);
        void onUserMessagesRefresh();
        void onUserMessagesLoadMore();
    }

    interface UserMessageListPresenter {
        void loadUserMessages(Map<String, Object> params);
    }

    interface UserMessageListModel {
        Observable<DataObject<List<UserMessageEntity>>> fetchUserMessages(Map<String, Object> params);
    }
}
