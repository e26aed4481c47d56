/*
 * The app's main screen hosts five tab pages in a non-swipeable pager and switches between them
 * from a bottom radio group, restyling the home tab as a back-to-top button while the home page is
 * scrolled. During startup it registers with EventBus and the network and package receivers,
 * creates the presenter with this activity as its view, and triggers the home, config and version
 * requests. The version result drives a chain: an optional update dialog, then a pending one-key
 * registration dialog, then the new-user welfare check. EventBus events from elsewhere in the app
 * select tabs, refresh the message red points, open detail pages and start sharing. onDestroy
 * undoes this registration, clears the static instance and resets the download flags.
 */
package com.torvenix.bamenshenqi.mvp.ui.activity;

import android.app.AlertDialog;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.accounttransaction.mvp.bean.IntentMainBus;
import com.accounttransaction.mvp.view.fragment.BmTransactionFragment;
import com.alibaba.sdk.android.oss.PublicParams;
import com.bamenshenqi.basecommonlib.AppConfig;
import com.bamenshenqi.basecommonlib.entity.CommontEvent;
import com.bamenshenqi.basecommonlib.entity.HomeScollEvent;
import com.bamenshenqi.basecommonlib.entity.PlusCheckBean;
import com.bamenshenqi.basecommonlib.utils.BmLogUtils;
import com.bamenshenqi.basecommonlib.utils.BmNetWorkUtils;
import com.bamenshenqi.basecommonlib.utils.CacheUtils;
import com.bamenshenqi.basecommonlib.utils.ConfigStore;
import com.bamenshenqi.basecommonlib.utils.DateUtils;
import com.bamenshenqi.basecommonlib.utils.DeviceUtils;
import com.bamenshenqi.basecommonlib.utils.RequestParamsUtils;
import com.bamenshenqi.basecommonlib.utils.StatusBarUtils;
import com.bamenshenqi.basecommonlib.utils.StringCodecUtils;
import com.bamenshenqi.basecommonlib.utils.ToastUtils;
import com.bamenshenqi.basecommonlib.utils.UserManager;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
import com.torvenix.bamenshenqi.data.eventbus.IntentTransactionEvent;
import com.torvenix.bamenshenqi.data.model.CommonSwitchEntity;
import com.torvenix.bamenshenqi.data.model.appinfo.PageSwitchBean;
import com.torvenix.bamenshenqi.data.model.appinfo.UpdateVersion;
import com.torvenix.bamenshenqi.data.model.course.Choose;
import com.torvenix.bamenshenqi.data.model.course.ExitEvent;
import com.torvenix.bamenshenqi.data.model.course.PushInfo;
import com.torvenix.bamenshenqi.data.model.course.RedPointEvent;
import com.torvenix.bamenshenqi.data.model.home.AdvContentData;
import com.torvenix.bamenshenqi.data.model.home.BmHomePeacockData;
import com.torvenix.bamenshenqi.data.model.messageCenter.NoticeEntity;
import com.torvenix.bamenshenqi.data.model.userinfo.OneKeyRegisterEntity;
import com.torvenix.bamenshenqi.data.model.userinfo.SimpleUserLocalRecord;
import com.torvenix.bamenshenqi.db.DbManager;
import com.torvenix.bamenshenqi.db.MessageInfoDao;
import com.torvenix.bamenshenqi.mvp.contract.HomeContract;
import com.torvenix.bamenshenqi.mvp.presenter.HomePresenter;
import com.torvenix.bamenshenqi.mvp.ui.activity.appdetail.BmAppDetailActivity;
import com.torvenix.bamenshenqi.mvp.ui.activity.base.BamenMainActivity;
import com.torvenix.bamenshenqi.mvp.ui.activity.messageCenter.MsgDetailActivity;
import com.torvenix.bamenshenqi.mvp.ui.activity.user.BindTelActivity;
import com.torvenix.bamenshenqi.mvp.ui.adapter.MainTabAdapter;
import com.torvenix.bamenshenqi.mvp.ui.dialog.OneKeyRegisterDialog;
import com.torvenix.bamenshenqi.mvp.ui.fragment.ExitDialogFragment;
import com.torvenix.bamenshenqi.mvp.ui.fragment.UpdateInfoDialogFragment;
import com.torvenix.bamenshenqi.mvp.ui.fragment.home.BmMyFragment;
import com.torvenix.bamenshenqi.mvp.ui.fragment.home.BmNewHomeFragment;
import com.torvenix.bamenshenqi.mvp.ui.fragment.home.NewGameClassifyFragment;
import com.torvenix.bamenshenqi.mvp.ui.service.KeepPushAliveService;
import com.torvenix.bamenshenqi.mvp.ui.service.LoginService;
import com.torvenix.bamenshenqi.mvp.ui.service.PushIntentService;
import com.torvenix.bamenshenqi.mvp.ui.service.UpdateAppPackageService;
import com.torvenix.bamenshenqi.mvp.ui.view.item.homepage.BmHomeRankItem;
import com.torvenix.bamenshenqi.util.ShareHelper;
import com.torvenix.bamenshenqi.util.UserRecordHelper;
import com.torvenix.bamenshenqi.widget.AutoScrollViewPager;
import com.torvenix.bamenshenqi.widget.ViewPagerAutoScroller;
import com.torvenix.downframework.data.entity.AppInfo;
import com.torvenix.downframework.data.entity.CloseServiceNotice;
import com.torvenix.downframework.manager.DownloadManager;
import com.torvenix.downframework.receiver.BMPackageReceiver;
import com.torvenix.downframework.receiver.BMWifiStateReceiver;
import com.torvenix.downframework.service.BMDownloadService;
import com.torvenix.downframework.update.apk.Downloader;
import com.torvenix.downframework.update.apk.notify.NotificationHelper;
import com.torvenix.downframework.storage.PrefStore;
import com.torvenix.membercenter.dialog.MemberDialog;
import com.torvenix.plugin.pay.JokePlugin;
import com.torvenix.welfare.dialog.WelfareDialog;
import com.torvenix.welfare.mvp.view.fragment.WelfareFragment;
import com.torvenix.welfare.utils.WelfareUtils;
import com.lidroid.xutils.exception.DbException;
import com.mifa.lefeng.R;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面
 */

public class MainActivity extends BamenMainActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener, HomeContract.View {

    /**
     * Set in initComponents and cleared in onDestroy only when it still points at the same
     * activity, so an older instance being destroyed cannot null out a newer one.
     */
    private static MainActivity sInstance;
    //交易Tab的索引
    private final static int TRANSACTION_TAB = 3;
    /**
     * Message code used by the forced-update download to send progress to UiHandler, which passes
     * it on to updateProgress.
     */
    private final static int WHAT_UPDATE_PROGRESS = 1001;

    /**
     * The ButterKnife-bound fields are only valid once the base class has inflated getLayoutId's
     * layout and bound the views; initComponents and initViews rely on that having happened.
     */
    @BindView(R.id.main_root)
    RelativeLayout mainRoot;
    //底部导航
    RadioGroup tabsGroup;
    //Fragment容器
    @BindView(R.id.tab_content)
    AutoScrollViewPager mFragmentContainer;
    /**
     * Numeric unread badge; refreshMsgRedPoint keeps it and the plain red dot below mutually
     * exclusive.
     */
    @BindView(R.id.id_iv_activity_main_managerHasRedMsgNum)
    TextView managerHasRedMsgNumTv;
    @BindView(R.id.id_iv_activity_main_managerHasRedPoint)
    ImageView managerHasRedPointIv;

    //页面Adapter
    private MainTabAdapter tabAdapter;
    /**
     * Stays true until the first refreshMsgRedPoint call, so the very first onResume skips the
     * red-point refresh.
     */
    private boolean firstResume = true;
    /**
     * Tab to open when initViews runs; 0 goes through the radio group, while any other value only
     * moves the pager.
     */
    public int pendingTabIndex;
    /**
     * Written only by selectTab; isHomeTabAtTop reads it.
     */
    public int currentTabIndex;
    //首页Tab是否处于选中状态，再次点击时回到顶部
    private boolean homeReselected = true;
    /**
     * Created in initComponents before any download can send progress, and set to null in
     * onDestroy so later callbacks skip posting to it.
     */
    private UiHandler uiHandler;
    /**
     * Last message count received through RedPointEvent; a value above 0 makes refreshMsgRedPoint
     * show the number badge instead of the dot.
     */
    private int unreadMsgNum;
    BMWifiStateReceiver wifiStateReceiver;
    private HomeContract.Presenter presenter;
    /**
     * Startup timer from startTimer; disposed by its own subscriber or in onDestroy, whichever
     * comes first.
     */
    Disposable timerDisposable;
    /**
     * Passed to the exit dialog on back press; filled either by setPeacockData or by
     * onAdvContentLoaded, so it can still be null when back is pressed early.
     */
    private BmHomePeacockData peacockData;
    private boolean hasWindowFocus;
    private BMPackageReceiver packageReceiver;
    private List<Fragment> fragments = new ArrayList<>();
    private UpdateInfoDialogFragment updateDialog;
    /**
     * Shared debounce timestamp for share events of types 1 and 4 in onCommentEvent.
     */
    private long lastClickTime;

    private boolean homeTabSelected;
    /**
     * Public static flag that onCheckedChanged resets to false on every check change.
     */
    public static boolean ignoreCheckChange;
    private boolean firstTabClick = true;
    /**
     * Result of the membership scan in checkUpdateOncePerDay; it is rewritten on each same-day
     * call.
     */
    private boolean userInUpdateList;
    private BmNewHomeFragment homeFragment;
    private NewGameClassifyFragment classifyFragment;
    private BmTransactionFragment transactionFragment;
    @BindView(R.id.tag_welfare)
    RadioButton tagWelfare;
    @BindView(R.id.tag_0)
    RadioButton tag_0;
    @BindView(R.id.tag_1)
    RadioButton tag_1;
    @BindView(R.id.tag_2)
    RadioButton tag_2;
    @BindView(R.id.tag_3)
    RadioButton tag_3;
    /**
     * Created lazily the first time a welfare icon arrives for a logged-in user and reused
     * afterwards, so at most one instance of this dialog exists per activity.
     */
    private WelfareDialog welfareReceiveDialog;
    /**
     * Pager positions; they match the order in which initFragments adds the pages, and position 4
     * (the personal page) is written as a literal throughout.
     */
    private final int HOME_TAB = 0;
    private final int CLASSIFY_TAB = 1;
    private final int WELFARE_TAB = 2;

    /**
     * Layout resource inflated for this activity; it must contain every view id bound above,
     * including tabs_rg which initViews looks up by hand.
     */
    @Override
    public int getLayoutId() {
        return R.layout.main;
    }

    /**
     * Shows forced-update download progress in the update dialog, for example a message object of
     * 45 sets the bar to 45 and the button to "45%". It returns early if no dialog exists or its
     * views are not yet created, so progress sent before the dialog is laid out is dropped. The
     * object must be a boxed Integer, because the cast to int would fail on any other type.
     */
    private void updateProgress(Object obj) {
        if (obj == null || updateDialog == null)
            return;
        if (updateDialog.getActionButton() == null) {
            return;
        }
        if (updateDialog.getProgressBar() == null) {
            return;
        }
        int progress = (int) obj;
        updateDialog.getProgressBar().setProgress(progress);
        updateDialog.getActionButton().setText(progress + "%");
        updateDialog.getActionButton().setBackgroundResource(R.drawable.bm_home_update_bg);
    }

    /**
     * Registers everything that onDestroy later unregisters: the EventBus subscription, the Wi-Fi
     * and connectivity receiver and the package receiver. The order matters: uiHandler must exist
     * before initViews starts requests whose callbacks may post to it, and sInstance is set before
     * initViews so that the fragments it creates can already reach this activity through
     * getInstance.
     */
    @Override
    public void initComponents() {
        EventBus.getDefault().register(this);
        IntentFilter filter = new IntentFilter();
        //注册网络监听action
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        //实例化广播监听
        wifiStateReceiver = new BMWifiStateReceiver();
        registerReceiver(wifiStateReceiver, filter);
        packageReceiver = new BMPackageReceiver();
        packageReceiver.register(MainActivity.this);

        uiHandler = new UiHandler(this);
        JokePlugin.init(this, 1);
        //标记应用未退出
        PrefStore.putBoolean("isAppExit", false);
        PushManager.getInstance().initialize(this.getApplicationContext(), KeepPushAliveService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), PushIntentService.class);

        // When the launch intent carries a serialized notice under "messageInfo", the message
        // detail screen is opened on top of the main screen straight away.
        NoticeEntity noticeEntity = getNoticeFromIntent(getIntent());
        if (noticeEntity != null) {
            Intent detailIntent = new Intent(MainActivity.this, MsgDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("messageInfo", noticeEntity);
            detailIntent.putExtras(bundle);
            startActivity(detailIntent);
        }
        sInstance = this;
        initViews();

        // On first start there is no stored username yet, so a "default" record holding the
        // channel, the device id and the current time in epoch seconds is saved.
        SimpleUserLocalRecord localRecord = UserRecordHelper.getLocalRecord();
        if (localRecord == null || TextUtils.isEmpty(localRecord.getUsername())) {
            BmLogUtils.debug("janus_test", "initView: insert tjid " +
                    StringCodecUtils.encode(DeviceUtils.getDeviceId(this)) + " " +
                    StringCodecUtils.encode(DeviceUtils.getChannel(this)));
            UserRecordHelper.saveRecord("default",
                    "",
                    "",
                    DeviceUtils.getChannel(this),
                    DeviceUtils.getDeviceId(this),
                    "",
                    String.valueOf(System.currentTimeMillis() / 1000),
                    "");
        }
    }

    /**
     * Insertion order defines the pager positions 0 to 4 used by selectTab, handleTabReselect and
     * onCheckedChanged; reordering these lines would desynchronise the tabs from their pages.
     */
    private void initFragments() {
        fragments.add(homeFragment = new BmNewHomeFragment());
        fragments.add(classifyFragment = new NewGameClassifyFragment());
        fragments.add(new WelfareFragment());
        fragments.add(transactionFragment = new BmTransactionFragment());
        fragments.add(BmMyFragment.newInstance());
    }

    /**
     * Starts the presenter and its data loads, builds the pager and selects the first tab. The
     * user info request is only made when a token exists and the stored authentication flag is not
     * "1"; onAuthenticationChanged writes that flag, so once it reads "1" later launches skip the
     * request. The version check at the end is what eventually leads to the update, registration
     * and welfare dialogs.
     */
    private void initViews() {
        presenter = new HomePresenter(this);
        presenter.start();
        presenter.loadHomeData();
        presenter.loadConfig("wish,bbs_config,bamen_mall_config,comment_authority_config,speed_up_config,yy_account_written_off_config");
        Map<String, Object> param = PublicParams.getParams();
        presenter.loadHomeParams(param);
        if (!TextUtils.isEmpty(UserManager.get().token)) {
            //获取用户认证状态
            if (!TextUtils.equals("1", ConfigStore.get(this).getString("isAuthentication"))) {
                Map<String, Object> params = RequestParamsUtils.buildParams(MainActivity.this);
                params.put("token", UserManager.get().token);
                presenter.loadUserInfo(params);
            }
        }
        initFragments();
        tabsGroup = findViewById(R.id.tabs_rg);
        // Clearing the check before the listener is attached ensures that the setChecked call
        // below is seen as a real change and reaches onCheckedChanged and selectTab.
        tabsGroup.clearCheck();
        tabsGroup.setOnCheckedChangeListener(this);
        mFragmentContainer.addOnPageChangeListener(this);
        // Swiping is disabled, so the page changes only through tab clicks and events; the auto
        // scroller with its 1000 value is attached to the same pager.
        mFragmentContainer.setPagingEnabled(false);
        ViewPagerAutoScroller autoScroller = new ViewPagerAutoScroller(MainActivity.this);
        autoScroller.setDuration(1000);
        autoScroller.attach(mFragmentContainer);
        tabAdapter = new MainTabAdapter(getSupportFragmentManager());
        mFragmentContainer.setAdapter(tabAdapter);
        tabAdapter.setFragments(fragments);
        // With five pages, a limit of 4 keeps every page alive next to the current one, so
        // switching tabs does not recreate the fragments.
        mFragmentContainer.setOffscreenPageLimit(4);
        // Index 0 is selected by checking the first radio button, which goes through selectTab and
        // so styles the home tab and logs the event; for any other index only the pager is moved
        // and no radio button is checked.
        if (pendingTabIndex == 0) {
            RadioButton tabButton = (RadioButton) tabsGroup.getChildAt(0);
            tabButton.setChecked(true);
        } else {
            mFragmentContainer.setCurrentItem(pendingTabIndex, false);
        }
        presenter.checkVersion(getPackageName(), DeviceUtils.getChannel(MainActivity.this), DeviceUtils.getVersionCode(MainActivity.this));
        startTimer();
        setTabIcons();
    }

    /**
     * The interval first fires after 3 seconds and then once per second, and the map makes the
     * emitted values start at 1 instead of 0. The value 6 therefore arrives 8 seconds after
     * startup, the moment when the package update service is started exactly once and the timer is
     * disposed. Both the emission and the handling run on the main thread because of observeOn.
     */
    private void startTimer() {
        timerDisposable = Observable.interval(3, 1, TimeUnit.SECONDS)
                .map((l) -> l + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    if (l == 6) {
                        startService(new Intent(MainActivity.this, UpdateAppPackageService.class));
                        if (timerDisposable != null) {
                            timerDisposable.dispose();
                        }
                    }
                    if (l == 30) {
                        if (timerDisposable != null) {
                            timerDisposable.dispose();
                        }
                    }
                });
    }

    /**
     * 检查新人专享福利的领取状态
     */
    public void checkNewUserExclusive() {
        // The local "exclusiv_for_new_users" flag and WelfareUtils.isReceived together decide the
        // path: the server is asked for the gift status only when both say that nothing has been
        // received yet, otherwise the code goes straight to requestBonus.
        final Boolean has_received = (Boolean) CacheUtils.get(this, "exclusiv_for_new_users", false);
        TCAgent.onEvent(this, "新人专享页面", "客户端是否已领取 " + (!WelfareUtils.isReceived() && !has_received));
        if (!WelfareUtils.isReceived() && !has_received) { //如果福利已经领取过则不再请求上一次是否领取状态 || 福利弹框已经领取过也不再请求
            TCAgent.onEvent(this, "新人专享页面", "服务端是否已领取请求接口发起");
            presenter.requestNewUserGift(this);
        } else {
            requestBonus();
        }
    }

    /**
     * 登录状态下领取福利
     */
    private void requestBonus() {
        // Logged-out users get nothing here; the gift request is only sent with a login.
        if (UserManager.isLogin()) {
            presenter.receiveNewUserGift(this);
        }
    }

    /**
     * Records the current focus state in hasWindowFocus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        hasWindowFocus = hasFocus;
    }

    /**
     * Icons are scaled to 23 dp squares, because setCompoundDrawables (unlike the intrinsic-bounds
     * variant) draws a drawable only at the bounds that were set. Only tag_0 to tag_3 are changed;
     * the welfare button keeps the icon from its layout.
     */
    private void setTabIcons() {
        if (AppConfig.springFestivalSkin) {
            Drawable drawable = getResources().getDrawable(R.drawable.bottom_tab_festival0);
            drawable.setBounds(0, 0, AutoSizeUtils.dp2px(this, 23), AutoSizeUtils.dp2px(this, 23));
            tag_0.setCompoundDrawables(null, drawable, null, null);
            Drawable drawable1 = getResources().getDrawable(R.drawable.bottom_tab_festival1);
            drawable1.setBounds(0, 0, AutoSizeUtils.dp2px(this, 23), AutoSizeUtils.dp2px(this, 23));
            tag_1.setCompoundDrawables(null, drawable1, null, null);
            Drawable drawable2 = getResources().getDrawable(R.drawable.bottom_tab_festival2);
            drawable2.setBounds(0, 0, AutoSizeUtils.dp2px(this, 23), AutoSizeUtils.dp2px(this, 23));
            tag_2.setCompoundDrawables(null, drawable2, null, null);
            Drawable drawable3 = getResources().getDrawable(R.drawable.bottom_tab_festival3);
            drawable3.setBounds(0, 0, AutoSizeUtils.dp2px(this, 23), AutoSizeUtils.dp2px(this, 23));
            tag_3.setCompoundDrawables(null, drawable3, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.bottom_tab_one_icon);
            drawable.setBounds(0, 0, AutoSizeUtils.dp2px(this, 23), AutoSizeUtils.dp2px(this, 23));
            tag_0.setCompoundDrawables(null, drawable, null, null);
            Drawable drawable1 = getResources().getDrawable(R.drawable.bottom_tab_two_icon);
            drawable1.setBounds(0, 0, AutoSizeUtils.dp2px(this, 23), AutoSizeUtils.dp2px(this, 23));
            tag_1.setCompoundDrawables(null, drawable1, null, null);
            Drawable drawable2 = getResources().getDrawable(R.drawable.bottom_tab_four_icon);
            drawable2.setBounds(0, 0, AutoSizeUtils.dp2px(this, 23), AutoSizeUtils.dp2px(this, 23));
            tag_2.setCompoundDrawables(null, drawable2, null, null);
            Drawable drawable3 = getResources().getDrawable(R.drawable.bottom_tab_five_icon);
            drawable3.setBounds(0, 0, AutoSizeUtils.dp2px(this, 23), AutoSizeUtils.dp2px(this, 23));
            tag_3.setCompoundDrawables(null, drawable3, null, null);
        }
    }

    /**
     * Maps the checked view id back to its child index in the group and passes that index to
     * selectTab, so the child order in the layout must match the pager positions. The callback
     * fires only when the check actually changes, which is why repeat clicks are handled
     * separately in onTabClick.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        int childCount = tabsGroup.getChildCount();
        ignoreCheckChange = false;
        for (int j = 0; j < childCount; j++) {
            if (tabsGroup.getChildAt(j).getId() == checkedId) {
                selectTab(j);
            }
        }
    }

    /**
     * Every page change, including the programmatic ones, releases the shared video player
     * manager.
     */
    @Override
    public void onPageSelected(int position) {
        VideoViewManager.instance().release();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 返回当前的主界面实例
     */
    public static MainActivity getInstance() {
        return sInstance;
    }

    /**
     * Tab重复Check时，直接滚动到置顶
     */
    private void handleTabReselect(int position) {
        switch (position) {
            case HOME_TAB: {
                //首页
                if (homeReselected) {
                    if (!homeFragment.isAtTop()) {
                        setTabStyle(1);
                        EventBus.getDefault().post(new HomeScollEvent(3));
                    }
                } else {
                    if (homeFragment.isAtTop()) {
                        setTabStyle(1);
                    } else {
                        setTabStyle(2);
                    }
                    homeReselected = true;
                }
                break;
            }
            case CLASSIFY_TAB:
            case WELFARE_TAB:
            case TRANSACTION_TAB:
            case 4: {
                //分类-福利-交易-我的
                setTabStyle(0);
                homeReselected = false;
                break;
            }
        }
    }

    /**
     * 底部Tab的点击处理
     */
    @OnClick({R.id.tag_0, R.id.tag_1, R.id.tag_3, R.id.tag_welfare, R.id.tag_2})
    public void onTabClick(View view) {
        switch (view.getId()) {
            case R.id.tag_0: {
                //点击首页Tab
                handleTabReselect(HOME_TAB);
                break;
            }
            case R.id.tag_1: {
                //点击分类Tab
                handleTabReselect(CLASSIFY_TAB);
                break;
            }
            case R.id.tag_welfare: {
                //点击福利Tab
                handleTabReselect(WELFARE_TAB);
                break;
            }
            case R.id.tag_3: {
                //点击我的Tab
                handleTabReselect(4);
                break;
            }
            case R.id.tag_2: {
                //点击交易Tab
                handleTabReselect(TRANSACTION_TAB);
                break;
            }
        }
    }


    /**
     * 选中新的Tab
     */
    private void selectTab(int position) {
        switch (position) {
            case HOME_TAB: {
                //显示首页
                StatusBarUtils.setLightMode(this, true);
                homeTabSelected = true;
                currentTabIndex = HOME_TAB;
                //加载首页
                mFragmentContainer.setCurrentItem(HOME_TAB, false);
                // The home button shows the back-to-top style right away when the home page is
                // already scrolled down.
                if (homeFragment.isAtTop()) {
                    setTabStyle(1);
                } else {
                    setTabStyle(2);
                }
                if (!firstTabClick) {
                    TCAgent.onEvent(this, "底部导航栏点击", "首页");
                } else {
                    firstTabClick = false;
                }
                EventBus.getDefault().post(new CommontEvent(14));
                break;
            }
            case CLASSIFY_TAB: {
                //加载分类
                StatusBarUtils.setLightMode(this, true);
                currentTabIndex = CLASSIFY_TAB;
                mFragmentContainer.setCurrentItem(CLASSIFY_TAB, false);
                TCAgent.onEvent(this, "底部导航栏点击", "分类");
                EventBus.getDefault().post(new CommontEvent(15));
                break;
            }
            case WELFARE_TAB: {
                //福利
                StatusBarUtils.setLightMode(this, true);
                currentTabIndex = WELFARE_TAB;
                mFragmentContainer.setCurrentItem(WELFARE_TAB, false);
                TCAgent.onEvent(this, "底部导航栏点击", "福利");
                break;
            }
            case TRANSACTION_TAB: {//交易
                StatusBarUtils.setLightMode(this, true);
                currentTabIndex = TRANSACTION_TAB;
                mFragmentContainer.setCurrentItem(TRANSACTION_TAB, false);
                if (transactionFragment!=null){
                    transactionFragment.refresh();
                }
                TCAgent.onEvent(this, "底部导航栏点击", "交易");
                EventBus.getDefault().post(new CommontEvent(10));
                break;
            }
            case 4: {
                //显示我的
                StatusBarUtils.setLightMode(this, true);
                currentTabIndex = 4;
                mFragmentContainer.setCurrentItem(4, false);
                TCAgent.onEvent(this, "底部导航栏点击", "我的");
                EventBus.getDefault().post(new CommontEvent(9));
                break;
            }
        }
    }

    /**
     * 1:滚动中
     * 2:置顶
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventScoll(HomeScollEvent mHomeScollEvent) {
        switch (mHomeScollEvent.flag) {
            case 1:
                updateHomeTab(false);
                break;
            case 2:
                updateHomeTab(true);
                break;
        }
    }

    /**
     * 选中倒数第二个Tab
     */
    @Subscribe
    public void menuShow(IntentTransactionEvent mIntentTransactionEvent) {
        RadioButton tabButton = (RadioButton) tabsGroup.getChildAt(tabsGroup.getChildCount() - 2);
        tabButton.setChecked(true);
    }

    /**
     * A true argument means the page is at the top.
     */
    private void updateHomeTab(boolean fullScroll) {
        if (fullScroll) {
            setTabStyle(1);
        } else {
            setTabStyle(2);
        }
    }

    /**
     * 设置不同的状态首页样式
     *
     * @param flag 0、其他显示; 1、首页选中且置顶; 2、首页滚动过程中（非置顶）
     */
    private void setTabStyle(int flag) {
        Drawable drawable;
        int homePageChar;
        String homePageStr;
        switch (flag) {
            case 0:
                homePageChar = getResources().getColor(R.color.color_323232);
                if (AppConfig.springFestivalSkin) {
                    drawable = getResources().getDrawable(R.drawable.shouye_off_festival);
                } else {
                    drawable = getResources().getDrawable(R.drawable.shouye_off);
                }
                homePageStr = "首页";
                break;
            case 1:
                homePageChar = getResources().getColor(R.color.color_323232);
                if (AppConfig.springFestivalSkin) {
                    drawable = getResources().getDrawable(R.drawable.shouye_on_festival);
                } else {
                    drawable = getResources().getDrawable(R.drawable.shouye_on);
                }
                homePageStr = "首页";
                break;
            case 2:
                homePageChar = getResources().getColor(R.color.color_FF3B30);
                drawable = getResources().getDrawable(R.drawable.icon_home_top);
                homePageStr = "回顶部";

                break;
            default:
                homePageChar = getResources().getColor(R.color.color_323232);
                drawable = getResources().getDrawable(R.drawable.shouye_off);
                homePageStr = "首页";
                break;
        }
        tag_0.setText(homePageStr);
        tag_0.setTextColor(homePageChar);
        drawable.setBounds(0, 0, AutoSizeUtils.dp2px(this, 23), AutoSizeUtils.dp2px(this, 23));
        tag_0.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Set in onResume and onPause; isHomeTabAtTop reports false while the activity is paused.
     */
    private boolean paused = false;

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        MobclickAgent.onResume(this);
        // Skips the first resume; after the first refreshMsgRedPoint call has set firstResume to
        // false, every resume refreshes the badges.
        if (!firstResume) {
            //设置消息中心和客服的红点
            refreshMsgRedPoint();
        }
    }

    /**
     * 刷新消息中心的红点
     */
    public void refreshMsgRedPoint() {
        UserManager userManager;
        firstResume = false;
        //登陆状态才显示小红点
        userManager = UserManager.get();
        if (userManager.loggedIn) {
            //是否有未读的服务公告
            int hasRedPoint = userManager.unreadCount > 0 ? 1 : 0;
            //是否有未读消息
            boolean hasNewYLYJMessage = DbManager.getInstance().getDaoSession().getMessageInfoDao().queryBuilder()
                    .where(MessageInfoDao.Properties.IsRead.eq(0))
                    .count() > 0;
            //我的里面的小红点
            int isNewTask = hasNewYLYJMessage ? 1 : 0;

            //是否有新的公告
            Boolean isTaskTag = userManager.hasNewNotice;
            //显示
            if (unreadMsgNum > 0) {
                if (unreadMsgNum > 99) {
                    managerHasRedMsgNumTv.setText("99+");
                } else {
                    managerHasRedMsgNumTv.setText(String.valueOf(unreadMsgNum));
                }
                managerHasRedMsgNumTv.setVisibility(View.VISIBLE);
                managerHasRedPointIv.setVisibility(View.GONE);
            } else {
                if (isNewTask != 0 || hasRedPoint != 0 || isTaskTag) {
                    managerHasRedPointIv.setVisibility(View.VISIBLE);
                    managerHasRedMsgNumTv.setVisibility(View.GONE);
                } else {
                    managerHasRedPointIv.setVisibility(View.GONE);
                    managerHasRedMsgNumTv.setVisibility(View.GONE);
                }
            }
        } else {
            managerHasRedMsgNumTv.setVisibility(View.GONE);
            managerHasRedPointIv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        MobclickAgent.onPause(this);
        VideoViewManager.instance().release();
    }

    @Override
    public void onBackPressed() {
        if (!VideoViewManager.instance().onBackPressed()) {
            ExitDialogFragment exitDialogFragment = ExitDialogFragment.newInstance(peacockData);
            if (!exitDialogFragment.isVisible() && !exitDialogFragment.isAdded()) {
                exitDialogFragment.show(getSupportFragmentManager(), "exit");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //设置流量下载完毕恢复可下载状态
        boolean hasDownLoadAppInfo = false;
        if (DownloadManager.appContext != null && BmNetWorkUtils.isMobileNetwork()) {
            DownloadManager downloadManager = BMDownloadService.getDownloadManager(DownloadManager.appContext);
            if (downloadManager != null) {
                List<AppInfo> appInfos = downloadManager.getAppList();
                if (appInfos != null && appInfos.size() != 0) {
                    for (AppInfo appInfo : appInfos) {
                        if (appInfo.getAppstatus() != 2) {
                            //等待、下载中或暂停的任务
                            if (appInfo.getState() == 0 || appInfo.getState() == 2
                                    || appInfo.getState() == 1) {
                                // A failed save is only printed, so one bad record does not stop
                                // the loop over the remaining tasks.
                                try {
                                    appInfo.setIs4GDownload(false);
                                    downloadManager.saveAppInfo(appInfo);
                                } catch (DbException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        }

        //判断是否有app在下载中
        if (DownloadManager.appContext != null) {
            DownloadManager downloadManager = BMDownloadService.getDownloadManager(DownloadManager.appContext);
            if (downloadManager != null) {
                List<AppInfo> appInfos = downloadManager.getAppList();
                if (appInfos != null && appInfos.size() != 0) {
                    for (AppInfo appInfo : appInfos) {
                        if (appInfo.getAppstatus() != 2) {
                            //等待、下载中或暂停的任务
                            if (appInfo.getState() == 0 || appInfo.getState() == 2
                                    || appInfo.getState() == 1) {
                                hasDownLoadAppInfo = true;
                                break;
                            }
                        }
                    }
                    if (!hasDownLoadAppInfo) {
                        EventBus.getDefault().postSticky(new CloseServiceNotice());
                    }
                }
            }
        }
        // Unregistering here means no EventBus events reach the activity after this point.
        AppConfig.appTag = "";
        EventBus.getDefault().unregister(this);
        //标记应用已退出
        PrefStore.putBoolean("isAppExit", true);
        stopService(new Intent(this, LoginService.class));
        // Must pair with the registerReceiver call in initComponents; unregistering a receiver
        // that was never registered throws.
        unregisterReceiver(wifiStateReceiver);
        if (packageReceiver != null) {
            packageReceiver.unregister(this);
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        if (sInstance == this) {
            sInstance = null;
        }
        new BmHomeRankItem(this).release();
    }

    /**
     * 收到退出事件时关闭页面
     */
    @Subscribe
    public void onEvent(ExitEvent exitEvent) {
        if (exitEvent.exit) {
            finish();
        }
    }

    /**
     * 跳转到详情页面或手机号绑定页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventIntentDetails(IntentMainBus mIntentMainBus) {
        switch (mIntentMainBus.status) {
            case 0://跳转详情
                Intent intentMy = new Intent(MainActivity.this, BmAppDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("appId", mIntentMainBus.appId);
                intentMy.putExtras(bundle);
                startActivity(intentMy);
                break;
            case 1://跳转手机号绑定
                Intent intentPhone = new Intent(MainActivity.this, BindTelActivity.class);
                startActivity(intentPhone);
                break;
        }
    }

    /**
     * 个推信息
     */
    @Subscribe
    public void onEventPushService(PushInfo pushInfo) {
        //重置上传标志
        PrefStore.putString("pushId", "false");
        if (UserManager.get().userId != -1) {
            PrefStore.putString("pushId", UserManager.get().userId + "true");
            presenter.uploadPushId(String.valueOf(UserManager.get().userId), pushInfo.pushClientId);
        }
    }

    /**
     * 更新消息中心的红点
     */
    @Subscribe
    public void onEvent(RedPointEvent redPointEvent) {
        // A msgNum of -1 keeps the previous count, so the event then only triggers a refresh of
        // the badges.
        if (redPointEvent.msgNum != -1) {
            unreadMsgNum = redPointEvent.msgNum;
        }
        refreshMsgRedPoint();
    }

    /**
     * 底部导航栏方法
     */
    @Subscribe
    public void chooseTab(Choose choose) {
        mFragmentContainer.setCurrentItem(choose.getIndex(), false);
    }

    /**
     * Built by registerSuccess but not shown there; showUpdateOrNext shows it once the update step
     * is finished.
     */
    private OneKeyRegisterDialog oneKeyRegisterDialog;

    /**
     * 自动注册成功的事件通知
     */
    @Subscribe(sticky = true)
    public void registerSuccess(OneKeyRegisterEntity registerSuccess) {
        EventBus.getDefault().removeStickyEvent(registerSuccess);
        oneKeyRegisterDialog = new OneKeyRegisterDialog(this, registerSuccess.getUsername(), registerSuccess.getPassword());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 3001 with a "chooseIndex" extra other than -1 switches the pager to that
        // index after 500 ms; onDestroy removes the pending callback together with the handler.
        if (resultCode == 3001) {
            //延迟切换到指定的Tab
            if (data.getIntExtra("chooseIndex", -1) != -1 && uiHandler != null) {
                uiHandler.postDelayed(() -> selectTabFromIntent(data), 500L);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        // The result is also forwarded to the share SDK so that share callbacks started from this
        // screen complete.
        UMShareAPI.get(MainActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    private void selectTabFromIntent(Intent intent) {
        mFragmentContainer.setCurrentItem(intent.getIntExtra("chooseIndex", 0), false);
    }

    /**
     * Returns null unless the intent carries extras with a NoticeEntity stored under
     * "messageInfo".
     */
    private NoticeEntity getNoticeFromIntent(Intent intent) {
        if (intent == null) return null;
        if (intent.getExtras() == null) return null;
        return (NoticeEntity) intent.getExtras().getSerializable("messageInfo");
    }

    public void setPeacockData(BmHomePeacockData peacockData) {
        this.peacockData = peacockData;
    }

    @Override
    public void onAdvContentLoaded(AdvContentData data) {
        if (data != null && data.getTemplates() != null && data.getTemplates().size() > 0
                && data.getTemplates().get(0) != null
                && data.getTemplates().get(0).getData() != null
                && data.getTemplates().get(0).getData().size() > 0) {
            peacockData = data.getTemplates().get(0).getData().get(0);
        }
    }

    @Override
    public void onVersionChecked(UpdateVersion data) {
        if (data.isRequestSuccess()) {
            if (!TextUtils.isEmpty(data.getPackageName()) && !data.getPackageName().equals(getPackageName())
                    || data.getContent() != null && !TextUtils.isEmpty(data.getContent().getPackageName())
                    && data.getContent().getPackageName().equals("com.torvenix.tools.shxgq")) {
                showUpdateOrNext();
                return;
            }
            if (data.isRequestSuccess() && data.getContent() != null) {
                BmLogUtils.e("autoUpdate", "需要更新  " + data.isRequestSuccess());
                UpdateVersion.VersionInfo versionInfo = data.getContent();
                if (TextUtils.equals("1", versionInfo.getIsForceUpdate())) {
                    //每次进入必弹更新
                    showUpdateDialog(MainActivity.this, versionInfo);
                } else {
                    if (data.getContent().getDialogFrequency() == 2) {
                        //每天只弹一次更新
                        checkUpdateOncePerDay(versionInfo);
                    } else {
                        //每次进入弹一次更新
                        showUpdateDialog(MainActivity.this, versionInfo);
                    }
                }
            } else {
                BmLogUtils.e("autoUpdate", "无需更新  " + data.isRequestSuccess());
                showUpdateOrNext();
            }
        } else {
            showUpdateOrNext();
            BmLogUtils.e("autoUpdate", "操作失败  " + data.isRequestSuccess());
        }
    }

    /**
     * 不需要更新或者更新弹窗消失后的操作（先弹注册弹框，再判断新人专享）
     */
    private void showUpdateOrNext() {
        if (!isFinishing() && oneKeyRegisterDialog != null && !oneKeyRegisterDialog.isShowing()) {
            oneKeyRegisterDialog.setOnDismissListener(dialog -> {
                checkNewUserExclusive();
            });
            oneKeyRegisterDialog.show();
        } else {
            checkNewUserExclusive();
        }
    }

    /**
     * 显示更新弹出框
     */
    private void showUpdateDialog(Context context, UpdateVersion.VersionInfo info) {
        updateDialog = UpdateInfoDialogFragment.newInstance(info);
        updateDialog.setListener(new UpdateInfoDialogFragment.Listener() {
            @Override
            public void onConfirmClick(View view) {
                updateDialog.getActionButton().setClickable(false);
                if (!TextUtils.equals("1", info.getIsForceUpdate())) {
                    updateDialog.dismiss();
                    ToastUtils.showLong(MainActivity.this, "亲，APP在后台下载中哦~");
                }
                startDownload(context, info);
                showUpdateOrNext();
            }

            @Override
            public void onNegativeClick(View view) {
                BmLogUtils.e("autoUpdate", "onNegativeClick");
                if (TextUtils.equals("1", info.getIsForceUpdate())) {
                    BmLogUtils.e("autoUpdate", "equals");
                    updateDialog.dismiss();
                    finish();
                } else {
                    BmLogUtils.e("autoUpdate", " ! equals");
                    updateDialog.dismiss();
                    showUpdateOrNext();
                }
            }
        });
        if (!updateDialog.isAdded()) {
            updateDialog.show(getSupportFragmentManager(), "update");
        }
    }

    /**
     * 开始下载
     */
    private void startDownload(Context context, UpdateVersion.VersionInfo info) {
        if (TextUtils.isEmpty(info.getFileDownloadUrl())) {
            ToastUtils.showShort(context, "下载链接错误");
            return;
        }
        NotificationHelper notificationHelper = new NotificationHelper(context);
        Notification.Builder builder = notificationHelper.createBuilder("3721游戏", "开始下载");
        Downloader.getInstance()
                .download(info.getFileDownloadUrl(), new Downloader.DownloadCallback() {
                    @Override
                    public void onProgress(long downloadLength, long totalSize, int progress) {
                        if (TextUtils.equals("1", info.getIsForceUpdate())) {
                            //强制更新不显示notification 显示dialog内的progress
                            Message msg = Message.obtain();
                            msg.what = WHAT_UPDATE_PROGRESS;
                            msg.obj = progress;
                            if (uiHandler != null)
                                uiHandler.sendMessage(msg);
                        } else {
                            //普通更新显示notification
                            builder.setProgress((int) totalSize, (int) downloadLength, false);
                            notificationHelper.update(1, builder);
                        }
                    }

                    @Override
                    public void onSuccess(File file) {
                        updateDialog.dismiss();
                        notificationHelper.cancel(1);
                        String[] command = {"chmod", "644", file.getAbsolutePath()};
                        ProcessBuilder processBuilder = new ProcessBuilder(command);
                        try {
                            processBuilder.start();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        Uri data;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//Android 7.0
                            data = FileProvider.getUriForFile(context, getPackageName() + ".FileProvider", file);
                        } else {
                            data = Uri.fromFile(file);
                        }
                        intent.setDataAndType(data, "application/vnd.android.package-archive");
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFailure(String error) {
                        BmLogUtils.e("download", "onFailure " + error);
                        notificationHelper.cancel(1);
                        // runOnUiThread moves the retry dialog onto the main thread, whatever
                        // thread delivers the failure.
                        runOnUiThread(() -> retryDownload(context, info));
                    }

                    private void retryDownload(Context context, UpdateVersion.VersionInfo info) {
                        showRetryDialog(context, info);
                    }
                });
    }

    /**
     * 重试下载的弹出框
     */
    private void showRetryDialog(Context context, UpdateVersion.VersionInfo info) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("下载失败，是否重新下载？");
        builder.setPositiveButton("确定", (dialog, which) -> {
            startDownload(context, info);
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            if (TextUtils.equals(info.getIsForceUpdate(), "1")) {
                finish();
            }
        });
        builder.show();
    }

    /**
     * True when the home tab is the current tab and the activity is not paused; the scroll
     * position is not checked here.
     */
    public boolean isHomeTabAtTop() {
        return currentTabIndex == HOME_TAB && !paused;
    }

    /**
     * Uses a date stamp plus a list of user ids stored in preferences. On the same day as
     * "versionCodeDate" the dialog is shown only to users not yet in the list, who are then added.
     * On a new day the list is cleared, the date is reset to now, the current user is stored and
     * the dialog is shown. Example: user 7 sees it on the first check of a day and is skipped on
     * later checks that day.
     */
    public void checkUpdateOncePerDay(UpdateVersion.VersionInfo info) {
        boolean sameDay = DateUtils.isSameDay(PrefStore.getLong("versionCodeDate"), System.currentTimeMillis());
        if (sameDay) {
            String userStr = String.valueOf(UserManager.get().userId);
            List<String> updateUserList = PrefStore.getList("updateUserList", "listSize", "userId");
            userInUpdateList = false;
            for (int i = 0; i < updateUserList.size(); i++) {
                if (TextUtils.equals(userStr, updateUserList.get(i))) {
                    userInUpdateList = true;
                    break;
                }
            }
            if (!userInUpdateList) {
                //当天还没弹过更新的用户
                showUpdateDialog(MainActivity.this, info);
                String userId = String.valueOf(UserManager.get().userId);
                List<String> updateUserList2 = PrefStore.getList("updateUserList", "listSize", "userId");
                updateUserList2.add(userId);
                PrefStore.putList("updateUserList", "listSize", "userId", updateUserList2);
            }
        } else {
            PrefStore.remove("updateUserList");
            //新的一天重新记录弹过更新的用户
            String userId = String.valueOf(UserManager.get().userId);
            List<String> updateUserList = PrefStore.getList("updateUserList", "listSize", "userId");
            PrefStore.putLong("versionCodeDate", System.currentTimeMillis());
            updateUserList.add(userId);
            PrefStore.putList("updateUserList", "listSize", "userId", updateUserList);
            showUpdateDialog(MainActivity.this, info);
        }
    }

    @Override
    public void onSwitchLoaded(CommonSwitchEntity switchLoaded) {
        if (switchLoaded == null) {
            return;
        }
        if (!TextUtils.isEmpty(switchLoaded.getValue())) {
            try {
                String url = URLDecoder.decode(switchLoaded.getValue(), "UTF-8");
                Map<String, String> map = new Gson().fromJson(url, new TypeToken<Map<String, String>>() {
                }.getType());
                if (map.containsKey("wish_switch") && "on".equals(map.get("wish_switch"))) {
                    PrefStore.putBoolean("wish_switch", true);
                } else {
                    PrefStore.putBoolean("wish_switch", false);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAuthenticationChanged(int isAuthentication) {
        // Stored as a string so that the "1" comparison in initViews can read it back.
        ConfigStore.get(this).putString("isAuthentication", String.valueOf(isAuthentication));
        UserManager.saveAuthentication(isAuthentication);
    }

    @Override
    public void onPlusCheckReceived(PlusCheckBean plusCheckBean) {
        if (plusCheckBean == null) {
            return;
        }
        // Only a give flag of 1 shows the member dialog and posts CommontEvent(13).
        if (plusCheckBean.getGiveFlag() == 1) {
            new MemberDialog(MainActivity.this, plusCheckBean).show();
            //发送event bus通知
            EventBus.getDefault().post(new CommontEvent(13));
        }

    }

    @Override
    public void onWelfareIconReceived(String iconUrl, int welfareIconStatus) {
        TCAgent.onEvent(this, "新人专享页面", "checkReceive icon = " + iconUrl);
        if (UserManager.isLogin()) {
            if (!TextUtils.isEmpty(iconUrl)) {        //有福利icon时显示福利弹框
                if (welfareReceiveDialog == null) {
                    welfareReceiveDialog = new WelfareDialog(MainActivity.this);
                    welfareReceiveDialog.showDialog();
                } else if (!welfareReceiveDialog.isShowing()) {
                    welfareReceiveDialog.showDialog();
                }
            } else {
                requestBonus();
            }
        } else {
            if (!TextUtils.isEmpty(iconUrl)) {
                //福利icon的状态
                EventBus.getDefault().postSticky(new CommontEvent(5, iconUrl, welfareIconStatus));
            } else {
                EventBus.getDefault().postSticky(new CommontEvent(5, ""));
                requestBonus();
            }
        }
    }

    @Override
    public void onPageSwitchLoaded(PageSwitchBean pageSwitchBean) {
        UserManager.setRechargeBmb(pageSwitchBean.getRechargeBmb());
    }

    @Subscribe(sticky = true)
    public void onCommentEvent(CommontEvent event) {
        switch (event.getType()) {
            case 1:
                if ((System.currentTimeMillis() - lastClickTime > 1000L)) {
                    lastClickTime = System.currentTimeMillis();
                    if (event.getMsg() != null && event.getMsg().length() > 0) {
                        ToastUtils.showShort(this, event.getMsg());
                    }
                    showProgressDialog("请稍等");
                    ShareHelper.getInstance().share(this, (isSucess, message) -> {
                        dismissProgressDialog();
                    });
                }
                break;
            case 2:
                //选中UI样式
                try {
                    int position = Integer.parseInt(event.getMsg());
                    // Only the upper bound is checked; the position must also be a valid child
                    // index of the group.
                    if (position < 5) {
                        tabsGroup.check(tabsGroup.getChildAt(position).getId());
                        setTabStyle(0);
                    }
                } catch (NumberFormatException fx) {
                    fx.printStackTrace();
                }
                break;
            case 3:
                break;
            case 4:
                if ((System.currentTimeMillis() - lastClickTime > 1000L)) {
                    lastClickTime = System.currentTimeMillis();
                    if (event.getMsg() != null && event.getMsg().length() > 0) {
                        ToastUtils.showShort(this, event.getMsg());
                    }
                    showProgressDialog("请稍等");
                    ShareHelper.getInstance().share(event.getContext(), (isSucess, message) -> {
                        dismissProgressDialog();
                    });
                }
                break;
        }
    }

    /**
     * Static nested class with an explicit activity reference. Message 3 shows its String object
     * as a toast and WHAT_UPDATE_PROGRESS forwards the download progress to updateProgress; other
     * codes are ignored.
     */
    static class UiHandler extends Handler {
        private MainActivity activity;

        private UiHandler(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    String str = (String) msg.obj;
                    ToastUtils.showShort(activity, str);
                    break;
                case WHAT_UPDATE_PROGRESS:
                    activity.updateProgress(msg.obj);
            }
        }
    }
}
