/*
 * Loads a thematic topic's score and its details as two separate Flowables from BmApiClient, each
 * built from a map supplied by the caller. fetchCommentScore is served by getSpecialTopic and
 * fetchThematicDetails by getSpecialDetails. The two methods share no state, so they can be
 * subscribed in either order.
 */
package com.torvenix.bamenshenqi.mvp.model;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.appshare.ThematicDetailsInfo;
import com.torvenix.bamenshenqi.data.comment.CommentScore;
import com.torvenix.bamenshenqi.http.BmApiClient;
import com.torvenix.bamenshenqi.mvp.contract.ThematicDetailsContract.ThematicDetailsModel;

import io.reactivex.Flowable;

import java.util.Map;

public class CommentScoreModel implements ThematicDetailsModel {

    @Override
    public Flowable<DataObject<CommentScore>> fetchCommentScore(Map<String, Object> param) {
        return BmApiClient.getInstance().getSpecialTopic(param);
    }

    @Override
    public Flowable<DataObject<ThematicDetailsInfo>> fetchThematicDetails(Map<String, Object> param) {
        return BmApiClient.getInstance().getSpecialDetails(param);
    }
}
