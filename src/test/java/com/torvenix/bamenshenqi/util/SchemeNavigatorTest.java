/*
 * Drives SchemeNavigator from a Robolectric activity and checks the intents it starts, the toasts
 * it shows and the events it posts. setUp logs a user in on the shared UserManager singleton, and
 * tearDown resets it and AppConfig.appTag, so login-gated pages open unless a test clears loggedIn
 * itself. Started activities are read one at a time from the shadow's queue, oldest first. Each
 * read therefore takes the intent of the earliest call not yet checked, and a call that starts
 * nothing leaves the queue unchanged.
 */
package com.torvenix.bamenshenqi.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.bamenshenqi.basecommonlib.AppConfig;
import com.bamenshenqi.basecommonlib.entity.CommontEvent;
import com.bamenshenqi.basecommonlib.utils.DeviceUtils;
import com.bamenshenqi.basecommonlib.utils.UserManager;
import com.tendcloud.tenddata.TCAgent;
import com.torvenix.resource.DomainConfig;
import com.torvenix.welfare.mvp.view.activity.TaskCenterActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SchemeNavigatorTest {

    private Activity activity;
    private CommontEvent event;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserManager user = UserManager.getInstance();
        user.loggedIn = true;
        user.token = "tok";
        user.userId = 42;
        user.username = "guest";
    }

    /**
     * Resets the singleton and the static appTag so neither carries into the next test.
     */
    @After
    public void tearDown() {
        UserManager user = UserManager.getInstance();
        user.loggedIn = false;
        user.token = user.username = null;
        user.userId = -1;
        AppConfig.appTag = "";
    }

    @Subscribe
    public void onEvent(CommontEvent event) {
        this.event = event;
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Compares only the simple class name after the last dot; if nothing was started, the null
     * intent throws here instead of failing an assertion.
     */
    private Intent opened(String activityName) {
        Intent intent = next();
        String target = intent.getComponent().getClassName();
        assertEquals(activityName, target.substring(target.lastIndexOf('.') + 1));
        return intent;
    }

    private String withParams(String url, String sign) {
        return url + sign + "platformId=4&productId=15&statisticsNo=" + DeviceUtils.getStatisticsNo(activity)
                + "&terminal=android&AccessToken=tok&AccessId=" + DomainConfig.getValue("ACCESS_ID") + "&userId=42";
    }

    @Test
    public void openSchemeOpensEachPageWithItsExtras() {
        String[][] pages = {{"app.details", "BmAppDetailActivity"}, {"page.category", "BmMoreActivity"},
                {"gm.details", "BmAppGmDetailActivity"}, {"page.multi.tab", "AppCommonIndicatorActivity"},
                {"page.special.details", "ThematicDetailsActivity"}, {"page.special.list", "AllTopicsActivity"},
                {"page.newGamePublish", "NewGameReleaseActivity"}, {"page.vip.center", "MemberCenterActivity"},
                {"page.task.home", "TaskCenterActivity"}, {"small.account.recycling.page", "TrumpetRecoveryActivity"},
                {"rebate.application.home", "RebateActivity"}, {"app.comments.details", "CommentDetailActivity"},
                {"user.points", "IntegralDetailedActivity"}, {"gift.detail", "GiftDetailActivity"},
                {"vip.privilege", "MemberCenterActivity"}, {"card.voucher", "RedCardVoucherActivity"},
                {"invitation.friends", "InvitingFriendsActivity"}, {"new.user.welfare.detail2", "NewerWelfareTwoActivity"},
                {"pull_off_shelves", "TransactionRecordActivity"}, {"message.sub.list", "MsgSubListActivity"}};
        // appId=7 from the query must arrive as the String extra 7 on every page in the table.
        for (String[] page : pages) {
            SchemeNavigator.openScheme(activity, "bm://" + page[0] + "?appId=7", "标题", "热销");
            assertEquals("7", opened(page[1]).getStringExtra("appId"));
        }
        // The second trailing argument becomes topSellName on the app details page.
        SchemeNavigator.openScheme(activity, "bm://app.details?appId=7", "标题", "热销");
        assertEquals("热销", next().getStringExtra("topSellName"));
        // For the category page the trailing arguments are positional: the title, then the list id
        // parsed to the int 12, then the filter.
        SchemeNavigator.openScheme(activity, "bm://page.category", "动作", "12", "new");
        Intent category = next();
        assertEquals("动作", category.getStringExtra("title"));
        assertEquals(12, category.getIntExtra("jump_common_list_detaid", 0));
        assertEquals("new", category.getStringExtra("jump_common_list_filter"));
        SchemeNavigator.openScheme(activity, "bm://page.tab", "游戏分类", "", "hotMenu");
        Intent tab = opened("GameClassifyActivity");
        assertEquals("游戏分类", tab.getStringExtra("selectSelling"));
        // Special details take six arguments: the first parses to the list id 3, the fourth
        // becomes tdCodeName and the sixth parses to details_id 9.
        SchemeNavigator.openScheme(activity, "bm://page.special.details", "3", "f", "专题", "td", "img", "9");
        Intent special = next();
        assertEquals(3, special.getIntExtra("jump_common_list_detaid", 0));
        assertEquals("td", special.getStringExtra("tdCodeName"));
        assertEquals(9, special.getIntExtra("details_id", 0));
        // appId=null in the query is replaced by the trailing argument 8, while bmCommentId=55 is
        // read as the int commentId.
        SchemeNavigator.openSchemeWithFallback(activity, "bm://app.comments.details?bmCommentId=55&appId=null", true, "8");
        Intent comment = next();
        assertEquals(55, comment.getIntExtra("commentId", 0));
        assertEquals("8", comment.getStringExtra("appId"));
        // A key with an empty value (from=) and a key with no = at all (flag) both arrive as empty
        // strings instead of being dropped.
        SchemeNavigator.openScheme(activity, "bm://gift.detail?appId=7&from=&flag");
        Intent bare = opened("GiftDetailActivity");
        assertEquals("", bare.getStringExtra("from"));
        assertEquals("", bare.getStringExtra("flag"));
        SchemeNavigator.openScheme(activity, "bm://rebate.application.list");
        assertEquals(1, opened("RebateActivity").getIntExtra("indicator_index", 0));
        // The read defaults to true, so a missing transactionIn extra would fail; the page must
        // get false.
        SchemeNavigator.openScheme(activity, "bm://account.order.detail");
        assertFalse(opened("TransactionDetailsActivity").getBooleanExtra("transactionIn", true));
    }

    @Test
    public void loginGatesUnknownPagesAndTheUserHome() {
        // With the user logged out, none of these gated calls may start an activity, and the toast
        // count of zero below shows that the gating shows no toast either.
        UserManager.getInstance().loggedIn = false;
        for (String page : new String[]{"small.account.recycling.page", "rebate.application.home", "invitation.friends"}) {
            SchemeNavigator.openScheme(activity, "bm://" + page);
        }
        for (String page : new String[]{"page.user.game", "page.user.bill", "rebate.application.home",
                "small.account.recycling.page", "page.invitation", "user.feedback.page"}) {
            SchemeNavigator.openMainScheme(activity, "bm://" + page);
        }
        SchemeNavigator.openScheme(activity, "bm://gift.detail?appId=null", "12a");
        SchemeNavigator.openScheme(activity, "bm://shareapp.details");
        // With the fallback flag true, an unknown page is silent: no activity and no toast.
        SchemeNavigator.openSchemeWithFallback(activity, "bm://no.such.page", true);
        // One null read covers every call above, since none of them queued an intent.
        assertNull(next());
        assertEquals(0, ShadowToast.shownToastCount());
        // Each of these three pages is unknown to the scheme it is sent through, and together they
        // show three toasts, the last with the no-page text.
        SchemeNavigator.openScheme(activity, "bm://no.such.page");
        SchemeNavigator.openUserScheme(activity, "bm://page.vip.center");
        SchemeNavigator.openMainScheme(activity, "bm://app.details");
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("无此跳转页面", ShadowToast.getTextOfLatestToast());

        // When logged out, user.home finishes the activity and posts a CommontEvent of type 2 with
        // message 4 instead of starting a page.
        EventBus.getDefault().register(this);
        SchemeNavigator.openScheme(activity, "bm://user.home");
        EventBus.getDefault().unregister(this);
        assertTrue(activity.isFinishing());
        assertEquals(2, event.getType());
        assertEquals("4", event.getMsg());
        assertNull(next());
    }

    @Test
    public void userAndMainSchemesOpenTheirPages() {
        // In the user scheme appId=null is replaced by the trailing 5; here page.user.game opens
        // BmAppDetailActivity, while the main scheme below opens MyGameActivity for it.
        String[][] userPages = {{"page.user.avatar.upload", "UserInfoActivity"},
                {"page.user.game", "BmAppDetailActivity"}, {"page.download.manager", "DownloadManagerActivity"},
                {"page.user.phone.bind", "BindTelActivity"}, {"page.recharge", "BmRechargeActivity"}};
        for (String[] page : userPages) {
            SchemeNavigator.openUserScheme(activity, "bm://" + page[0] + "?appId=null", "5");
            assertEquals("5", opened(page[1]).getStringExtra("appId"));
        }
        String[][] mainPages = {{"page.user.game", "MyGameActivity"}, {"page.user.bill", "MyBillActivity"},
                {"page.task.home", "TaskCenterActivity"}, {"rebate.application.home", "RebateActivity"},
                {"page.vip.center", "MemberCenterActivity"}, {"page.activity", "ActivityCenter"},
                {"small.account.recycling.page", "TrumpetRecoveryActivity"},
                {"page.invitation", "InvitingFriendsActivity"}, {"user.feedback.page", "FeedbackActivity"}};
        for (String[] page : mainPages) {
            SchemeNavigator.openMainScheme(activity, "bm://" + page[0] + "?from=mine");
            assertEquals("mine", opened(page[1]).getStringExtra("from"));
        }
        SchemeNavigator.openMainScheme(activity, "bm://page.task.daily");
        assertEquals(TaskCenterActivity.TASK_TYPE_DAILY, opened("DailyTaskActivity").getIntExtra("tasktype", -1));
        assertTrue(TCAgent.EVENTS.contains("我的-福利中心|每日任务"));

        // A plain https URL in the main scheme opens the web view with the public parameters added
        // after ?, because the URL has no query yet.
        SchemeNavigator.openMainScheme(activity, "https://example.com/a");
        assertEquals(withParams("https://example.com/a", "?"), opened("BmWebViewActivity").getStringExtra("url"));

        PackageInfo market = new PackageInfo();
        market.packageName = "com.xiaomi.market";
        shadowOf(activity.getPackageManager()).installPackage(market);
        SchemeNavigator.openMainScheme(activity, "bm://favorable.comment.encouragement");
        Intent rate = next();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("com.xiaomi.market", rate.getPackage());
        assertEquals("market://details?id=com.torvenix.bamenshenqi.forum", rate.getDataString());
    }

    @Test
    public void urlsGainThePublicParameters() {
        // The int argument picks the handling: 1 appends the parameters after &, since x=1 already
        // forms a query, and 0 passes the raw URL as userId_url with user id 42 as the long out_id
        // and the username.
        SchemeNavigator.openUrl(activity, "http://localhost/p?x=1", 1, "t");
        assertEquals(withParams("http://localhost/p?x=1", "&"), opened("BmWebViewActivity").getStringExtra("url"));
        SchemeNavigator.openUrl(activity, "http://localhost/p", 0, "t");
        Intent raw = next();
        assertEquals("http://localhost/p", raw.getStringExtra("userId_url"));
        assertEquals(42L, raw.getLongExtra("out_id", 0));
        assertEquals("guest", raw.getStringExtra("username"));
        // Builds oemApplyUrl?type=1&id=2&appId=3 from the three numbers, then appends the
        // parameters after &.
        SchemeNavigator.openGiftApply(activity, 1, 2, 3);
        assertEquals(withParams(AppConfig.oemApplyUrl + "?type=1&id=2&appId=3", "&"), next().getStringExtra("url"));
        SchemeNavigator.openIndicatorPage(activity, "http://localhost/i?type=1&category=2", "排行", "热销");
        Intent indicator = opened("AppCommonIndicatorActivity");
        assertEquals("排行", indicator.getStringExtra("title"));
        assertEquals("热销", indicator.getStringExtra("selectSelling"));
        assertEquals("1", indicator.getStringExtra("type"));
        assertEquals("2", indicator.getStringExtra("category"));
    }

    @Test
    public void accessTokenPrefersTheAppTagAndEmptyUrlsStayAsTheyAre() {
        // A non-empty appTag takes the place of the user token as AccessToken.
        AppConfig.appTag = "tag";
        assertTrue(SchemeNavigator.buildUrlWithParams(activity, "http://h/").contains("&AccessToken=tag&"));
        AppConfig.appTag = "";
        // With no appTag and a null token, AccessToken is left empty instead of becoming the text
        // null.
        UserManager.getInstance().token = null;
        assertTrue(SchemeNavigator.buildUrlWithParams(activity, "http://h/").contains("&AccessToken=&"));
        // Empty and null URLs come back as they are, with no parameters appended.
        assertEquals("", SchemeNavigator.buildUrlWithParams(activity, ""));
        assertNull(SchemeNavigator.buildUrlWithParams(activity, null));
    }
}
