/*
 * Loads a thematic detail and its comment score side by side. Each presenter call takes a
 * parameter map, the matching model call returns a Flowable over a typed DataObject, and each
 * result has its own view method.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.appshare.ThematicDetailsInfo;
import com.torvenix.bamenshenqi.data.comment.CommentScore;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * 专题详情契约。
 */
public interface ThematicDetailsContract {

    interface ThematicDetailsView {
        void showThematicDetails(ThematicDetailsInfo info);

        void showCommentScore(CommentScore score);
    }

    interface ThematicDetailsPresenter {
        void loadThematicDetails(Map<String, Object> params);

        void loadCommentScore(Map<String, Object> params);
    }

    interface ThematicDetailsModel {
        Flowable<DataObject<ThematicDetailsInfo>> fetchThematicDetails(Map<String, Object> params);

        Flowable<DataObject<CommentScore>> fetchCommentScore(Map<String, Object> params);
    }
}
