/*
 * Defines the roles behind an app comment list that carries a score header. The view is tied to
 * its presenter type through BaseView. The presenter takes parameter maps for the score, the list
 * and a new comment. The model answers each of those three requests with an RxJava Flowable.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.base.BaseView;
import com.torvenix.bamenshenqi.data.comment.CommentListInfo;
import com.torvenix.bamenshenqi.data.comment.CommentScore;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

/**
 * MVP contract for the app comment list with its score header.
 */
public interface AppCommentContract {

    interface AppCommentView extends BaseView<AppCommentPresenter> {
        void showAppCommentScore(CommentScore score);
        void showAppCommentMessage(String msg);
        void showAppComments(boolean refresh, List<CommentListInfo> data);
        void showAppCommentEmpty();
        void showAppCommentLoading();
        void hideAppCommentLoadMore();
        void onAppCommentRefresh();
        void onAppCommentsEnd();
    }

    interface AppCommentPresenter {
        void loadAppCommentScore(Map<String, Object> params);
        void loadAppComments(Map<String, Object> params);
        void publishAppComment(Map<String, Object> params);
    }

    interface AppCommentModel {
        Flowable<DataObject<CommentScore>> fetchAppCommentScore(Map<String, Object> params);
        Flowable<DataObject<List<CommentListInfo>>> fetchAppComments(Map<String, Object> params);
        /**
         * This method is declared with the raw DataObject type, so a posted comment's result
         * carries no checked payload type, unlike the two fetch methods.
         */
        Flowable<DataObject> postAppComment(Map<String, Object> params);
    }
}
