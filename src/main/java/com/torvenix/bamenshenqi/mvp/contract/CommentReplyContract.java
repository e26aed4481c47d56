/*
 * Describes the reply thread under a comment. Driven by parameter maps, the presenter loads the
 * comment's app, a reply list, a reply detail and further reply pages, and it submits, likes or
 * deletes a reply. The model reads the app through an Observable and handles everything else
 * through Flowables. The view, bound to its presenter through BaseView, shows the app, messages,
 * loading, results, errors and the end-of-list state.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.base.BaseView;
import com.torvenix.bamenshenqi.data.appdetails.AppInfoEntity;
import com.torvenix.bamenshenqi.data.comment.CommentReplyInfo;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Map;

/**
 * 评论回复契约。
 */
public interface CommentReplyContract {

    interface CommentReplyView extends BaseView<CommentReplyPresenter> {
        void showCommentAppInfo(AppInfoEntity tbApp, String apkimgfile);

        void showReplyMessage(String msg);

        void showReplyLoading(boolean show);

        void showReplyResult(boolean refresh, CommentReplyInfo data);

        void showReplyError(String msg);

        void showRepliesEnd();

        void hideReplyLoading();

        void onReplyRefresh();

        void onReplyLoadMore();
    }

    interface CommentReplyPresenter {
        void loadCommentAppInfo(Map<String, Object> params);
        /**
         * Both list loaders carry a boolean beside the map, matching the boolean that
         * showReplyResult receives along with the reply data.
         */
        void loadReplies(Map<String, Object> params, boolean refresh);
        void loadReplyDetail(Map<String, Object> params);
        void loadMoreReplies(Map<String, Object> params, boolean refresh);
        void submitReplyRequest(Map<String, Object> params);
        void likeReplyRequest(Map<String, Object> params);
        void deleteReplyRequest(Map<String, Object> params);
    }

    interface CommentReplyModel {
        Observable<DataObject<AppInfoEntity>> fetchCommentAppInfo(Map<String, Object> params);
        Flowable<DataObject<CommentReplyInfo>> fetchReplies(Map<String, Object> params);
        Flowable<DataObject<CommentReplyInfo>> fetchReplyDetail(Map<String, Object> params);
        /**
         * The write actions return a raw DataObject, so their results carry no typed payload.
         */
        Flowable<DataObject> submitReply(Map<String, Object> params);
        Flowable<DataObject> likeReply(Map<String, Object> params);
        Flowable<DataObject> deleteReply(Map<String, Object> params);
        Flowable<DataObject> reportReply(Map<String, Object> params);
    }
}
