/*
 * Shows a message summary. Its model call, markReadByType, takes a parameter map and returns an
 * Observable of the bare Message, with no DataObject wrapper.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.torvenix.bamenshenqi.data.model.Message;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 消息概要/汇总契约。
 */
public interface MessageSummaryContract {

    interface MessageSummaryView {
        void showMessageSummary(Message message);
    }

    interface MessageSummaryPresenter {
        void loadMessageSummary(Map<String, Object> params);
    }

    interface MessageSummaryModel {
        Observable<Message> markReadByType(Map<String, Object> params);
    }
}
