/*
 * Defines a comment list that can also publish a comment. The view is bound to its presenter
 * through BaseView and has separate calls for first loading, load-more, messages, the list, the
 * empty state and the end of the list. The model answers both requests with Flowables.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.base.BaseView;
import com.torvenix.bamenshenqi.data.comment.CommentListInfo;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

/**
 * 评论列表 MVP 契约
 */
public interface CommentListContract {

    interface CommentListView extends BaseView<CommentListPresenter> {

        void showCommentLoading();

        void showLoadMore();

        void showCommentMessage(String msg);

        void showComments(boolean refresh, List<CommentListInfo> data);

        void showEmpty();

        void hideLoadMore();

        void onCommentsEnd();
    }

    interface CommentListPresenter {
        void loadComments(Map<String, Object> params);

        void publishComment(Map<String, Object> params);
    }

    interface CommentListModel {
        Flowable<DataObject<List<CommentListInfo>>> fetchComments(Map<String, Object> params);
        /**
         * A posted comment comes back as a raw DataObject, with no payload type declared.
         */
        Flowable<DataObject> postComment(Map<String, Object> params);
    }
}
