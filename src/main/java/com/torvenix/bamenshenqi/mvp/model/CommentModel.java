/*
 * Backs the app comment screen with three BmApiClient Flowables: the score summary from
 * getAppStatistics, the comment list from getAppComments and a post through praiseApp. Each method
 * passes its map on unchanged and adds no keys, so every request parameter must already be in the
 * map.
 */
package com.torvenix.bamenshenqi.mvp.model;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.comment.CommentListInfo;
import com.torvenix.bamenshenqi.data.comment.CommentScore;
import com.torvenix.bamenshenqi.http.BmApiClient;
import com.torvenix.bamenshenqi.mvp.contract.AppCommentContract.AppCommentModel;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class CommentModel implements AppCommentModel {

    @Override
    public Flowable<DataObject<CommentScore>> fetchAppCommentScore(Map<String, Object> map) {
        return BmApiClient.getInstance().getAppStatistics(map);
    }

    @Override
    public Flowable<DataObject<List<CommentListInfo>>> fetchAppComments(Map<String, Object> map) {
        return BmApiClient.getInstance().getAppComments(map);
    }

    @Override
    public Flowable<DataObject> postAppComment(Map<String, Object> map) {
        return BmApiClient.getInstance().praiseApp(map);
    }
}
