/*
 * Connects the topic list view with its presenter, which fetches one page of topics by page code
 * and page number.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.torvenix.bamenshenqi.data.appdetails.TopicEntity;

/**
 * 专题列表契约
 */
public interface TopicsContract {

    interface View {
        /** 在主线程调用；请求失败时为 null */
        void showTopics(TopicEntity topicEntity);
    }

    interface Presenter {
        /** pageNum 从 1 开始 */
        void getTopics(String pageCode, int pageNum);
    }
}
