/*
 * Gathers the user center's many separate loads into one contract. One presenter call takes an
 * Android Context for initialization. The others load BamenPeas, the menu, the member center,
 * share info, the unread count and points, or submit a task or clear red points; most take a
 * request map and some also take a user id. The model returns RxJava Flowables for most calls and
 * Retrofit Calls for share info and the unread count, and the view has one display method per
 * result plus loading calls.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import android.content.Context;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.bamenshenqi.basecommonlib.entity.ModuleUserAuthenBean;
import com.bamenshenqi.basecommonlib.entity.MyMenuBean;
import com.torvenix.bamenshenqi.data.model.appinfo.BamenPeas;
import com.torvenix.bamenshenqi.data.model.messageCenter.UnReadMessageCountEntity;
import com.torvenix.bamenshenqi.data.model.task.RedPointInfo;
import com.torvenix.bamenshenqi.data.model.task.ShareInfo;
import com.torvenix.membercenter.bean.MemberCenterBean;
import com.torvenix.welfare.bean.UserPointBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * User center MVP contract.
 */
public interface UserCenterContract {

    interface UserCenterView {
        // Initialization
        void showUserCenterLoading();
        void hideUserCenterLoading();

        // Bamen peas
        void showBamenPeas(BamenPeas bamenPeas);

        // Task operations
        void showDataResult(DataObject result);

        // My menu
        void showMyMenu(List<MyMenuBean.ContentBean> menuList);

        // Member center
        void showMemberCenter(MemberCenterBean bean);

        // Module auth
        void showModuleAuth(ModuleUserAuthenBean authenBean, String moduleTag);

        // User share info
        void showUserShareInfo(ShareInfo shareInfo);

        // Unread message count
        void showUnreadCount(UnReadMessageCountEntity countEntity);

        // User points
        void showUserPoints(UserPointBean pointBean);

        // Red point
        void showRedPoints(List<RedPointInfo> redPoints);
    }

    interface UserCenterPresenter {
        // Initialization
        void initUserCenter(Context context);

        // Bamen peas
        void loadBamenPeas();

        // Task operations
        void submitTaskRequest(Map<String, Object> requestMap);

        // My menu
        void loadMyMenu(Map<String, Object> requestMap);

        // Member center
        void loadMemberCenter(String userId, Map<String, String> requestMap);

        // Module auth
        void openModule(Context context, String moduleTag);

        // User share info
        void loadUserShareInfo(String userId, int shareType);

        // Unread message
        void loadUnreadCount(Map<String, Object> requestMap);

        // User points
        void loadUserPoints(Map<String, String> requestMap);

        // Clear red point
        void clearRedPointRequest(Map<String, Object> requestMap);
    }

    /**
     * The model returns no value for initialization or module opening; module access is instead
     * read through fetchModuleAuth.
     */
    interface UserCenterModel {
        Flowable<DataObject<BamenPeas>> fetchBamenPeas();
        Flowable<DataObject> submitUserTask(Map<String, Object> requestMap);
        /**
         * Unlike the other Flowable reads, the menu arrives as a bare MyMenuBean rather than
         * inside a DataObject. The view's showMyMenu takes a list of MyMenuBean.ContentBean, so
         * the content list has to be taken out of the bean before display.
         */
        Flowable<MyMenuBean> fetchMyMenu(Map<String, Object> requestMap);
        /**
         * Takes the user id apart from a string-to-string map, as fetchUserPoints does, whereas
         * most other reads take a string-to-Object map.
         */
        Flowable<DataObject<MemberCenterBean>> fetchMemberCenter(String userId, Map<String, String> requestMap);
        /**
         * Module auth is fetched by request map, while the presenter's openModule receives a
         * Context and a module tag. The view gets the auth bean back together with that tag.
         */
        Flowable<DataObject<ModuleUserAuthenBean>> fetchModuleAuth(Map<String, Object> requestMap);
        Call<ShareInfo> fetchUserShareInfo(String userId, int shareType);
        Call<UnReadMessageCountEntity> fetchUnreadCount(Map<String, Object> requestMap);
        Flowable<DataObject<UserPointBean>> fetchUserPoints(String userId, Map<String, String> requestMap);
        Flowable<DataObject<List<RedPointInfo>>> fetchRedPoints(Map<String, Object> requestMap);
        /**
         * Clearing returns a raw DataObject, with no typed payload.
         */
        Flowable<DataObject> clearRedPoints(Map<String, Object> requestMap);
    }
}
