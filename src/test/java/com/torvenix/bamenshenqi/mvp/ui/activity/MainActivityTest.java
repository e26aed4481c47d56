/*
 * Drives MainActivity under Robolectric against the stub server and checks what it shows, starts,
 * stores and posts. setUp resets UserManager fields, the festival-skin flag and sticky EventBus
 * events, which are shared across tests, and gives the update check a default reply. launch
 * destroys any earlier screen before starting a new one and returns only after the update-check
 * request was made. waitFor alternately runs queued main-looper work and sleeps until a condition
 * holds or five seconds pass. The test instance is also an EventBus subscriber that records each
 * CommontEvent posted.
 */
package com.torvenix.bamenshenqi.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.accounttransaction.mvp.bean.IntentMainBus;
import com.bamenshenqi.basecommonlib.AppConfig;
import com.bamenshenqi.basecommonlib.entity.CommontEvent;
import com.bamenshenqi.basecommonlib.utils.ConfigStore;
import com.bamenshenqi.basecommonlib.utils.UserManager;
import com.google.gson.Gson;
import com.mifa.lefeng.R;
import com.mifa.lefeng.stub.StandInServer;
import com.mifa.lefeng.stub.TestServer;
import com.torvenix.bamenshenqi.data.eventbus.IntentTransactionEvent;
import com.torvenix.bamenshenqi.data.model.course.Choose;
import com.torvenix.bamenshenqi.data.model.course.ExitEvent;
import com.torvenix.bamenshenqi.data.model.course.PushInfo;
import com.torvenix.bamenshenqi.data.model.course.RedPointEvent;
import com.torvenix.bamenshenqi.data.model.messageCenter.NoticeEntity;
import com.torvenix.bamenshenqi.data.model.userinfo.OneKeyRegisterEntity;
import com.torvenix.bamenshenqi.db.DbManager;
import com.torvenix.bamenshenqi.db.MessageInfo;
import com.torvenix.bamenshenqi.mvp.ui.activity.appdetail.BmAppDetailActivity;
import com.torvenix.bamenshenqi.mvp.ui.activity.messageCenter.MsgDetailActivity;
import com.torvenix.bamenshenqi.mvp.ui.activity.user.BindTelActivity;
import com.torvenix.bamenshenqi.mvp.ui.fragment.UpdateInfoDialogFragment;
import com.torvenix.bamenshenqi.util.UserRecordHelper;
import com.torvenix.downframework.data.entity.AppInfo;
import com.torvenix.downframework.data.entity.CloseServiceNotice;
import com.torvenix.downframework.manager.DownloadManager;
import com.torvenix.downframework.service.BMDownloadService;
import com.torvenix.downframework.storage.PrefStore;
import com.torvenix.membercenter.dialog.MemberDialog;
import com.torvenix.welfare.dialog.WelfareDialog;
import com.torvenix.welfare.utils.WelfareUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * launch treats a request to this path as the sign that the screen has finished starting.
     */
    private static final String VERSION = "api/app/checkUpdate";
    /**
     * Filled by onEvent while the test is registered on EventBus, from setUp until tearDown.
     */
    private final List<CommontEvent> events = new ArrayList<>();
    private StandInServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        server = TestServer.fresh();
        UserManager user = UserManager.get();
        // UserManager is a singleton that outlives each test, so every field a test may change is
        // reset here.
        user.loggedIn = false;
        user.token = null;
        user.userId = -1;
        user.hasNewNotice = false;
        AppConfig.springFestivalSkin = false;
        // Removes sticky events so one left by an earlier test is not delivered to the next screen
        // on registration.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().register(this);
        // Gives every launch a reply for its update check. Tests that need an update dialog
        // register a different reply first.
        server.answer(VERSION, "{\"status\":0}");
    }

    @After
    public void tearDown() {
        // The screen is destroyed before unregistering, so it stops taking events while the test
        // is still subscribed.
        close();
        EventBus.getDefault().unregister(this);
        TestServer.fresh();
    }

    /** Destroys the last launched screen, so that it no longer takes the events. */
    private void close() {
        // A screen already destroyed, for example by a close call from launch, is left alone.
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * With EventBus's default thread mode, this runs on the posting thread, so events are recorded
     * before post() returns.
     */
    @Subscribe
    public void onEvent(CommontEvent event) {
        events.add(event);
    }

    private MainActivity launch(Intent intent) {
        // At most one MainActivity is alive at a time, so a posted event reaches only the newest
        // screen.
        close();
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Recorded paths start with "/" and may carry a query, hence the prefix match.
        waitFor(() -> server.requests().stream().anyMatch(r -> r.getPath().startsWith("/" + VERSION)));
        return controller.get();
    }

    private MainActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Each round first idles the main looper and then checks the condition, so work posted by the
     * app has run before each check. It fails with "timed out" once 5000 ms have passed.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // BooleanSupplier loops cannot pass a checked exception, so an interrupt becomes a
                // test failure.
                throw new AssertionError(e);
            }
        }
    }

    private static AlertDialog latestAlert() {
        // Returns null when no alert has been shown; callers check for null before using it.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String message(Dialog dialog) {
        // The cast requires an AlertDialog. String.valueOf turns a missing message into "null"
        // instead of throwing.
        return String.valueOf(shadowOf((AlertDialog) dialog).getMessage());
    }

    @Test
    public void startShowsFiveTabsWithHomeCheckedFestivalIconsAndTheNotice() {
        // The reply is registered before Application.onCreate runs again, so the restarted app
        // reads it. The wait relies on setUp having reset the flag to false.
        server.answer("api/config/single", "{\"status\":1,\"content\":{\"value\":\"%7B%22springFestivalSkin%22%3A%22on%22%7D\"}}");
        RuntimeEnvironment.getApplication().onCreate();
        waitFor(() -> AppConfig.springFestivalSkin);
        NoticeEntity notice = new Gson().fromJson("{\"title\":\"公告\"}", NoticeEntity.class);
        // The notice is passed as an extra; below, the screen is expected to start
        // MsgDetailActivity with the same notice.
        MainActivity activity = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("messageInfo", notice));

        RadioGroup tabs = activity.findViewById(R.id.tabs_rg);
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            labels.append(((TextView) tabs.getChildAt(i)).getText());
        }
        // The five tab labels joined in child order.
        assertEquals("首页分类福利交易我的", labels.toString());
        assertEquals(R.id.tag_0, tabs.getCheckedRadioButtonId());
        assertEquals(0, activity.mFragmentContainer.getCurrentItem());
        // Index 1 of the compound drawables is the top one, which is expected to be the festival
        // icon after the skin switch.
        assertEquals(R.drawable.bottom_tab_festival1, shadowOf(activity.tag_1.getCompoundDrawables()[1]).getCreatedFromResId());
        assertEquals("default", UserRecordHelper.getLocalRecord().getUsername());
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MsgDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("公告", ((NoticeEntity) detail.getSerializableExtra("messageInfo")).getTitle());
    }

    @Test
    public void tabsShowTheirPagesAndScrollingHomeSwitchesItsLabelAndReTapScrollsUp() {
        // One item plus forty more gives 41 rows, enough for the list to scroll 1000 px.
        StringBuilder apps = new StringBuilder("{\"status\":1,\"content\":[{\"appName\":\"游戏\"}");
        for (int i = 0; i < 40; i++) {
            apps.append(",{\"appName\":\"游戏\"}");
        }
        server.answer("api/app/commonList", apps.append("]}").toString());
        MainActivity activity = launch();
        activity.tag_1.performClick();
        waitFor(() -> activity.mFragmentContainer.getCurrentItem() == 1);
        activity.tag_0.performClick();
        waitFor(() -> activity.mFragmentContainer.getCurrentItem() == 0);
        // Assumes the first fragment's root view is the RecyclerView; otherwise the cast throws.
        RecyclerView list = (RecyclerView) activity.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor(() -> list.getChildCount() > 0);
        list.scrollBy(0, 1000);
        assertEquals("回顶部", activity.tag_0.getText().toString());
        list.scrollBy(0, -1000);
        assertEquals("首页", activity.tag_0.getText().toString());
        // Scrolled down again so that tapping the home tab has something to scroll back up.
        list.scrollBy(0, 1000);
        activity.tag_0.performClick();
        waitFor(() -> !list.canScrollVertically(-1));
        assertEquals("首页", activity.tag_0.getText().toString());
    }

    @Test
    public void forcedUpdateDownloadsWithProgressAndOpensTheInstaller() {
        // The download URL points at this same server, so the download can complete here.
        server.answer(VERSION, "{\"status\":1,\"content\":{\"isForceUpdate\":\"1\",\"fileDownloadUrl\":\""
                + server.url() + "apk/new.apk\"}}");
        // A 20000-character body of 'x' serves as the file to download.
        server.answer("apk/new.apk", new String(new char[20000]).replace('\0', 'x'));
        MainActivity activity = launch();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("update") != null);
        UpdateInfoDialogFragment dialog = (UpdateInfoDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("update");
        dialog.getActionButton().performClick();
        // In this forced-update case, the screen starts finishing after the click while the
        // dialog's button goes on to show progress up to "100%".
        waitFor(activity::isFinishing);
        waitFor(() -> "100%".contentEquals(dialog.getActionButton().getText()));
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent uses a content URI from this FileProvider authority and the
        // package-archive MIME type.
        assertEquals("com.mifa.lefeng.FileProvider", install.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void updateToastsRetriesAFailedDownloadRejectsAnEmptyUrlAndAForcedNoCloses() {
        // No reply is registered for apk/none.apk, and the test expects this download to fail and
        // raise the retry alert.
        server.answer(VERSION, "{\"status\":1,\"content\":{\"fileDownloadUrl\":\"" + server.url() + "apk/none.apk\"}}");
        MainActivity activity = launch();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("update") != null);
        ((UpdateInfoDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("update")).getActionButton().performClick();
        assertEquals("亲，APP在后台下载中哦~", ShadowToast.getTextOfLatestToast());
        waitFor(() -> latestAlert() != null && latestAlert().isShowing());
        assertEquals("下载失败，是否重新下载？", message(latestAlert()));
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Two requests to none.apk show that the retry started a second download.
        waitFor(() -> server.requests().stream().filter(r -> r.getPath().endsWith("none.apk")).count() == 2);

        // A forced update without a download URL: the action button only toasts, and the negative
        // button finishes the screen.
        server.answer(VERSION, "{\"status\":1,\"content\":{\"isForceUpdate\":\"1\"}}");
        MainActivity forced = launch();
        waitFor(() -> forced.getSupportFragmentManager().findFragmentByTag("update") != null);
        UpdateInfoDialogFragment dialog = (UpdateInfoDialogFragment) forced.getSupportFragmentManager().findFragmentByTag("update");
        dialog.getActionButton().performClick();
        assertEquals("下载链接错误", ShadowToast.getTextOfLatestToast());
        dialog.requireView().findViewById(R.id.update_negative).performClick();
        assertTrue(forced.isFinishing());
    }

    @Test
    public void afterTheUpdateStepTheRegistrationThenTheWelfareDialogShow() {
        UserManager.get().loggedIn = true;
        UserManager.get().token = "t1";
        server.answer("api/welfare/newUser/icon", "{\"status\":1,\"content\":{\"icon\":\"http://i/g.png\",\"status\":1}}");
        // Posted sticky before launch, so the new screen receives it as soon as it registers on
        // EventBus.
        EventBus.getDefault().postSticky(new Gson().fromJson("{\"username\":\"u123\",\"password\":\"p456\"}", OneKeyRegisterEntity.class));
        launch();
        waitFor(() -> latestAlert() != null && latestAlert().isShowing());
        // The registration alert must show both the username and the password. The welfare dialog
        // appears only after the alert is dismissed.
        assertTrue(message(latestAlert()).contains("u123") && message(latestAlert()).contains("p456"));
        latestAlert().dismiss();
        waitFor(() -> latestAlert() instanceof WelfareDialog && latestAlert().isShowing());
    }

    @Test
    public void redPointShowsTheCountWhenLoggedIn() {
        UserManager.get().loggedIn = true;
        MainActivity activity = launch();
        RedPointEvent event = new RedPointEvent();
        // 120 is shown as "99+", in the number view, while the plain dot stays hidden.
        event.msgNum = 120;
        EventBus.getDefault().post(event);
        assertEquals("99+", activity.managerHasRedMsgNumTv.getText().toString());
        assertEquals(View.VISIBLE, activity.managerHasRedMsgNumTv.getVisibility());
        assertEquals(View.GONE, activity.managerHasRedPointIv.getVisibility());
    }

    @Test
    public void backOpensTheExitDialogWithTheAdvertAndLeavingEndsTheApp() {
        server.answer("api/layout/pages/yy-exit", "{\"status\":1,\"content\":{\"templates\":[{\"data\":[{\"title\":\"新游上线\"}]}]}}");
        MainActivity activity = launch();
        // The private field peacockData is read by reflection to wait until the exit reply has
        // been stored before pressing back.
        waitFor(() -> ReflectionHelpers.getField(activity, "peacockData") != null);
        activity.onBackPressed();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("exit") != null);
        assertEquals("新游上线", message(latestAlert()));
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
    }

    @Test
    public void eventsOpenScreensSwitchTabsUploadThePushIdShareAndClose() {
        UserManager.get().userId = 7;
        MainActivity activity = launch();
        // Type 0 with an id opens the app detail screen with that id as appId; type 1 opens the
        // phone-binding screen.
        EventBus.getDefault().post(new IntentMainBus(0, "42"));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BmAppDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("42", detail.getStringExtra("appId"));
        EventBus.getDefault().post(new IntentMainBus(1, null));
        assertEquals(BindTelActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        PushInfo push = new PushInfo();
        push.pushClientId = "cid9";
        EventBus.getDefault().post(push);
        // The stored pushId is the userId 7 followed by "true".
        assertEquals("7true", PrefStore.getString("pushId"));
        // The client id may travel in the path or the body. clone() reads a copy of the body, so
        // the recorded buffer is not drained.
        waitFor(() -> server.requests().stream().anyMatch(r -> r.getPath().contains("cid9") || r.getBody().clone().readUtf8().contains("cid9")));

        EventBus.getDefault().post(new Choose(2));
        // Choose(2) selects pager page 2. The transaction event below checks tab_2 but page 3, so
        // tab and page indexes differ here.
        assertEquals(2, activity.mFragmentContainer.getCurrentItem());
        EventBus.getDefault().post(new IntentTransactionEvent());
        assertTrue(activity.tag_2.isChecked());
        assertEquals(3, activity.mFragmentContainer.getCurrentItem());
        EventBus.getDefault().post(new CommontEvent(2, "4"));
        assertTrue(activity.tag_3.isChecked());

        // A type-1 CommontEvent toasts its message and creates a ProgressDialog that is not left
        // showing.
        EventBus.getDefault().post(new CommontEvent(1, "分享中"));
        assertEquals("分享中", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ExitEvent exit = new ExitEvent();
        exit.exit = true;
        EventBus.getDefault().post(exit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void configRepliesGoToPreferencesConfigStoreAndUserManager() {
        UserManager.get().loggedIn = true;
        UserManager.get().token = "t2";
        // The reply values are percent-encoded. Each of the three replies feeds a different
        // destination: preferences, UserManager and ConfigStore.
        server.answer("api/config/vowSwitch", "{\"status\":1,\"content\":{\"value\":\"%7B%22wish_switch%22%3A%22on%22%7D\"}}");
        server.answer("api/user/byTokenGetUserInfo", "{\"status\":1,\"content\":{\"isAuthentication\":1}}");
        server.answer("api/config/pageSwitch", "{\"status\":1,\"content\":{\"rechargeBmb\":1}}");
        MainActivity activity = launch();
        // All three replies are handled independently, so the test waits until each has landed.
        waitFor(() -> PrefStore.getBoolean("wish_switch") && UserManager.get().rechargeBmb == 1
                && "1".equals(ConfigStore.get(activity).getString("isAuthentication")));
        assertEquals(1, UserManager.get().isAuthentication);
    }

    @Test
    public void closingDropsThe4gMarkOfPendingDownloadsAndUnregistersTheReceivers() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected mobile network, so the saved download counts as a 4G download while the
        // screen runs.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        DownloadManager manager = BMDownloadService.getDownloadManager(app);
        // Cleared so that only the one download saved below is in the list when the screen closes.
        manager.getAppList().clear();
        AppInfo downloading = new Gson().fromJson("{\"state\":1,\"is4GDownload\":true}", AppInfo.class);
        manager.saveAppInfo(downloading);
        launch();
        close();
        // Closing clears the flag on the object and in the persisted "download_apps" JSON. No
        // CloseServiceNotice is posted, and no receivers remain registered.
        assertFalse(downloading.isIs4GDownload());
        assertTrue(PrefStore.getString("download_apps").contains("\"is4GDownload\":false"));
        assertEquals(null, EventBus.getDefault().getStickyEvent(CloseServiceNotice.class));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());

        // With appstatus set to 2, closing the screen is expected to post the sticky
        // CloseServiceNotice.
        downloading.setAppstatus(2);
        launch();
        close();
        assertNotNull(EventBus.getDefault().getStickyEvent(CloseServiceNotice.class));
    }

    @Test
    public void onceADayUpdateRemembersTheUsersItWasShownToThatDay() {
        // Both preferences are removed so the once-a-day record starts empty.
        PrefStore.remove("versionCodeDate");
        PrefStore.remove("updateUserList");
        server.answer(VERSION, "{\"status\":1,\"content\":{\"dialogFrequency\":2}}");
        MainActivity first = launch();
        waitFor(() -> first.getSupportFragmentManager().findFragmentByTag("update") != null);
        UserManager.get().userId = 8;
        // The first launch ran with userId -1 from setUp and the second with 8, so both ids are
        // expected in the stored list, in that order.
        MainActivity second = launch();
        waitFor(() -> second.getSupportFragmentManager().findFragmentByTag("update") != null);
        assertEquals(java.util.Arrays.asList("-1", "8"), PrefStore.getList("updateUserList", "listSize", "userId"));
    }

    @Test
    public void redPointIsADotForUnreadMessagesOrNoticesAndHiddenWhenLoggedOut() {
        UserManager.get().loggedIn = true;
        // The message table is emptied first, so the dot depends only on the message inserted
        // below.
        DbManager.getInstance().getDaoSession().getMessageInfoDao().deleteAll();
        MainActivity activity = launch();
        RedPointEvent refresh = new RedPointEvent();
        // A msgNum of -1 makes the screen recompute the red point instead of showing a count.
        refresh.msgNum = -1;
        EventBus.getDefault().post(refresh);
        assertEquals(View.GONE, activity.managerHasRedPointIv.getVisibility());
        DbManager.getInstance().getDaoSession().getMessageInfoDao().insert(new MessageInfo(null, "新消息", 0));
        EventBus.getDefault().post(refresh);
        assertEquals(View.VISIBLE, activity.managerHasRedPointIv.getVisibility());
        // Once logged out, both the dot and the number view must be hidden even though a message
        // is stored.
        UserManager.get().loggedIn = false;
        EventBus.getDefault().post(refresh);
        assertEquals(View.GONE, activity.managerHasRedPointIv.getVisibility());
        assertEquals(View.GONE, activity.managerHasRedMsgNumTv.getVisibility());
    }

    @Test
    public void welfareIconIsBroadcastWhenLoggedOutAndAGivenGiftShowsTheMemberDialog() {
        // Logged out: the icon reply is expected as a sticky CommontEvent of type 5 carrying the
        // icon URL and status 2.
        server.answer("api/welfare/newUser/icon", "{\"status\":1,\"content\":{\"icon\":\"http://i/g.png\",\"status\":2}}");
        launch();
        waitFor(() -> EventBus.getDefault().getStickyEvent(CommontEvent.class) != null);
        CommontEvent sticky = EventBus.getDefault().getStickyEvent(CommontEvent.class);
        assertEquals(5, sticky.getType());
        assertEquals("http://i/g.png", sticky.getMsg());
        assertEquals(2, sticky.getStatus());

        UserManager.get().loggedIn = true;
        UserManager.get().token = "t3";
        // After setReceived, a member reply with giveFlag 1 must show a MemberDialog mentioning
        // the 7 days, and an event of type 13 must reach onEvent.
        WelfareUtils.setReceived();
        server.answer("api/member/plus/newUser", "{\"status\":1,\"content\":{\"giveFlag\":1,\"giveDays\":7}}");
        launch();
        waitFor(() -> latestAlert() instanceof MemberDialog);
        assertTrue(message(latestAlert()).contains("7"));
        assertTrue(events.stream().anyMatch(e -> e.getType() == 13));
    }
}
