/*
 * Drives each model class against the stub server. The go helper registers a JSON reply at a path,
 * runs whatever the model method returned, whether a Retrofit Call, a Flowable or an Observable,
 * and checks the request's field and platformId. Most calls take map() or smap(), so the default
 * check is id=7. Calls whose arguments travel another way name the field they expect instead.
 * Selected bodies are then cast and inspected to confirm parsing into DataObject, DataSet or a
 * specific content type.
 */
package com.torvenix.bamenshenqi.mvp.model;

import static com.mifa.lefeng.stub.TestServer.last;
import static com.mifa.lefeng.stub.TestServer.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.bamenshenqi.basecommonlib.utils.UserManager;
import com.mifa.lefeng.stub.StandInServer;
import com.mifa.lefeng.stub.TestServer;
import com.torvenix.bamenshenqi.data.model.DataSet;
import com.torvenix.bamenshenqi.data.model.appinfo.FuzzySearchInfo;
import com.torvenix.bamenshenqi.data.model.messageCenter.UserMessageListEntity;
import com.torvenix.bamenshenqi.data.model.task.ModelPageInfo;
import com.torvenix.bamenshenqi.data.model.userinfo.BmNewUserInfo;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;

/** Each model method through its client to the stand-in server: the path, a value sent, the parsed body. */
@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    /**
     * O has object content and L has a one-element list of empty objects. Both carry status 1, so
     * status() reads 1 from either.
     */
    private static final String O = "{\"status\":1,\"content\":{}}";
    private static final String L = "{\"status\":1,\"content\":[{}]}";
    /**
     * JUnit makes a new instance for each test method, so each test gets its own fresh server and
     * recorded requests.
     */
    private final StandInServer server = TestServer.fresh();

    /**
     * The integer 7 is expected to reach the request as the text "7". smap() is the String-typed
     * form for methods that take Map<String, String>.
     */
    private static Map<String, Object> map() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", 7);
        return map;
    }

    private static Map<String, String> smap() {
        Map<String, String> map = new HashMap<>();
        map.put("id", "7");
        return map;
    }

    /**
     * Default check: the request must carry id=7, which matches map() and smap().
     */
    private Object go(String path, String json, Object call) throws Exception {
        return go(path, json, call, "id", "7");
    }

    /** Serves json at path, runs the call, checks that the request carried name=value and the public params, returns the body. */
    private Object go(String path, String json, Object call, String name, String value) throws Exception {
        // The reply must be registered before the call runs, because execute() and blockingFirst()
        // block until the response arrives.
        server.answer(path, json);
        // Checked in this order; any type other than Call or Flowable is cast to Observable and
        // would throw ClassCastException.
        Object body = call instanceof Call ? ((Call<?>) call).execute().body()
                : call instanceof Flowable ? ((Flowable<?>) call).blockingFirst() : ((Observable<?>) call).blockingFirst();
        // Passing the path as the message identifies which call failed in these long test methods.
        assertNotNull(path, body);
        // last(path) takes the newest request at that path. Paths such as api/user/login/username
        // and api/app/commonList are hit several times, so each check reads the latest one.
        assertEquals(path, value, value(last(path), name));
        assertEquals(path, "4", value(last(path), "platformId"));
        return body;
    }

    /**
     * Only works for DataObject bodies; a DataSet body would throw ClassCastException here.
     */
    private static int status(Object body) {
        return ((DataObject<?>) body).getStatus();
    }

    @Test
    public void accountAndLogin() throws Exception {
        UserManager.getInstance().token = "tk";
        UserManager.getInstance().usernameState = 0;
        go("api/user/login/username", O, new AccountModel().login("u", "p"), "username", "u");
        assertEquals(1, status(go("api/user/password/setAccount", O, new AccountModel().setAccountPassword(map()))));
        // The checks below go by the path and field each call actually produces, not by the method
        // name. For example, bind.logout("n") posts username=n to api/user/username/set.
        AccountBindModel bind = new AccountBindModel();
        go("api/user/modify/nickname", O, bind.sendBindRequest(1, "v", "a"), "nickname", "a");
        // The expected password value is the UserManager token "tk", not one of the call's
        // arguments.
        go("api/user/password/modifyByOld", O, bind.verifyBindRequest(5, "np", "t2"), "password", "tk");
        go("api/user/username/set", O, bind.logout("n"), "username", "n");
        go("api/user/login/username", O, bind.loginWithPassword("u2", "p"), "username", "u2");
        go("api/user/password/modifyBySms", O, new LoginModel().modifyPasswordBySms("138", "c", "np"), "phone", "138");
        go("api/user/login/username", O, new LoginModel().loginWithUsername("u3", "p"), "username", "u3");
        SecurityModel security = new SecurityModel();
        go("api/user/password/set", O, security.sendVerifyCode("t", "pw"), "password", "pw");
        go("api/user/password/resetBySms", O, security.changePassword("138", "c", "np"), "newPassword", "np");
        go("api/user/password/modifyByOld", O, security.updateProfileField(2, "v", "a"), "userId", "2");
        // null is passed as the fourth argument, and the request is still checked for phone=138.
        go("api/user/login/phone", O, security.uploadImages("phone", "138", "pw", null), "phone", "138");
    }

    @Test
    public void settingsAndRealName() throws Exception {
        CommonModel common = new CommonModel();
        go("api/user/modify/sex", O, common.updateSetting(3, "t", "1"), "sex", "1");
        // A one-byte body with an image/png type. Only the name field (a.png) is checked on that
        // request.
        RequestBody file = RequestBody.create(MediaType.get("image/png"), new byte[]{1});
        go("api/file/upload/avatar", O, common.uploadFile("avatar", "n", "s", "a.png", file), "name", "a.png");
        go("api/user/modify/avatar", O, common.updateSettingValue("t", "u"), "avatar", "u");
        // The reply content is a JSON array of strings, so the first tag must read back as "a".
        List<?> tags = (List<?>) ((DataObject<?>) go("api/user/defaultAvatars", "{\"status\":1,\"content\":[\"a\"]}",
                common.fetchTagList(map()))).getContent();
        assertEquals("a", tags.get(0));
        go("api/user/configuration/k", O, common.fetchConfiguration("k", map()));
        go("api/user/realName/authentication", O, common.fetchSettingsStatus(map()));
        go("api/user/bind/qq", O, common.checkSettings(map()));
        go("api/user/bind/sina", O, common.syncSettings(map()));
        // This reply has no status field, so only the parsed content is checked.
        DataObject<?> info = (DataObject<?>) go("api/user/byTokenGetUserInfo", "{\"content\":{\"phone\":\"1\"}}", common.fetchNewUserInfo(map()));
        assertEquals("1", ((BmNewUserInfo) info.getContent()).getPhone());
        go("api/user/realName/info", O, new UserIdModel().loadUserId(map()));
    }

    @Test
    public void appListsDetailSearchAndReport() throws Exception {
        AppDetailsModel detail = new AppDetailsModel();
        go("api/app/appDetailsNoPeriphery", O, detail.fetchAppDetail(map()));
        go("api/app/surroundInfo", O, detail.fetchPeripheralInfo(map()));
        go("api/collect/collect", O, detail.submitFavorite(map()));
        go("api/collect/cancelCollect", O, detail.cancelFavorite(map()));
        assertEquals(1, ((List<?>) ((DataObject<?>) go("api/app/commonList", L, new AppListModel().fetchAppRanking(map()))).getContent()).size());
        AppRankModel rank = new AppRankModel();
        go("api/collect/collectList", L, rank.loadCollectList(map()));
        // Here the token field is expected to be sent as an empty string.
        go("api/collect/myPlayList", L, rank.loadMyPlayList(map()), "token", "");
        go("api/collect/cancelCollect", O, rank.cancelCollect(map()));
        HomeModel home = new HomeModel();
        go("api/app/commonList", L, home.loadHomeApps(map()));
        go("api/app/appSearchList", L, home.loadRecommendApps(map()));
        go("api/app/appKaiFuList", L, home.loadHotApps(map()));
        go("api/app/fuzzySearch", L, home.loadSearchLabels(map()));
        HomePageModel page = new HomePageModel();
        // loadAdvContent takes no map, so platformId is the field checked.
        go("api/layout/pages/yy-home", O, page.loadHomeData(2), "pageNum", "2");
        go("api/layout/pages/yy-exit", O, page.loadAdvContent(), "platformId", "4");
        go("api/task/ballInfo", O, page.loadSuspensionBall(map()));
        go("api/download/report", O, page.loadDownloadReport(map()));
        go("api/app/keyWord", L, page.loadHotWordsList(map()));
        go("api/app/commonList", L, page.loadAppRanking(map()));
        // The localName field carries two keys joined by a comma.
        go("api/config/vowSwitch", O, page.loadSwitchContent(), "localName", "yy_qq_info,yy_qq_box");
        SearchModel search = new SearchModel();
        go("api/app/searchAppList", O, search.loadSearchAppList(map()));
        // Fuzzy search parses into DataSet rather than DataObject, so status() would not apply to
        // this body.
        DataSet<?> fuzzy = (DataSet<?>) go("api/app/fuzzySearchList", "{\"content\":[{\"name\":\"go\"}]}", search.searchFuzzyApps(map()));
        assertEquals("go", ((FuzzySearchInfo) fuzzy.getContent().get(0)).getName());
        go("api/app/hotWords", L, search.loadHotWords(map()));
        go("api/share/shareableApp", O, new ReportModel().loadShareableApps(map()));
    }

    @Test
    public void comments() throws Exception {
        CommentListModel list = new CommentListModel();
        go("api/special/specialComments", L, list.fetchComments(map()));
        go("api/special/specialPraise", O, list.postComment(map()));
        CommentModel comment = new CommentModel();
        go("api/comment/appStatistics", O, comment.fetchAppCommentScore(map()));
        assertEquals(1, ((List<?>) ((DataObject<?>) go("api/comment/appComment", L, comment.fetchAppComments(map()))).getContent()).size());
        go("api/comment/appPraise", O, comment.postAppComment(map()));
        CommentScoreModel score = new CommentScoreModel();
        go("api/special/specialTopic", O, score.fetchCommentScore(map()));
        go("api/special/specialDetails", O, score.fetchThematicDetails(map()));
    }

    @Test
    public void messages() throws Exception {
        DataObject<?> list = (DataObject<?>) go("api/message/userMessageList", "{\"content\":{\"list\":[{\"title\":\"hi\"}]}}",
                new MessageListModel().fetchMessageList(map()));
        assertEquals("hi", ((UserMessageListEntity) list.getContent()).getList().get(0).getTitle());
        go("api/message/setMsgReadIdState", O, new MessageModel().markReadById(map()));
        go("api/message/setMsgReadTypeState", O, new NoticeModel().markReadByType(map()));
        go("api/message/userMessageSubList", L, new UserMessageModel().fetchUserMessages(map()));
    }

    @Test
    public void welfareRechargeVouchersAndMinePage() throws Exception {
        // Methods typed on Map<String, String> get smap(), which sends the same id=7.
        go("api/welfare/cashCoupon/details", O, new CashCouponModel().fetchCashCouponDetail(smap()));
        RechargeModel recharge = new RechargeModel();
        // The id travels in the path, so platformId is the field checked instead.
        go("api/recharge/info/9", O, recharge.fetchRechargeInfo(9), "platformId", "4");
        DataObject<?> records = (DataObject<?>) go("api/welfare/useRecords", "{\"content\":{\"list\":[{}]}}", recharge.fetchUseRecords(smap()));
        assertEquals(1, ((ModelPageInfo<?>) records.getContent()).getList().size());
        VoucherModel voucher = new VoucherModel();
        go("api/welfare/vouchers/9", L, voucher.fetchVouchers(9), "platformId", "4");
        go("api/welfare/vouchers/9/exchange", O, voucher.exchangeVoucher(9), "platformId", "4");
        go("api/welfare/vouchers/9/use", O, voucher.useVoucher(9), "platformId", "4");
        MinePageModel mine = new MinePageModel();
        go("api/task/requestMyMenu", L, mine.fetchMyMenu(map()));
        go("api/welfare/bamenPeas", O, mine.fetchBamenPeas(), "platformId", "4");
        // The userId field comes from the first argument, "5".
        go("api/member/center", O, mine.fetchMemberCenter("5", smap()), "userId", "5");
        go("api/collect/batchCollect", O, mine.submitUserTask(map()));
        go("api/message/unReadMessageCount", O, mine.fetchUnreadCount(map()));
        go("api/welfare/userPoint", O, mine.fetchUserPoints("5", smap()), "userId", "5");
        go("api/task/redPointList", L, mine.fetchRedPoints(map()));
        go("api/task/redPointCancel", O, mine.clearRedPoints(map()));
        go("api/user/moduleUserAuthentication", O, mine.fetchModuleAuth(map()));
    }

    @Test
    public void sharing() throws Exception {
        ShareModel share = new ShareModel();
        go("api/share/shareApp", O, share.shareApp(map()));
        assertEquals(1, status(go("api/share/updateShareApp", O, share.reportShareResult(map()))));
        go("api/share/uploadInfo", O, share.uploadShareRecord(3, "qq"), "platform", "qq");
        // gameId comes from the second argument, 8.
        go("api/share/appShareInfo", O, new AppDetailsModel().fetchAppShareInfo("m", 8, 1), "gameId", "8");
        go("api/share/userShareInfo", O, new MinePageModel().fetchUserShareInfo("m", 2), "from", "2");
    }
}
