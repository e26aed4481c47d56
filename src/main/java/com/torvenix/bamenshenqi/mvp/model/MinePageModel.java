/*
 * Collects the user center page's requests from six clients, each reached through getInstance:
 * BmApiClient, BoxApiClient, MiscApi, WelfareApi, MemberCenterModule and WelfareModule. Most
 * methods take an Object-valued map and return Flowables. fetchMemberCenter and fetchUserPoints
 * take a user id plus a String-valued map. The unread count and the share info come back as
 * retrofit2 Calls. The model holds nothing between calls, so any ordering between fetchRedPoints
 * and clearRedPoints is left to the caller.
 */
package com.torvenix.bamenshenqi.mvp.model;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.bamenshenqi.basecommonlib.entity.ModuleUserAuthenBean;
import com.bamenshenqi.basecommonlib.entity.MyMenuBean;
import com.torvenix.bamenshenqi.data.model.appinfo.BamenPeas;
import com.torvenix.bamenshenqi.data.model.messageCenter.UnReadMessageCountEntity;
import com.torvenix.bamenshenqi.data.model.task.RedPointInfo;
import com.torvenix.bamenshenqi.data.model.task.ShareInfo;
import com.torvenix.bamenshenqi.http.BmApiClient;
import com.torvenix.bamenshenqi.http.BoxApiClient;
import com.torvenix.bamenshenqi.http.MiscApi;
import com.torvenix.bamenshenqi.http.WelfareApi;
import com.torvenix.membercenter.bean.MemberCenterBean;
import com.torvenix.membercenter.http.MemberCenterModule;
import com.torvenix.welfare.bean.UserPointBean;
import com.torvenix.welfare.http.WelfareModule;
import com.torvenix.bamenshenqi.mvp.contract.UserCenterContract.UserCenterModel;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class MinePageModel implements UserCenterModel {

    @Override
    public Flowable<MyMenuBean> fetchMyMenu(Map<String, Object> data) {
        return BmApiClient.getInstance().getMyMenu(data);
    }

    @Override
    public Flowable<DataObject<BamenPeas>> fetchBamenPeas() {
        return WelfareApi.getInstance().getBamenPeas();
    }

    /**
     * userId and params go to MemberCenterModule unchanged. This map holds String values, unlike the
     * Object maps used with BmApiClient.
     */
    @Override
    public Flowable<DataObject<MemberCenterBean>> fetchMemberCenter(String userId, Map<String, String> params) {
        return MemberCenterModule.getInstance().getMemberCenter(userId, params);
    }

    @Override
    public Flowable<DataObject> submitUserTask(Map<String, Object> param) {
        // submitUserTask is served by batchCollectApps, so its map goes to the batch collect
        // endpoint.
        return BmApiClient.getInstance().batchCollectApps(param);
    }

    @Override
    public Call<UnReadMessageCountEntity> fetchUnreadCount(Map<String, Object> param) {
        // This method and fetchUserShareInfo return Calls that the caller must execute or enqueue,
        // unlike the Flowables elsewhere in this class.
        return BmApiClient.getInstance().getUnreadMessageCount(param);
    }

    @Override
    public Call<ShareInfo> fetchUserShareInfo(String modelId, int from) {
        return MiscApi.getInstance().getUserShareInfo(modelId, from);
    }

    @Override
    public Flowable<DataObject<UserPointBean>> fetchUserPoints(String userId, Map<String, String> params) {
        // Takes the same userId plus String-valued map as fetchMemberCenter, but sends it to
        // WelfareModule.
        return WelfareModule.getInstance().getUserPoint(userId, params);
    }

    @Override
    public Flowable<DataObject<List<RedPointInfo>>> fetchRedPoints(Map<String, Object> param) {
        return BmApiClient.getInstance().getRedPointList(param);
    }

    @Override
    public Flowable<DataObject> clearRedPoints(Map<String, Object> params) {
        return BmApiClient.getInstance().cancelRedPoint(params);
    }

    @Override
    public Flowable<DataObject<ModuleUserAuthenBean>> fetchModuleAuth(Map<String, Object> data) {
        // This is the only method here that goes through BoxApiClient.
        return BoxApiClient.getInstance().getModuleUserAuthentication(data);
    }
}
