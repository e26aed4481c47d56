/*
 * Comment list model over BmApiClient: fetchComments loads comments through getSpecialComments,
 * and postComment sends its map to praiseSpecial. Both return Flowables that send nothing until
 * subscribed, and neither adds keys to the caller's map.
 */
package com.torvenix.bamenshenqi.mvp.model;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.comment.CommentListInfo;
import com.torvenix.bamenshenqi.http.BmApiClient;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class CommentListModel implements com.torvenix.bamenshenqi.mvp.contract.CommentListContract.CommentListModel {

    @Override
    public Flowable<DataObject<List<CommentListInfo>>> fetchComments(Map<String, Object> param) {
        return BmApiClient.getInstance().getSpecialComments(param);
    }

    @Override
    public Flowable<DataObject> postComment(Map<String, Object> param) {
        return BmApiClient.getInstance().praiseSpecial(param);
    }
}
