/*
 * Retrofit declaration of the content, gift, comment, collection, task, rebate and message
 * endpoints. Retrofit generates the implementation from the annotations and resolves each relative
 * api/ path against the base URL. Most calls return RxJava Flowable or Observable streams, which
 * send the request only when subscribed. A few return a Call, which the caller must execute or
 * enqueue. Reads use query strings and writes use form-encoded POST bodies. Most responses are
 * wrapped in DataObject, whose type argument names the payload, but several rebate and menu calls
 * decode a bare bean.
 */
package com.torvenix.bamenshenqi.http;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.bamenshenqi.basecommonlib.entity.MyMenuBean;
import com.bamenshenqi.basecommonlib.entity.ReportReasonEntity;
import com.bamenshenqi.basecommonlib.entity.SuspensionBallInfo;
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

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * API_DOMAIN 上的业务接口，由 BmApiClient 调用；查询用 GET，提交用表单 POST
 */
public interface BmTaskCenterService {

    /**
     * Each map entry becomes one form field through its string conversion. Retrofit rejects a null
     * key or value in a FieldMap with IllegalArgumentException. The raw DataObject leaves the
     * payload untyped.
     */
    @FormUrlEncoded @POST("api/data/save")
    Flowable<DataObject> save(@FieldMap Map<String, Object> params);
    /**
     * hotWords and keyWord share HotWordsInfo as their element type, so both decode to a list of
     * word strings.
     */
    @GET("api/app/hotWords")
    Flowable<DataObject<List<HotWordsInfo>>> hotWords(@QueryMap Map<String, Object> params);
    /**
     * userCdkList and userNoCdkList take the same parameters and both decode into
     * CollectionRecordsInfo; only the path differs.
     */
    @GET("api/gift/userCdkList")
    Flowable<DataObject<CollectionRecordsInfo>> userCdkList(@QueryMap Map<String, Object> params);
    @GET("api/gift/userNoCdkList")
    Flowable<DataObject<CollectionRecordsInfo>> userNoCdkList(@QueryMap Map<String, Object> params);
    @GET("api/app/keyWord")
    Flowable<DataObject<List<HotWordsInfo>>> keyWord(@QueryMap Map<String, Object> params);
    /**
     * Returns the undecoded ResponseBody, so the caller parses the content itself and closes the
     * body when done.
     */
    @GET("api/app/listAppPackageInfo")
    Flowable<ResponseBody> listAppPackageInfo(@QueryMap Map<String, Object> params);
    /**
     * versionCode is a primitive int, so the query parameter is always present.
     */
    @GET("api/app/versionUpdate")
    Flowable<DataObject<List<AppVersionRecordsEntity>>> versionUpdate(@Query("versionCode") int versionCode);
    /**
     * Topic data decodes as CommentScore, the same payload type appStatistics uses.
     */
    @GET("api/special/specialTopic")
    Flowable<DataObject<CommentScore>> specialTopic(@QueryMap Map<String, Object> params);
    @GET("api/special/specialDetails")
    Flowable<DataObject<ThematicDetailsInfo>> specialDetails(@QueryMap Map<String, Object> params);
    /**
     * A single-use Call, not a stream. It runs only on execute or enqueue, and a retry needs
     * clone().
     */
    @GET("api/app/searchAppList")
    Call<BmHomeTabListData> getSearchAppList(@QueryMap Map<String, Object> params);
    /**
     * Declared as Observable rather than Flowable, so the subscriber must use the matching RxJava
     * type and gets no backpressure.
     */
    @GET("api/rebate/rebateGiftCodeData")
    Observable<DataObject<List<RebateGiftCodeBean>>> getRebateGiftCodeData(@QueryMap Map<String, Object> params);
    @GET("api/app/categoryList")
    Flowable<DataObject<List<GameCategoryEntity>>> categoryList(@QueryMap Map<String, Object> params);
    /**
     * getAppListByDate, getCommonList, getAppShareList, getAppSearchList and getAppKaiFuList all
     * decode a list of AppInfoEntity; only the path and params differ.
     */
    @GET("api/app/appListByDate")
    Observable<DataObject<List<AppInfoEntity>>> getAppListByDate(@QueryMap Map<String, Object> params);
    @GET("api/app/commonList")
    Observable<DataObject<List<AppInfoEntity>>> getCommonList(@QueryMap Map<String, Object> params);
    @GET("api/app/appShareList")
    Observable<DataObject<List<AppInfoEntity>>> getAppShareList(@QueryMap Map<String, Object> params);
    @GET("api/app/appSearchList")
    Observable<DataObject<List<AppInfoEntity>>> getAppSearchList(@QueryMap Map<String, Object> params);
    @GET("api/report/reasonList")
    Flowable<DataObject<List<ReportReasonEntity>>> reasonList(@QueryMap Map<String, Object> params);
    @GET("api/report/reportDetails")
    Flowable<DataObject<ReportDetailsInfo>> reportDetails(@QueryMap Map<String, Object> params);
    /**
     * report returns an untyped DataObject stream, while userReport below posts to its own path
     * and returns a Call decoding CommonSuccessBean.
     */
    @FormUrlEncoded @POST("api/report/report")
    Flowable<DataObject> report(@FieldMap Map<String, Object> params);
    @FormUrlEncoded @POST("api/report/userReport")
    Call<CommonSuccessBean> userReport(@FieldMap Map<String, Object> params);
    @FormUrlEncoded @POST("api/message/updateReadMark")
    Flowable<DataObject> updateReadMark(@FieldMap Map<String, Object> params);
    @GET("api/app/appKaiFuList")
    Observable<DataObject<List<AppInfoEntity>>> getAppKaiFuList(@QueryMap Map<String, Object> params);
    /**
     * Returns one AppInfoEntity rather than a list, unlike the other app reads here.
     */
    @GET("api/app/appDetailsNoPeriphery")
    Observable<DataObject<AppInfoEntity>> appDetailsNoPeriphery(@QueryMap Map<String, Object> params);
    /**
     * Topic replies and app-comment replies decode into the same CommentReplyInfo type.
     */
    @GET("api/special/specialReplyList")
    Flowable<DataObject<CommentReplyInfo>> specialReplyList(@QueryMap Map<String, Object> params);
    @GET("api/comment/appReplyList")
    Flowable<DataObject<CommentReplyInfo>> appReplyList(@QueryMap Map<String, Object> params);
    @FormUrlEncoded @POST("api/special/addSpecialReply")
    Flowable<DataObject> addSpecialReply(@FieldMap Map<String, Object> params);
    @FormUrlEncoded @POST("api/comment/addAppReply")
    Flowable<DataObject> addAppReply(@FieldMap Map<String, Object> params);
    @GET("api/app/surroundInfo")
    Observable<DataObject<PeripheralInformationEntity>> surroundInfo(@QueryMap Map<String, Object> params);
    @GET("api/gift/listUserGifts")
    Flowable<DataObject<List<UserGiftEntity>>> listUserGifts(@QueryMap Map<String, Object> params);
    @GET("api/gift/listByAppId")
    Flowable<DataObject<GameGiftEntity>> listByAppId(@QueryMap Map<String, Object> params);
    @GET("api/share/shareableApp")
    Flowable<DataObject> shareableApp(@QueryMap Map<String, Object> params);
    /**
     * shareApp and updateShareApp are Calls. shareApp decodes a bare ShareSuccess, and
     * updateShareApp decodes an untyped DataObject.
     */
    @FormUrlEncoded @POST("api/share/shareApp")
    Call<ShareSuccess> shareApp(@FieldMap Map<String, Object> params);
    @FormUrlEncoded @POST("api/share/updateShareApp")
    Call<DataObject> updateShareApp(@FieldMap Map<String, Object> params);
    /**
     * A POST that returns data: the AppGiftCdk payload inside the DataObject.
     */
    @FormUrlEncoded @POST("api/gift/cdk")
    Flowable<DataObject<AppGiftCdk>> getCdk(@FieldMap Map<String, Object> params);
    @GET("api/app/tagsList")
    Observable<DataObject<List<TagListEntity>>> getTagsList(@QueryMap Map<String, Object> params);
    /**
     * A null localName is left out of the query string, because Retrofit skips null Query values.
     */
    @GET("api/config/vowSwitch")
    Observable<DataObject<CommonSwitchContent>> getVowSwitch(@Query("localName") String localName);
    /**
     * Decodes into DataSet rather than DataObject and comes back as a Call; fuzzySearch further
     * down is the Observable variant, returning HomeSearchLabel items.
     */
    @GET("api/app/fuzzySearchList")
    Call<DataSet<FuzzySearchInfo>> getFuzzySearchList(@QueryMap Map<String, Object> params);
    /**
     * collect, batchCollect and cancelCollect all return an untyped DataObject, so no payload type
     * is checked.
     */
    @FormUrlEncoded @POST("api/collect/collect")
    Flowable<DataObject> collect(@FieldMap Map<String, Object> params);
    @FormUrlEncoded @POST("api/collect/batchCollect")
    Flowable<DataObject> batchCollect(@FieldMap Map<String, Object> params);
    @FormUrlEncoded @POST("api/collect/cancelCollect")
    Flowable<DataObject> cancelCollect(@FieldMap Map<String, Object> params);
    /**
     * token is sent as its own query parameter ahead of the map entries. If the map also holds a
     * token key, both are appended.
     */
    @GET("api/collect/collectList")
    Flowable<DataObject<List<AppInfoEntity>>> collectList(@Query("token") String token, @QueryMap Map<String, Object> params);
    @GET("api/collect/myPlayList")
    Flowable<DataObject<List<AppInfoEntity>>> myPlayList(@Query("token") String token, @QueryMap Map<String, Object> params);
    @GET("api/task/receiveInfo")
    Flowable<DataObject<TaskReceiveInfo>> getReceiveInfo(@QueryMap Map<String, Object> params);
    @FormUrlEncoded @POST("api/task/receive")
    Flowable<DataObject> receive(@FieldMap Map<String, Object> params);
    @GET("api/app/fuzzySearch")
    Observable<DataObject<List<HomeSearchLabel>>> fuzzySearch(@QueryMap Map<String, Object> params);
    /**
     * Uses named fields instead of a map; a null argument is left out of the form body.
     */
    @FormUrlEncoded @POST("api/user/checkIdentifyingCode")
    Call<DataObject> checkIdentifyingCode(@Field("mobileNumber") String mobileNumber, @Field("verificationCode") String verificationCode);
    @GET("api/user/incomeStatement")
    Flowable<DataObject<List<IncomeDetailsEntity>>> incomeStatement(@QueryMap Map<String, Object> params);
    @GET("api/gift/giftDetails")
    Flowable<DataObject<GiftDetailsBean>> giftDetails(@QueryMap Map<String, Object> params);
    @GET("api/gift/rechargeBagList")
    Flowable<DataObject<List<RechargeGiftListBean>>> rechargeBagList(@QueryMap Map<String, Object> params);
    /**
     * A POST that returns the claimed gift as RechargeGiftDetailsEntity.
     */
    @FormUrlEncoded @POST("api/gift/receiveGift")
    Flowable<DataObject<RechargeGiftDetailsEntity>> receiveGift(@FieldMap Map<String, Object> params);
    /**
     * activityList and activityListWithoutLogin share one signature. page and status are always
     * sent, each map entry becomes a request header, and a null header name or value makes
     * Retrofit throw.
     */
    @GET("api/activity/activityList")
    Flowable<DataObject<List<ActivityEntity>>> activityList(@Query("page") int page, @Query("status") int status, @HeaderMap Map<String, String> headers);
    @GET("api/activity/activityListWithoutLogin")
    Flowable<DataObject<List<ActivityEntity>>> activityListWithoutLogin(@Query("page") int page, @Query("status") int status, @HeaderMap Map<String, String> headers);
    @GET("api/task/ballInfo")
    Flowable<DataObject<SuspensionBallInfo>> getBallInfo(@QueryMap Map<String, Object> params);
    /**
     * activityId is URL-encoded into the path; a null value makes Retrofit throw
     * IllegalArgumentException, since path parameters cannot be null.
     */
    @GET("api/activity/content/{activityId}")
    Flowable<DataObject<ActivityShareInfo>> getContent(@Path("activityId") String activityId, @HeaderMap Map<String, String> header);
    @GET("api/user/invitingInfo")
    Flowable<DataObject<FriendBean>> invitingInfo(@QueryMap Map<String, Object> params);
    @GET("api/user/invitingShare")
    Flowable<DataObject<InvitingBean>> invitingShare(@QueryMap Map<String, Object> params);
    /**
     * Decodes a bare MyMenuBean with no DataObject wrapper.
     */
    @GET("api/task/requestMyMenu")
    Flowable<MyMenuBean> requestMyMenu(@QueryMap Map<String, Object> params);
    /**
     * The four rebate reads decode bare beans rather than DataObject wrappers, so the whole
     * response body maps onto each bean.
     */
    @GET("api/rebate/rebateApplyData")
    Flowable<RebateApplyBean> getRebateApplyData(@QueryMap Map<String, Object> params);
    @GET("api/rebate/rebateRecordData")
    Flowable<RebateApplyRecordBean> getRebateRecordData(@QueryMap Map<String, Object> params);
    @GET("api/rebate/rebateApplyGameInfo")
    Flowable<RebateApplyGameInfosBean> getRebateApplyGameInfo(@QueryMap Map<String, Object> params);
    @GET("api/rebate/rebateRecordGameInfo")
    Flowable<RebateRecordGameInfosBean> getRebateRecordGameInfo(@QueryMap Map<String, Object> params);
    /**
     * Apply and re-apply submissions post to separate paths and both decode into Message.
     */
    @FormUrlEncoded @POST("api/rebate/requestApplySubmit")
    Flowable<Message> requestApplySubmit(@FieldMap Map<String, Object> params);
    @FormUrlEncoded @POST("api/rebate/requestReApplySubmit")
    Flowable<Message> requestReApplySubmit(@FieldMap Map<String, Object> params);
    /**
     * Red-point reads return RedPointInfo items, and redPointCancel posts back with an untyped
     * DataObject result.
     */
    @GET("api/task/redPointList")
    Flowable<DataObject<List<RedPointInfo>>> getRedPointList(@QueryMap Map<String, Object> params);
    @FormUrlEncoded @POST("api/task/redPointCancel")
    Flowable<DataObject> redPointCancel(@FieldMap Map<String, Object> params);
    @GET("api/rebate/rebateUnreadInfo")
    Observable<DataObject<NoticeRebateBean>> getRebateUnreadInfo(@QueryMap Map<String, Object> params);
    /**
     * Pages decode as UserMessageListEntity, whose list holds UserMessageEntity items;
     * getUserMessageSubList returns such entries as a plain list.
     */
    @GET("api/message/userMessageList")
    Observable<DataObject<UserMessageListEntity>> getUserMessageList(@QueryMap Map<String, Object> params);
    /**
     * setMsgReadIdState and setMsgReadTypeState post read-state changes and decode Message, while
     * updateReadMark is a separate Flowable endpoint.
     */
    @FormUrlEncoded @POST("api/message/setMsgReadIdState")
    Observable<Message> setMsgReadIdState(@FieldMap Map<String, Object> params);
    @FormUrlEncoded @POST("api/message/setMsgReadTypeState")
    Observable<Message> setMsgReadTypeState(@FieldMap Map<String, Object> params);
    /**
     * A Call decoding a bare UnReadMessageCountEntity.
     */
    @GET("api/message/unReadMessageCount")
    Call<UnReadMessageCountEntity> getUnReadMessageCount(@QueryMap Map<String, Object> params);
    @GET("api/message/noticeDetails")
    Observable<DataObject<NoticeDetails>> getNoticeDetails(@QueryMap Map<String, Object> params);
    @GET("api/message/userMessageSubList")
    Observable<DataObject<List<UserMessageEntity>>> getUserMessageSubList(@QueryMap Map<String, Object> params);
    /**
     * Topic comments and app comments share CommentListInfo, while the matching praise and add
     * endpoints return untyped DataObject.
     */
    @GET("api/special/specialComments")
    Flowable<DataObject<List<CommentListInfo>>> specialComments(@QueryMap Map<String, Object> params);
    @FormUrlEncoded @POST("api/special/specialPraise")
    Flowable<DataObject> specialPraise(@FieldMap Map<String, Object> params);
    @GET("api/comment/appStatistics")
    Flowable<DataObject<CommentScore>> appStatistics(@QueryMap Map<String, Object> params);
    @GET("api/comment/appComment")
    Flowable<DataObject<List<CommentListInfo>>> appComment(@QueryMap Map<String, Object> params);
    @FormUrlEncoded @POST("api/comment/appPraise")
    Flowable<DataObject> appPraise(@FieldMap Map<String, Object> params);
    @FormUrlEncoded @POST("api/special/addSpecialComment")
    Flowable<DataObject> addSpecialComment(@FieldMap Map<String, Object> params);
    @FormUrlEncoded @POST("api/comment/addAppComment")
    Flowable<DataObject> addAppComment(@FieldMap Map<String, Object> params);
    /**
     * Decodes PageSwitchBean, whose only value is the rechargeBmb int.
     */
    @GET("api/config/pageSwitch")
    Observable<DataObject<PageSwitchBean>> getPageSwitch(@QueryMap Map<String, Object> params);
    /**
     * A Call decoding UpdateVersion directly, where success means status equals 1, as read through
     * isRequestSuccess. A null appId or pkgName is left out of the query, while versionCode is
     * always sent.
     */
    @GET("api/app/checkUpdate")
    Call<UpdateVersion> checkAppUpdate(@Query("appId") String appId, @Query("packageName") String pkgName, @Query("versionCode") int versionCode);
    /**
     * Posts the push registration as form fields built from the map; the untyped DataObject result
     * carries no payload type.
     */
    @FormUrlEncoded @POST("api/push/bindClientId")
    Observable<DataObject> uploadPushId(@FieldMap Map<String, Object> params);
}
