/*
 * Wraps a Retrofit proxy of BmTaskCenterService behind a lazily created shared client, so screens
 * can request server data such as lists, details, comments, gifts, rebates and messages. The
 * constructor first builds the OkHttp stack: the public-params interceptor, a body-level logger
 * filtered down to JSON lines, and ten-second timeouts. It then builds Retrofit on the configured
 * API domain and creates the proxy. Each public method passes its arguments to the proxy and
 * returns the result: Flowable or Observable results already subscribe on the IO scheduler, while
 * Call results are left for the caller to execute or enqueue.
 */
package com.torvenix.bamenshenqi.http;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.PublicParams;
import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.bamenshenqi.basecommonlib.entity.MyMenuBean;
import com.bamenshenqi.basecommonlib.entity.ReportReasonEntity;
import com.bamenshenqi.basecommonlib.entity.SuspensionBallInfo;
import com.bamenshenqi.basecommonlib.http.BmPublicParamsInterceptor;
import com.bamenshenqi.basecommonlib.http.BmSSLSocketClient;
import com.bamenshenqi.basecommonlib.utils.BmLogUtils;
import com.google.gson.GsonBuilder;
import com.torvenix.bamenshenqi.data.appdetails.AppInfoEntity;
import com.torvenix.bamenshenqi.data.appdetails.AppVersionRecordsEntity;
import com.torvenix.bamenshenqi.data.appdetails.CollectionRecordsInfo;
import com.torvenix.bamenshenqi.data.appdetails.GameCategoryEntity;
import com.torvenix.bamenshenqi.data.appdetails.GameGiftEntity;
import com.torvenix.bamenshenqi.data.appdetails.GiftDetailsBean;
import com.torvenix.bamenshenqi.data.appdetails.PeripheralInformationEntity;
import com.torvenix.bamenshenqi.data.appdetails.RechargeGiftDetailsEntity;
import com.torvenix.bamenshenqi.data.appdetails.RechargeGiftListBean;
import com.torvenix.bamenshenqi.data.appdetails.TagListEntity;
import com.torvenix.bamenshenqi.data.appdetails.UserGiftEntity;
import com.torvenix.bamenshenqi.data.appshare.ThematicDetailsInfo;
import com.torvenix.bamenshenqi.data.cashflow.FriendBean;
import com.torvenix.bamenshenqi.data.cashflow.InvitingBean;
import com.torvenix.bamenshenqi.data.comment.CommentListInfo;
import com.torvenix.bamenshenqi.data.comment.CommentReplyInfo;
import com.torvenix.bamenshenqi.data.comment.CommentScore;
import com.torvenix.bamenshenqi.data.comment.ReportDetailsInfo;
import com.torvenix.bamenshenqi.data.homepage.HomeSearchLabel;
import com.torvenix.bamenshenqi.data.model.CommonSwitchContent;
import com.torvenix.bamenshenqi.data.model.DataSet;
import com.torvenix.bamenshenqi.data.model.IncomeDetailsEntity;
import com.torvenix.bamenshenqi.data.model.Message;
import com.torvenix.bamenshenqi.data.model.appinfo.ActivityEntity;
import com.torvenix.bamenshenqi.data.model.appinfo.ActivityShareInfo;
import com.torvenix.bamenshenqi.data.model.appinfo.AppGiftCdk;
import com.torvenix.bamenshenqi.data.model.appinfo.CommonSuccessBean;
import com.torvenix.bamenshenqi.data.model.appinfo.FuzzySearchInfo;
import com.torvenix.bamenshenqi.data.model.appinfo.HotWordsInfo;
import com.torvenix.bamenshenqi.data.model.appinfo.PageSwitchBean;
import com.torvenix.bamenshenqi.data.model.appinfo.ShareSuccess;
import com.torvenix.bamenshenqi.data.model.appinfo.UpdateVersion;
import com.torvenix.bamenshenqi.data.model.home.BmHomeTabListData;
import com.torvenix.bamenshenqi.data.model.messageCenter.NoticeDetails;
import com.torvenix.bamenshenqi.data.model.messageCenter.UnReadMessageCountEntity;
import com.torvenix.bamenshenqi.data.model.messageCenter.UserMessageEntity;
import com.torvenix.bamenshenqi.data.model.messageCenter.UserMessageListEntity;
import com.torvenix.bamenshenqi.data.model.rebate.NoticeRebateBean;
import com.torvenix.bamenshenqi.data.model.rebate.RebateApplyBean;
import com.torvenix.bamenshenqi.data.model.rebate.RebateApplyGameInfosBean;
import com.torvenix.bamenshenqi.data.model.rebate.RebateApplyRecordBean;
import com.torvenix.bamenshenqi.data.model.rebate.RebateGiftCodeBean;
import com.torvenix.bamenshenqi.data.model.rebate.RebateRecordGameInfosBean;
import com.torvenix.bamenshenqi.data.model.task.RedPointInfo;
import com.torvenix.bamenshenqi.data.model.task.TaskReceiveInfo;
import com.torvenix.resource.ResourceConfig;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BmApiClient {
    /**
     * Set by the first getInstance call and reused after that. The constructor is public as well,
     * so code that calls new gets its own separate Retrofit and OkHttp stack.
     */
    private static BmApiClient instance;
    private Retrofit retrofit;
    /**
     * Connect, read and write limits are read as seconds in createHttpClient, so each phase of a
     * request may wait up to 10 s before OkHttp fails it with a timeout.
     */
    private final int connectTimeout = 10;
    private final int readTimeout = 10;
    private final int writeTimeout = 10;
    /**
     * Must be assigned before createHttpClient runs, because that method sets its level and adds
     * it to the client; building the client first would throw a NullPointerException.
     */
    HttpLoggingInterceptor loggingInterceptor;
    /**
     * Created once in the constructor from the Retrofit instance; it is the only object the
     * request methods call.
     */
    private BmTaskCenterService taskCenterService;

    public BmApiClient() {
        // Every line the interceptor produces, whether request line, header or body, is passed to
        // logResponse, which prints only some of them.
        loggingInterceptor = new HttpLoggingInterceptor(BmApiClient::logResponse);
        retrofit = new Retrofit.Builder()
                .baseUrl(ResourceConfig.getString("API_DOMAIN"))
                .client(createHttpClient(false))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
        // Every method below delegates to this one proxy without retries or error handling, and
        // only getActivityShareContent adds parameters (the public ones, as headers). The request
        // shape and response parsing are decided by BmTaskCenterService and the Gson converter.
        taskCenterService = retrofit.create(BmTaskCenterService.class);
    }

    /**
     * The class lock is taken on every call, not only the first. Concurrent first calls therefore
     * create one shared instance, at the cost of acquiring a monitor on each call.
     */
    public static BmApiClient getInstance() {
        synchronized (BmApiClient.class) {
            if (instance == null) {
                instance = new BmApiClient();
            }
            return instance;
        }
    }

    // Only JSON bodies (objects or arrays) are logged
    private static void logResponse(String msg) {
        // TextUtils.isEmpty is true for both null and "", so both return early and the substring
        // below always has a first character to read.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // At BODY level the interceptor emits request lines, headers and bodies as separate
        // messages. A body such as {"code":1} or [1,2] starts with a brace or bracket and is
        // printed, while a header such as Content-Type: application/json is dropped.
        String firstChar = msg.substring(0, 1);
        if ("{".equals(firstChar) || "[".equals(firstChar)) {
            BmLogUtils.printLog("新接口地址", "发送请求 收到响应: " + msg);
        }

    }

    /**
     * Both branches add the same two interceptors, the same three timeouts and the same retry
     * flag; they differ only in how TLS certificates and host names are checked.
     */
    private OkHttpClient createHttpClient(boolean useSsl) {
        // This changes the shared interceptor, so the BODY level applies to every client built
        // with it. At this level full request and response bodies are buffered and passed to the
        // logger in addition to the headers.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        if (useSsl) {
            return new OkHttpClient.Builder()
                    .addInterceptor(new BmPublicParamsInterceptor())
                    .addInterceptor(loggingInterceptor)
                    .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .sslSocketFactory(BmSSLSocketClient.getSSLSocketFactory())
                    .hostnameVerifier(new BmSSLSocketClient.SSLHostnameVerifier())
                    .build();
        } else {
            // The constructor passes false, so this is the branch that builds the client in use.
            // Application interceptors run in the order they are added, so the logger sees each
            // request after BmPublicParamsInterceptor has handled it, and sees each response
            // before that interceptor gets it back.
            return new OkHttpClient.Builder()
                    .addInterceptor(new BmPublicParamsInterceptor())
                    .addInterceptor(loggingInterceptor)
                    .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .hostnameVerifier((hostname, session) -> verifyHostname(hostname, session))
                    .build();
        }

    }

    /**
     * Delegates to the platform's default HttpsURLConnection verifier, so a host is accepted when
     * the session's certificate matches the name under the standard rules. OkHttp calls this only
     * for TLS connections, never for plain HTTP.
     */
    private static boolean verifyHostname(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    /**
     * The raw DataObject type leaves any payload unbound to a class, so callers receive only the
     * wrapper. The other methods that return a raw DataObject behave the same way.
     */
    public Flowable<DataObject> saveData(Map<String, Object> params) {
        return taskCenterService.save(params);
    }

    public Flowable<DataObject<List<HotWordsInfo>>> getHotWords(Map<String, Object> params) {
        return taskCenterService.hotWords(params);
    }


    /**
     * Shares its result type with getUserNoCdkList. The two differ only in which proxy method, and
     * so which endpoint, they call.
     */
    public Flowable<DataObject<CollectionRecordsInfo>> getUserCdkList(Map<String, Object> params) {
        return taskCenterService.userCdkList(params);
    }
    public Flowable<DataObject<CollectionRecordsInfo>> getUserNoCdkList(Map<String, Object> params) {
        return taskCenterService.userNoCdkList(params);
    }



    public Flowable<DataObject<List<HotWordsInfo>>> getKeyWords(Map<String, Object> params) {
        return taskCenterService.keyWord(params);
    }

    /**
     * Returns the unparsed ResponseBody, so the Gson converter is skipped. The caller must read
     * and close the body, or the underlying connection is not released back to OkHttp.
     */
    public Flowable<ResponseBody> getAppPackageList(Map<String, Object> params) {
        return taskCenterService.listAppPackageInfo(params);
    }



    /**
     * The version code is passed as a typed argument instead of a map. The proxy method's
     * annotation decides how it is placed in the request.
     */
    public Flowable<DataObject<List<AppVersionRecordsEntity>>> getVersionUpdate(int versionCode) {
        return taskCenterService.versionUpdate(versionCode);
    }


    /**
     * The result is parsed as CommentScore, the same type getAppStatistics uses further down.
     */
    public Flowable<DataObject<CommentScore>> getSpecialTopic(Map<String, Object> params) {
        return taskCenterService.specialTopic(params);
    }



    public Flowable<DataObject<ThematicDetailsInfo>> getSpecialDetails(Map<String, Object> params) {
        return taskCenterService.specialDetails(params);
    }

    /**
     * Returns a plain Retrofit Call, which the Rx adapter leaves unchanged. Nothing is sent until
     * the caller runs execute or enqueue, and a Call can run only once, so calling it again needs
     * clone().
     */
    public Call<BmHomeTabListData> getSearchAppList(Map<String, Object> params) {
        return taskCenterService.getSearchAppList(params);
    }

    /**
     * Observable results have no backpressure; for a single HTTP response this changes only the
     * type that callers subscribe with.
     */
    public Observable<DataObject<List<RebateGiftCodeBean>>> getRebateGiftCodes(Map<String, Object> params) {
        return taskCenterService.getRebateGiftCodeData(params);
    }

    public Flowable<DataObject<List<GameCategoryEntity>>> getCategoryList(Map<String, Object> params) {
        return taskCenterService.categoryList(params);
    }



    public Observable<DataObject<List<AppInfoEntity>>> getAppListByDate(Map<String, Object> params) {
        return taskCenterService.getAppListByDate(params);
    }

    public Observable<DataObject<List<AppInfoEntity>>> getCommonAppList(Map<String, Object> params) {
        return taskCenterService.getCommonList(params);
    }

    public Observable<DataObject<List<AppInfoEntity>>> getAppShareList(Map<String, Object> params) {
        return taskCenterService.getAppShareList(params);
    }

    public Observable<DataObject<List<AppInfoEntity>>> getAppSearchList(Map<String, Object> params) {
        return taskCenterService.getAppSearchList(params);
    }


    public Flowable<DataObject<List<ReportReasonEntity>>> getReportReasonList(Map<String, Object> params) {
        return taskCenterService.reasonList(params);
    }

    public Flowable<DataObject<ReportDetailsInfo>> getReportDetails(Map<String, Object> params) {
        return taskCenterService.reportDetails(params);
    }

    public Flowable<DataObject> submitReport(Map<String, Object> params) {
        return taskCenterService.report(params);
    }

    /**
     * Unlike submitReport, this returns an unsent Call parsed into CommonSuccessBean, so the
     * caller decides when the report is sent and on which thread.
     */
    public Call<CommonSuccessBean> submitUserReport(Map<String, Object> params){
        return taskCenterService.userReport(params);
    }
    public Flowable<DataObject> updateReadMark(Map<String, Object> params) {
        return taskCenterService.updateReadMark(params);
    }

    public Observable<DataObject<List<AppInfoEntity>>> getAppKaiFuList(Map<String, Object> params) {
        return taskCenterService.getAppKaiFuList(params);
    }


    /**
     * The name suggests the surrounding information is fetched separately through getSurroundInfo,
     * but that is decided only by the endpoint the proxy method maps.
     */
    public Observable<DataObject<AppInfoEntity>> getAppDetailsNoPeriphery(Map<String, Object> params) {
        return taskCenterService.appDetailsNoPeriphery(params);
    }


    public Flowable<DataObject<CommentReplyInfo>> getSpecialReplyList(Map<String, Object> params) {
        return taskCenterService.specialReplyList(params);
    }

    public Flowable<DataObject<CommentReplyInfo>> getAppReplyList(Map<String, Object> params) {
        return taskCenterService.appReplyList(params);
    }

    public Flowable<DataObject> addSpecialReply(Map<String, Object> params) {
        return taskCenterService.addSpecialReply(params);
    }


    public Flowable<DataObject> addAppReply(Map<String, Object> params) {
        return taskCenterService.addAppReply(params);
    }


    public Observable<DataObject<PeripheralInformationEntity>> getSurroundInfo(Map<String, Object> params) {
        return taskCenterService.surroundInfo(params);
    }

    public Flowable<DataObject<List<UserGiftEntity>>> getUserGifts(Map<String, Object> params) {
        return taskCenterService.listUserGifts(params);
    }

    /**
     * The app id is expected inside params; this method adds nothing to the map itself.
     */
    public Flowable<DataObject<GameGiftEntity>> getGameGiftsByAppId(Map<String, Object> params) {
        return taskCenterService.listByAppId(params);
    }

    public Flowable<DataObject> getShareableApps(Map<String, Object> params) {
        return taskCenterService.shareableApp(params);
    }

    /**
     * An unsent Call parsed into ShareSuccess; updateShareApp below also returns a Call, with a
     * raw DataObject.
     */
    public Call<ShareSuccess> shareApp(Map<String, Object> params) {
        return taskCenterService.shareApp(params);
    }

    public Call<DataObject> updateShareApp(Map<String, Object> params) {
        return taskCenterService.updateShareApp(params);
    }

    public Flowable<DataObject<AppGiftCdk>> getCdk(Map<String, Object> params) {
        return taskCenterService.getCdk(params);
    }

    public Observable<DataObject<List<TagListEntity>>> getTagsList(Map<String, Object> params){
        return taskCenterService.getTagsList(params);
    }


    /**
     * Takes a single string argument instead of a map, which the proxy binds according to its own
     * annotation.
     */
    public Observable<DataObject<CommonSwitchContent>> getVowSwitch(String localName){
        return taskCenterService.getVowSwitch(localName);
    }

    /**
     * Parsed into DataSet, not DataObject, so the response shape differs from the Rx fuzzySearch
     * method below.
     */
    public Call<DataSet<FuzzySearchInfo>> getFuzzySearchList(Map<String, Object> params){
        return taskCenterService.getFuzzySearchList(params);
    }

    public Flowable<DataObject> collectApp(Map<String, Object> params) {
        return taskCenterService.collect(params);
    }

    public Flowable<DataObject> batchCollectApps(Map<String, Object> params) {
        return taskCenterService.batchCollect(params);
    }

    public Flowable<DataObject> cancelCollect(Map<String, Object> params) {
        return taskCenterService.cancelCollect(params);
    }

    /**
     * The token travels as its own argument, separate from params, and the proxy binds it with its
     * own annotation. getMyPlayList takes its arguments the same way.
     */
    public Flowable<DataObject<List<AppInfoEntity>>> getCollectList(String token, Map<String, Object> params) {
        return taskCenterService.collectList(token, params);
    }

    public Flowable<DataObject<List<AppInfoEntity>>> getMyPlayList(String token, Map<String, Object> params) {
        return taskCenterService.myPlayList(token, params);
    }

    /**
     * Fetching the receive info and claiming a task with receiveTask are two separate requests;
     * this client does not order them.
     */
    public Flowable<DataObject<TaskReceiveInfo>> getTaskReceiveInfo(Map<String, Object> params) {
        return taskCenterService.getReceiveInfo(params);
    }

    public Flowable<DataObject> receiveTask(Map<String, Object> params) {
        return taskCenterService.receive(params);
    }


    public Observable<DataObject<List<HomeSearchLabel>>> fuzzySearch(Map<String, Object> params){
        return taskCenterService.fuzzySearch(params);
    }


    /**
     * 校验验证码
     */
    public Call<DataObject> checkIdentifyingCode(String mobileNumber, String verificationCode) {
        // The number and the code are passed as separate arguments; the Call does nothing until
        // the caller executes it.
        return taskCenterService.checkIdentifyingCode(mobileNumber, verificationCode);
    }

    public Flowable<DataObject<List<IncomeDetailsEntity>>> getIncomeStatement(Map<String, Object> params) {
        return taskCenterService.incomeStatement(params);
    }

    public Flowable<DataObject<GiftDetailsBean>> getGiftDetails(Map<String, Object> params) {
        return taskCenterService.giftDetails(params);
    }
    public Flowable<DataObject<List<RechargeGiftListBean>>> getRechargeGiftList(Map<String, Object> params) {
        return taskCenterService.rechargeBagList(params);
    }

    /**
     * Despite the verb in its name, this returns a Flowable, so the gift is claimed only when
     * something subscribes, and a second subscription sends the claim again.
     */
    public Flowable<DataObject<RechargeGiftDetailsEntity>> receiveRechargeGift(Map<String, Object> params) {
        return taskCenterService.receiveGift(params);
    }


    public Flowable<DataObject<List<ActivityEntity>>> getActivityList(int page,
                                                                      int status,

                                                                      Map<String, String> headers) {
        // Page and status are sent as separate values, and headers is a string-to-string map,
        // unlike the Object maps used elsewhere. getActivityListWithoutLogin takes the same
        // arguments but calls a different proxy method.
        return taskCenterService.activityList(page, status, headers);
    }

    public Flowable<DataObject<List<ActivityEntity>>> getActivityListWithoutLogin(
            int page,
            int status,
            Map<String, String> headers){
        return taskCenterService.activityListWithoutLogin(page,status,headers);
    }
    public Flowable<DataObject<SuspensionBallInfo>> getBallInfo(Map<String, Object> params) {
        return taskCenterService.getBallInfo(params);
    }
    public Flowable<DataObject<ActivityShareInfo>> getActivityShareContent(String activityId) {
        // PublicParams.getStringParams() is evaluated when this method is called, so the returned
        // Flowable carries the values from that moment, not from when it is subscribed.
        return taskCenterService.getContent(activityId,PublicParams.getStringParams());
    }

    public Flowable<DataObject<FriendBean>> getInvitingInfo(Map<String, Object> params) {
        return taskCenterService.invitingInfo(params);
    }

    public Flowable<DataObject<InvitingBean>> getInvitingShare(Map<String, Object> params) {
        return taskCenterService.invitingShare(params);
    }

    //我的菜单选项
    public Flowable<MyMenuBean> getMyMenu(Map<String, Object> params) {
        // Parsed directly into MyMenuBean with no DataObject wrapper, so the whole response body
        // must match that class.
        return taskCenterService.requestMyMenu(params);
    }

    //游戏返利主界面游戏列表数据
    public Flowable<RebateApplyBean> getRebateApplyData(Map<String, Object> params) {
        // Like getMyMenu, the rebate methods parse the whole body into their own bean types, and
        // the two submit methods parse it into Message.
        return taskCenterService.getRebateApplyData(params);
    }

    //返利记录主界面游戏列表数据
    public Flowable<RebateApplyRecordBean> getRebateRecordData(Map<String, Object> params) {
        return taskCenterService.getRebateRecordData(params);
    }

    //返利申请二级页面游戏账号区服数据
    public Flowable<RebateApplyGameInfosBean> getRebateApplyGameInfo(Map<String, Object> params) {
        return taskCenterService.getRebateApplyGameInfo(params);
    }

    //返利记录二级页面游戏账号区服数据
    public Flowable<RebateRecordGameInfosBean> getRebateRecordGameInfo(Map<String, Object> params) {
        return taskCenterService.getRebateRecordGameInfo(params);
    }

    //返利申请提交
    public Flowable<Message> submitRebateApply(Map<String, Object> params) {
        return taskCenterService.requestApplySubmit(params);
    }

    //返利申请重新提交
    public Flowable<Message> submitRebateReapply(Map<String, Object> params) {
        return taskCenterService.requestReApplySubmit(params);
    }

    //-----------------小红点----------------//
    public Flowable<DataObject<List<RedPointInfo>>> getRedPointList(Map<String, Object> params) {
        // Listing red points and clearing one through cancelRedPoint are separate calls; any
        // ordering between them is up to the caller.
        return taskCenterService.getRedPointList(params);
    }

    public Flowable<DataObject> cancelRedPoint(Map<String, Object> params) {
        return taskCenterService.redPointCancel(params);
    }

    //信息中心游戏返利单独接口
    public Observable<DataObject<NoticeRebateBean>> getRebateUnreadInfo(Map<String, Object> params) {
        return taskCenterService.getRebateUnreadInfo(params);
    }

    //用户信息列表
    public Observable<DataObject<UserMessageListEntity>> getUserMessageList(Map<String, Object> params) {
        return taskCenterService.getUserMessageList(params);
    }

    //设置消息为已读状态，根据msgId
    public Observable<Message> setMessageReadById(Map<String, Object> params) {
        // The Message result is parsed from the whole body. setMessageReadByType below does the
        // same, but calls a different proxy method that is selected by type.
        return taskCenterService.setMsgReadIdState(params);
    }

    //设置消息为已读状态，根据type
    public Observable<Message> setMessageReadByType(Map<String, Object> params) {
        return taskCenterService.setMsgReadTypeState(params);
    }

    //获取未读消息总数
    public Call<UnReadMessageCountEntity> getUnreadMessageCount(Map<String, Object> params) {
        // Returned as a Call, so the count can be fetched with execute() on a background thread or
        // with enqueue; either way it is sent only once.
        return taskCenterService.getUnReadMessageCount(params);
    }

    //获取消息详情
    public Observable<DataObject<NoticeDetails>> getNoticeDetails(Map<String, Object> params) {
        return taskCenterService.getNoticeDetails(params);
    }

    //获取子类信息列表
    public Observable<DataObject<List<UserMessageEntity>>> getUserMessageSubList(Map<String, Object> params) {
        return taskCenterService.getUserMessageSubList(params);
    }


    /**
     * The special and app comment methods below come in parallel pairs, one for each kind of
     * content, and differ only in the proxy method they call.
     */
    public Flowable<DataObject<List<CommentListInfo>>> getSpecialComments(Map<String, Object> params) {
        return taskCenterService.specialComments(params);
    }

    public Flowable<DataObject> praiseSpecial(Map<String, Object> params) {
        return taskCenterService.specialPraise(params);
    }

    public Flowable<DataObject<CommentScore>> getAppStatistics(Map<String, Object> params) {
        return taskCenterService.appStatistics(params);
    }

    public Flowable<DataObject<List<CommentListInfo>>> getAppComments(Map<String, Object> params) {
        return taskCenterService.appComment(params);
    }

    public Flowable<DataObject> praiseApp(Map<String, Object> params) {
        return taskCenterService.appPraise(params);
    }

    public Flowable<DataObject> addSpecialComment(Map<String, Object> params) {
        return taskCenterService.addSpecialComment(params);
    }

    public Flowable<DataObject> addAppComment(Map<String, Object> params) {
        return taskCenterService.addAppComment(params);
    }

    public Observable<DataObject<PageSwitchBean>> getPageSwitch(Map<String, Object> params) {
        return taskCenterService.getPageSwitch(params);
    }

    /**
     * The app id, package name and version code are passed as separate arguments, and the result
     * is an unsent Call parsed into UpdateVersion.
     */
    public Call<UpdateVersion> checkAppUpdate(String appId, String pkgName, int versionCode) {
        return taskCenterService.checkAppUpdate(appId, pkgName, versionCode);
    }

    /**
     * A cold Observable: nothing is uploaded until something subscribes, and each later
     * subscription uploads again.
     */
    public Observable<DataObject> uploadPushId(Map<String, Object> params) {
        return taskCenterService.uploadPushId(params);
    }
}
