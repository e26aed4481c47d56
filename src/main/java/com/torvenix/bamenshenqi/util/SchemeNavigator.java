package com.torvenix.bamenshenqi.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.accounttransaction.mvp.view.activity.TransactionDetailsActivity;
import com.accounttransaction.mvp.view.activity.TransactionRecordActivity;
import com.accounttransaction.mvp.view.activity.TrumpetRecoveryActivity;
import com.bamenshenqi.basecommonlib.AppConfig;
import com.bamenshenqi.basecommonlib.entity.CommontEvent;
import com.bamenshenqi.basecommonlib.utils.DeviceUtils;
import com.bamenshenqi.basecommonlib.utils.ParamUtils;
import com.bamenshenqi.basecommonlib.utils.ToastUtils;
import com.bamenshenqi.basecommonlib.utils.UserManager;
import com.torvenix.bamenshenqi.mvp.ui.activity.BmMoreActivity;
import com.torvenix.bamenshenqi.mvp.ui.activity.BmWebViewActivity;
import com.torvenix.bamenshenqi.mvp.ui.activity.GiftDetailActivity;
import com.torvenix.bamenshenqi.mvp.ui.activity.appdetail.AllTopicsActivity;
import com.torvenix.bamenshenqi.mvp.ui.activity.appdetail.BmAppDetailActivity;
import com.torvenix.bamenshenqi.mvp.ui.activity.appdetail.CommentDetailActivity;
import com.torvenix.bamenshenqi.mvp.ui.activity.appdetail.ThematicDetailsActivity;
import com.torvenix.bamenshenqi.mvp.ui.activity.appgmdetail.BmAppGmDetailActivity;
import com.torvenix.bamenshenqi.mvp.ui.activity.download.DownloadManagerActivity;
import com.torvenix.bamenshenqi.mvp.ui.activity.homepage.AppCommonIndicatorActivity;
import com.torvenix.bamenshenqi.mvp.ui.activity.homepage.GameClassifyActivity;
import com.torvenix.bamenshenqi.mvp.ui.activity.homepage.NewGameReleaseActivity;
import com.torvenix.bamenshenqi.mvp.ui.activity.messageCenter.MsgSubListActivity;
import com.torvenix.bamenshenqi.mvp.ui.activity.rebate.RebateActivity;
import com.torvenix.bamenshenqi.mvp.ui.activity.task.ActivityCenter;
import com.torvenix.bamenshenqi.mvp.ui.activity.user.BindTelActivity;
import com.torvenix.bamenshenqi.mvp.ui.activity.user.BmRechargeActivity;
import com.torvenix.bamenshenqi.mvp.ui.activity.user.InvitingFriendsActivity;
import com.torvenix.bamenshenqi.mvp.ui.activity.user.MyBillActivity;
import com.torvenix.bamenshenqi.mvp.ui.activity.user.MyGameActivity;
import com.torvenix.bamenshenqi.mvp.ui.activity.user.RedCardVoucherActivity;
import com.torvenix.bamenshenqi.mvp.ui.activity.user.UserInfoActivity;
import com.torvenix.membercenter.mvp.view.activity.FeedbackActivity;
import com.torvenix.membercenter.mvp.view.activity.IntegralDetailedActivity;
import com.torvenix.membercenter.mvp.view.activity.MemberCenterActivity;
import com.torvenix.resource.DomainConfig;
import com.torvenix.welfare.mvp.view.activity.DailyTaskActivity;
import com.torvenix.welfare.mvp.view.activity.NewerWelfareTwoActivity;
import com.torvenix.welfare.mvp.view.activity.TaskCenterActivity;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * bm:// 跳转协议处理
 */

public class SchemeNavigator {

    /**
     * desc   : 跳转协议处理
     *
     * @param context       上下文
     * @param schemeUrl      跳转协议
     * @param redirectParam 附加参数
     */
    public static void openScheme(Context context, String schemeUrl, String... redirectParam) {
        // Passes suppressToast as false, so an unknown page key still shows the "no such page"
        // toast.
        openSchemeWithFallback(context, schemeUrl, false, redirectParam);
    }

    /**
     * 跳转协议处理，可配置无匹配时是否提示Toast
     *
     * @param context        上下文
     * @param schemeUrl      跳转协议
     * @param suppressToast  为true时无匹配页面不提示Toast
     * @param redirectParam  附加参数
     */
    public static void openSchemeWithFallback(Context context, String schemeUrl, boolean suppressToast, String... redirectParam) {
        if (schemeUrl == null) {
            return;
        }
        if (schemeUrl.contains("bm://")) {
            String page = schemeUrl.split("[?]")[0].split("//")[1];   //页面地址
            String[] params = new String[0];                               //参数

            if (schemeUrl.contains("?") && schemeUrl.split("[?]").length >= 2) {
                params = schemeUrl.split("[?]")[1].split("&");
            }

            // A null intent marks a page that must not launch; the check after the switch returns
            // on it before any query parsing happens.
            Intent intent = null;
            Bundle bundle = new Bundle();

            switch (page) {
                // The intent stays null, so nothing starts and no toast is shown.
                case "shareapp.details":   //不跳转
                    break;
                case "app.details":        //应用详情
                    intent = new Intent(context, BmAppDetailActivity.class);
                    // The second positional value is read only when at least two were passed; the
                    // first one is not used here.
                    if (redirectParam.length > 1) {
                        bundle.putString("topSellName", redirectParam[1]);
                    }
                    break;
                case "page.category":
                    intent = new Intent(context, BmMoreActivity.class);
                    // Reads redirectParam[0] with no length check, so callers of this key must
                    // pass at least one value.
                    bundle.putString("title", redirectParam[0]);
                    //一级菜单ID与筛选条件
                    if (redirectParam.length >= 3) {
                        // The first-level id is parsed with a fallback of 0 and the filter is
                        // copied as is; both need at least three positional values.
                        bundle.putInt("jump_common_list_detaid", ParamUtils.parseInt(redirectParam[1], 0));
                        bundle.putString("jump_common_list_filter", redirectParam[2]);
                    }
                    break;
                case "gm.details":  //GM详情
                    intent = new Intent(context, BmAppGmDetailActivity.class);
                    break;
                case "page.tab":
                case "page.multi.tab"://标签导航页
                    // When the first value equals this fixed label, the classify page opens; any
                    // other title goes to the generic indicator page. Both branches read
                    // redirectParam[0], so at least one value is required.
                    if("游戏分类".equals(redirectParam[0])){
                        intent = new Intent(context, GameClassifyActivity.class);
                    }else{
                        intent = new Intent(context, AppCommonIndicatorActivity.class);
                    }
                    //热销排行数据时，需要根据需求携带标签selectSelling过去
                    if (redirectParam.length == 3 && "hotMenu".equals(redirectParam[2])) {
                        bundle.putString("selectSelling", redirectParam[0]);
                    }
                    bundle.putString("title", redirectParam[0]);
                    break;
                case "page.special.details":    //专题详情
                    intent = new Intent(context, ThematicDetailsActivity.class);
                    // These extras go straight onto the intent rather than into the bundle;
                    // putExtras(bundle) later merges the two. With fewer than six values, no
                    // positional extras are set at all.
                    if (redirectParam.length >= 6) {
                        intent.putExtra("jump_common_list_detaid", ParamUtils.parseInt(redirectParam[0], 0));
                        intent.putExtra("jump_common_list_filter", redirectParam[1]);
                        intent.putExtra("title", redirectParam[2]);
                        intent.putExtra("tdCodeName", redirectParam[3]);
                        intent.putExtra("imageurl", redirectParam[4]);
                        intent.putExtra("details_id", ParamUtils.parseInt(redirectParam[5], 0));
                    }
                    break;
                case "page.special.list":           //专题列表
                    intent = new Intent(context, AllTopicsActivity.class);
                    // The title is set only when at least one positional value exists.
                    if(redirectParam.length != 0){intent.putExtra("title",redirectParam[0]);}
                    break;
                case "page.newGamePublish":                          //新作发布
                    intent = new Intent(context, NewGameReleaseActivity.class);
                    if (redirectParam.length > 0) {
                        bundle.putString("title", redirectParam[0]);
                    }
                    break;
                case "page.vip.center":     //会员中心
                    intent = new Intent(context, MemberCenterActivity.class);
                    // The analytics event is recorded through TCAgent before the activity starts,
                    // whether or not the launch later succeeds.
                    TCAgent.onEvent(context, "我的-福利中心", "vip特权");
                    break;
                case "page.task.home":      //任务中心
                    intent = new Intent(context, TaskCenterActivity.class);
                    TCAgent.onEvent(context, "我的-福利中心", "任务中心");
                    break;
                case "small.account.recycling.page":    //小号回收
                    // A logged-out user gets an immediate return: no toast, no event and no
                    // launch.
                    if (!UserManager.isLogin()) {
                        return;
                    }
                    intent = new Intent(context, TrumpetRecoveryActivity.class);
                    TCAgent.onEvent(context, "我的-福利中心", "小号回收");
                    break;
                case "rebate.application.home":  //充值返利
                    if (!UserManager.isLogin()) {
                        return;
                    }
                    intent = new Intent(context, RebateActivity.class);
                    TCAgent.onEvent(context, "我的-福利中心", "充值返利");
                    break;
                case "app.comments.details":    //游戏评论页
                    intent = new Intent(context, CommentDetailActivity.class);
                    break;
                case "user.points":      //用户积分详情
                    intent = new Intent(context, IntegralDetailedActivity.class);
                    break;
                case "gift.detail":      //礼包详情
                    intent = new Intent(context, GiftDetailActivity.class);
                    break;
                case "vip.privilege":    //vip 特权详情
                    intent = new Intent(context, MemberCenterActivity.class);
                    break;
                case "card.voucher":    //代金劵详情
                    intent = new Intent(context, RedCardVoucherActivity.class);
                    break;
                case "invitation.friends":    //邀请好友
                    if (!UserManager.isLogin()) {
                        return;
                    }
                    intent = new Intent(context, InvitingFriendsActivity.class);
                    break;
                case "user.home":    //个人中心
                    // Leaves intent null, so query pairs are ignored. If the context is an
                    // Activity, it is finished first, then a CommontEvent is posted on the default
                    // EventBus for subscribers to handle.
                    if (context != null) {
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                        EventBus.getDefault().post(new CommontEvent(2, "4"));
                    }
                    break;
                case "rebate.application.list":    //充值返利
                    intent = new Intent(context, RebateActivity.class);
                    // Opens the same rebate page as the home key, with indicator_index set to 1,
                    // and with no login check or event.
                    intent.putExtra("indicator_index", 1);
                    break;
                case "new.user.welfare.detail2":    //小白福利 2.0
                    intent = new Intent(context, NewerWelfareTwoActivity.class);
                    break;
                case "pull_off_shelves"://已下架账号
                case "about_to_pull_off_shelves"://即将下架账号
                    intent = new Intent(context, TransactionRecordActivity.class);
                    break;
                case "message.sub.list"://消息子列表
                    intent = new Intent(context, MsgSubListActivity.class);
                    // Only this case guards against a null redirectParam array before reading its
                    // first value.
                    if (redirectParam != null && redirectParam.length > 0) {
                        bundle.putString("title", redirectParam[0]);
                    }
                    break;
                case "account.order.detail":    // 账号交易详情
                    intent = new Intent(context, TransactionDetailsActivity.class);
                    // Any transactionIn pair in the query is later stored as a String under the
                    // same key, replacing this boolean.
                    bundle.putBoolean("transactionIn",false);
                    break;
                default:
                    // Only this entry point can silence the fallback toast; with suppressToast
                    // true, an unknown key returns quietly.
                    if (!suppressToast) {
                        ToastUtils.show(context, "无此跳转页面");
                    }
                    break;
            }

            if (intent == null) {
                return;
            }

            // Query pairs are copied after the switch, so a pair such as title=X overwrites a
            // title taken from redirectParam.
            if (params.length > 0) {
                for (int i = 0; i < params.length; i++) {
                    // Appending "=" before splitting with limit -1 always yields at least two
                    // elements. "appId=5" becomes ["appId","5",""], and a bare "flag" becomes
                    // ["flag",""]. A value that contains "=" keeps only the part before its next
                    // "=", so "a=b=c" stores "b".
                    String[] param = (params[i] + "=").split("=", -1);   //无值或无等号的参数取空串
                    if (TextUtils.equals("appId", param[0])) {
                        // Only the exact text "null" triggers the substitution; an empty value
                        // such as "appId=" is stored as an empty string.
                        if (!param[1].equals("null")) {         //跳转协议带appId参数
                            bundle.putString(param[0], param[1]);
                        } else {                                //跳转协议带null参数的appId=null
                            // Substitution needs redirectParam[0] to be a non-empty run of digits.
                            // Otherwise the whole navigation stops with no toast, even though an
                            // intent was built. "123" passes, while "12a" or "-1" aborts.
                            if (TextUtils.isEmpty(redirectParam[0]) || !isNumeric(redirectParam[0])) {
                                return;
                            }
                            bundle.putString(param[0], redirectParam[0]);
                        }
                    } else {
                        // Only on the comment page, bmCommentId is stored as an int under the
                        // different key commentId, with -1 as the parse fallback.
                        if (page.equals("app.comments.details") && "bmCommentId".equals(param[0])) {   //游戏评论页适配
                            bundle.putInt("commentId", ParamUtils.parseInt(param[1], -1));
                        } else {
                            bundle.putString(param[0], param[1]);
                        }
                    }
                }
            }

            intent.putExtras(bundle);
            // The activity starts with the caller's context and no extra flags.
            context.startActivity(intent);

        }
    }

    //打开链接
    public static void openUrl(Context context, String url, int transferSign, String title) {
        // A transferSign of 1 sends the URL with the common parameters appended under "url". Any
        // other value sends the raw URL under "userId_url" together with the current user id and
        // name, so the web page receives identity as extras rather than in the query.
        if (1 == transferSign) { //附加公共参数
            Intent intent = new Intent(context, BmWebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", buildUrlWithParams(context, url));
            bundle.putString("title", title);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, BmWebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("userId_url", url);
            bundle.putLong("out_id", UserManager.getInstance().userId);
            bundle.putString("username", UserManager.getInstance().username);
            bundle.putString("title", title);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /**
     * 给URL附加公共参数 platformId, productId
     * 以及用户相关参数 userId, AccessToken
     *
     * @param context 上下文，用于获取统计码
     * @param url     原始URL
     * @return 附加参数后的URL
     */
    public static String buildUrlWithParams(Context context, String url) {
        // A null or empty URL is returned unchanged, with nothing appended.
        if (!TextUtils.isEmpty(url)) {
            StringBuilder sb = new StringBuilder(url);
            // Picks "&" when a query already exists and "?" otherwise. For example, "page" becomes
            // "page?platformId=4&productId=15&statisticsNo=…", and "page?a=1" becomes
            // "page?a=1&platformId=4…".
            if (url.contains("?")) {
                sb.append("&platformId=");
                appendCommonParams(context, sb);
            } else {
                sb.append("?platformId=");
                appendCommonParams(context, sb);
            }
            return sb.toString();
        }
        return url;
    }

    /**
     * Must run right after "platformId=" has been appended, because its first append supplies that
     * value; every later pair carries its own leading "&".
     */
    private static void appendCommonParams(Context context, StringBuilder sb) {
        // The platform and product values are fixed constants, written in the same order on every
        // call.
        sb.append(4);
        sb.append("&productId=");
        sb.append(15);
        sb.append("&statisticsNo=");
        sb.append(DeviceUtils.getStatisticsNo(context));
        sb.append("&terminal=");
        sb.append("android");
        sb.append("&AccessToken=");
        String token;
        // AccessToken uses AppConfig.appTag when it is non-empty, and otherwise the logged-in
        // user's token. A null token becomes an empty string rather than the text "null".
        if (TextUtils.isEmpty(AppConfig.appTag)) {
            UserManager userManager = UserManager.getInstance();
            token = userManager.token == null ? "" : userManager.token;
        } else {
            token = AppConfig.appTag;
        }
        sb.append(token);
        sb.append("&AccessId=");
        sb.append(DomainConfig.getValue("ACCESS_ID"));
        sb.append("&userId=");
        // Whatever userId UserManager currently holds is appended, with no login check.
        sb.append(UserManager.getInstance().userId);
    }

    //跳转标签导航页  参数 title 自定义标题
    public static void openIndicatorPage(Context context, String url, String title, String selectSelling) {
        // Only null is rejected. The URL must also contain "?" with text after it, because index 1
        // of the split is read directly.
        if (url == null) {
            return;
        }
        String params[] = url.split("[?]")[1].split("&");

        Intent intent = new Intent(context, AppCommonIndicatorActivity.class);
        Bundle bundle = new Bundle();
        // Title and selectSelling are stored first, so same-named query pairs in the loop below
        // overwrite them.
        bundle.putString("title", title);  //自定义标题
        bundle.putString("selectSelling", selectSelling);  //默认选中标签

        //传入一级参数 type=1&category=2
        for (int i = 0; i < params.length; i++) {
            // Uses the same split as the scheme handlers, so a missing value or missing "=" stores
            // an empty string.
            String param[] = (params[i] + "=").split("=", -1);   //无值或无等号的参数取空串
            bundle.putString(param[0], param[1]);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /*
        私有化 bm:// 跳转协议
     */
    public static void openUserScheme(Context context, String schemeUrl, String... redirectParam) {
        // Unlike openSchemeWithFallback, an empty string also returns here.
        if (TextUtils.isEmpty(schemeUrl)) return;
        if (schemeUrl.contains("bm://")) {
            String page = schemeUrl.split("[?]")[0].split("//")[1];   //页面地址
            String[] params = new String[0];                              //参数
            if (schemeUrl.contains("?") && schemeUrl.split("[?]").length >= 2) {
                params = schemeUrl.split("[?]")[1].split("&");
            }
            Intent intent = null;
            Bundle bundle = new Bundle();
            // Handles a separate set of user-related keys. Its default case always toasts, because
            // this entry point has no suppress option.
            switch (page) {
                case "page.user.info":      // 用户信息页
                case "page.user.avatar.upload":      // 上传头像页
                case "page.user.username.modify":      // 修改用户名页
                    intent = new Intent(context, UserInfoActivity.class);
                    break;
                case "page.user.game":      // 我的游戏
                // Both keys open the app detail page, with the same optional topSellName from the
                // second positional value.
                case "page.game.detail":    // 游戏详情
                    intent = new Intent(context, BmAppDetailActivity.class);
                    if (redirectParam.length > 1) {
                        bundle.putString("topSellName", redirectParam[1]);
                    }
                    break;
                case "page.download.manager":     // 下载管理器
                    intent = new Intent(context, DownloadManagerActivity.class);
                    break;
                case "page.user.phone.bind":      // 绑定手机号
                    intent = new Intent(context, BindTelActivity.class);
                    break;
                case "page.recharge":             // 充值
                    intent = new Intent(context, BmRechargeActivity.class);
                    break;
                default:
                    ToastUtils.show(context, "无此跳转页面");
                    break;
            }

            if (intent == null) return;

            if (params.length > 0) {
                //取出参数
                for (int i = 0; i < params.length; i++) {
                    String[] param = (params[i] + "=").split("=", -1);   //无值或无等号的参数取空串
                    // Uses the same appId rule as openSchemeWithFallback: a literal null is
                    // replaced by a numeric redirectParam[0], or the navigation is abandoned.
                    if (TextUtils.equals("appId", param[0])) {
                        if (!param[1].equals("null")) {         //跳转协议带appId参数
                            bundle.putString(param[0], param[1]);
                        } else {                                //跳转协议带null参数的appId=null
                            if (TextUtils.isEmpty(redirectParam[0]) || !isNumeric(redirectParam[0])) {
                                return;
                            }
                            bundle.putString(param[0], redirectParam[0]);
                        }
                    } else {
                        bundle.putString(param[0], param[1]);
                    }
                }
            }

            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /*
    开放普遍的 bm:// schemeUrl 跳转 给定入口点不同的跳转处理模式
     */
    public static void openMainScheme(Context context, String schemeUrl, String... redirectParam) {
        if (schemeUrl.contains("http")) {
            // http链接在内部网页打开
            openUrl(context, schemeUrl, 1, null);
        } else if (schemeUrl.contains("bm://")) {
            String page = schemeUrl.split("[?]")[0].split("//")[1];   //页面地址
            String[] params = new String[0];                              //参数
            // The nested check matches the single combined condition used by the other handlers.
            if (schemeUrl.contains("?")) {
                if (schemeUrl.split("[?]").length >= 2) {
                    params = schemeUrl.split("[?]")[1].split("&");
                }
            }

            Intent intent = null;
            Bundle bundle = new Bundle();

            switch (page) {
                case "page.user.game":      // 我的游戏
                    if (!UserManager.isLogin()) {
                        return;
                    }
                    intent = new Intent(context, MyGameActivity.class);
                    TCAgent.onEvent(context, "我的-更多服务", "我的游戏");
                    break;
                case "page.user.bill":      // 我的账单
                    if (!UserManager.isLogin()) {
                        return;
                    }
                    intent = new Intent(context, MyBillActivity.class);
                    TCAgent.onEvent(context, "我的-更多服务", "我的账单");
                    break;
                case "page.task.home":      //任务中心
                    intent = new Intent(context, TaskCenterActivity.class);
                    TCAgent.onEvent(context, "我的-福利中心", "任务中心");
                    break;
                case "rebate.application.home":  //充值返利
                    if (!UserManager.isLogin()) {
                        return;
                    }
                    intent = new Intent(context, RebateActivity.class);
                    TCAgent.onEvent(context, "我的-福利中心", "充值返利");
                    break;
                case "page.vip.center":     //会员中心
                    intent = new Intent(context, MemberCenterActivity.class);
                    TCAgent.onEvent(context, "我的-福利中心", "vip特权");
                    break;
                // Opens an app store instead of an activity. intent stays null, so after the event
                // is logged the method returns at the null check.
                case "favorable.comment.encouragement":     //好评鼓励
                    openAppStoreForComment(context);
                    TCAgent.onEvent(context, "我的-更多服务", "好评鼓励");
                    break;
                case "page.activity":      //进入活动中心
                    intent = new Intent(context, ActivityCenter.class);
                    TCAgent.onEvent(context, "我的-福利中心", "活动");
                    break;
                case "small.account.recycling.page":    //小号回收
                    if (!UserManager.isLogin()) {
                        return;
                    }
                    intent = new Intent(context, TrumpetRecoveryActivity.class);
                    TCAgent.onEvent(context, "我的-福利中心", "小号回收");
                    break;
                case "page.invitation":      //邀请好友
                    if (!UserManager.isLogin()) {
                        return;
                    }
                    intent = new Intent(context, InvitingFriendsActivity.class);
                    TCAgent.onEvent(context, "我的-福利中心", "邀请好友");
                    break;
                case "user.feedback.page":        //用户反馈页
                    if (!UserManager.isLogin()) {
                        return;
                    }
                    intent = new Intent(context, FeedbackActivity.class);
                    TCAgent.onEvent(context, "我的-福利中心", "意见反馈");
                    break;
                case "page.task.daily":            //每日任务
                    intent = new Intent(context, DailyTaskActivity.class);
                    // The task type goes straight onto the intent; putExtras(bundle) later merges
                    // any query pairs alongside it.
                    intent.putExtra("tasktype", TaskCenterActivity.TASK_TYPE_DAILY);
                    TCAgent.onEvent(context, "我的-福利中心", "每日任务");
                    break;
                default:
                    // Unlike openSchemeWithFallback, this toast cannot be suppressed.
                    ToastUtils.show(context, "无此跳转页面");
                    break;
            }

            if (intent == null) return;

            if (params.length > 0) {
                //取出参数
                for (int i = 0; i < params.length; i++) {
                    String[] param = (params[i] + "=").split("=", -1);   //无值或无等号的参数取空串
                    if (TextUtils.equals("appId", param[0])) {
                        if (!param[1].equals("null")) {         //跳转协议带appId参数
                            bundle.putString(param[0], param[1]);
                        } else {                                //跳转协议带null参数的appId=null
                            // Same appId substitution rule as the other handlers; redirectParam
                            // needs at least one element on this path.
                            if (TextUtils.isEmpty(redirectParam[0]) || !isNumeric(redirectParam[0])) {
                                return;
                            }
                            bundle.putString(param[0], redirectParam[0]);
                        }
                    } else {
                        bundle.putString(param[0], param[1]);
                    }
                }
            }

            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }


    /**
     * The pattern [0-9]* also matches the empty string, so "" returns true; callers test isEmpty
     * before calling it. "42" is true, while "4.2" or "-4" is false. The pattern is compiled again
     * on every call.
     */
    private static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 去应用市场对应用进行好评
     * 针对不同应用市场做了适配
     *
     * @param context
     */
    private static void openAppStoreForComment(Context context) {
        // Scans every installed package against a fixed list of store package names. Each match
        // can only raise storeId, so the highest-numbered store present wins. For example, with
        // stores 2 and 6 both installed, id 6 is chosen.
        PackageManager mPackageManager = context.getPackageManager();
        List<PackageInfo> info = mPackageManager.getInstalledPackages(0);
        // An id of 0 means no listed store was found, which leads to the generic market intent in
        // openAppStoreById.
        int storeId = 0; // 应用市场Id 0 其他
        for (PackageInfo p : info) {
            String pName = p.packageName;
            if (pName.equalsIgnoreCase("com.bbk.appstore")) {  //vivo 应用商店包名
                if (storeId < 1) storeId = 1;
            }
            if (pName.equalsIgnoreCase("com.xiaomi.market")) { // 小米应用商店包名
                if (storeId < 2) storeId = 2;
            }
            if (pName.equalsIgnoreCase("com.huawei.appmarket")) { // 华为应用商店包名
                if (storeId < 3) storeId = 3;
            }
            if (pName.equalsIgnoreCase("com.qihoo.appstore")) { // 360应用商店包名
                if (storeId < 4) storeId = 4;
            }
            if (pName.equalsIgnoreCase("com.sogou.androidtool")) { // 搜狗应用商店包名
                if (storeId < 5) storeId = 5;
            }
            if (pName.equalsIgnoreCase("com.tencent.android.qqdownloader")) { // 应用宝应用商店包名
                if (storeId < 6) storeId = 6;
            }
            if (pName.equalsIgnoreCase("com.yingyonghui.market")) { // 应用汇应用商店包名
                if (storeId < 7) storeId = 7;
            }
            if (pName.equalsIgnoreCase("com.baidu.appsearch")) { // 百度应用商店包名
                if (storeId < 8) storeId = 8;
            }
        }
        openAppStoreById(context, storeId);
    }

    /**
     * 跳转到应用市场 对某 App 评分
     *
     * @param id 应用市场Id
     */
    private static void openAppStoreById(Context context, int id) {
        // Each id pairs the package page to open with the store package that must handle it. Ids
        // without a case, including 0, fall to the default branch.
        switch (id) {
            case 1:   //vivo 应用商店包名
                openMarketDetail("com.zhangkongapp.joke.bamenshenqi", "com.bbk.appstore", context);
                break;
            case 2:   //小米应用商店包名
                openMarketDetail("com.torvenix.bamenshenqi.forum", "com.xiaomi.market", context);
                break;
            case 3:   //华为应用商店包名
                openMarketDetail("com.torvenix.bamenshenqi.help", "com.huawei.appmarket", context);
                break;
            case 4:   //360应用商店包名
                openMarketDetail("com.zhangkongapp.joke.bamenshenqi", "com.qihoo.appstore", context);
                break;
            case 5:  //搜狗应用商店包名
                openMarketDetail("com.zhangkongapp.joke.bamenshenqi", "com.sogou.androidtool", context);
                break;
            case 6:   //应用宝包名
                openMarketDetail("com.zhangkongapp.joke.bamenshenqi", "com.tencent.android.qqdownloader", context);
                break;
            case 7:   //应用汇应用商店包名
                openMarketDetail("cn.mc.sq", "com.yingyonghui.market", context);
                break;
            case 8:   //百度应用商店包名
                openMarketDetail("cn.mc.sq", "com.baidu.appsearch", context);
                break;
            default:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.zhangkongapp.joke.bamenshenqi"));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://app.mi.com/detail/163525?ref=search"));
                    context.startActivity(intent);
                }
                break;
        }

    }

    /**
     * 跳转到应用市场详情页面
     *
     * @param packageName 要评分的app的包名
     * @param market      应用市场包名
     */
    private static void openMarketDetail(String packageName, String market, Context context) {
        // setPackage limits resolution to the given store. If that store cannot handle the intent,
        // the thrown exception is caught and a long toast is shown instead.
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.setPackage(market);
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context, unlike the
            // scheme launches.
            goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(goToMarket);
        } catch (Exception e) {
            ToastUtils.showLong(context, "您的手机没有安装Android应用市场");
        }
    }

    /**
     * 打开礼包申请网页
     */
    public static void openGiftApply(Context context, int type, int id, int appId) {
        // The base URL gets its own "?" here. openUrl with transferSign 1 then sees that "?" and
        // appends the common parameters with "&". For example, type 1, id 2 and appId 3 give
        // "…?type=1&id=2&appId=3&platformId=4…".
        String activateUrl = AppConfig.oemApplyUrl + "?type=" + type + "&id=" + id + "&appId=" + appId;
        openUrl(context, activateUrl, 1, "礼包申请");
    }
}
