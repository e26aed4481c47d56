/*
 * Shows one message detail. The model's only call, markReadById, returns an Observable of the
 * Message itself rather than of a DataObject wrapper.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.torvenix.bamenshenqi.data.model.Message;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 消息详情契约。
 */
public interface MessageDetailContract {

    interface MessageDetailView {
        void showMessageDetail(Message message);
    }

    interface MessageDetailPresenter {
        void loadMessageDetail(Map<String, Object> params);
    }

    interface MessageDetailModel {
        Observable<Message> markReadById(Map<String, Object> params);
    }
}
