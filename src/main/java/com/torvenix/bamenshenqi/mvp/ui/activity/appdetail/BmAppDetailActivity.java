/*
 * Declares the app detail screen's view fields, names its layout and reads the app id the screen
 * was opened with. The fields are package-private and unassigned here, so a binding class in the
 * same package can fill them. getLayoutId and initData override hooks of BamenActivity.
 */
package com.torvenix.bamenshenqi.mvp.ui.activity.appdetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.bamenshenqi.basecommonlib.widget.magicindicator.MagicIndicator;
import com.dueeeke.videoplayer.player.VideoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mifa.lefeng.R;
import com.torvenix.bamenshenqi.mvp.ui.activity.base.BamenActivity;
import com.torvenix.bamenshenqi.mvp.ui.view.BmDetailProgressButton;
import com.torvenix.bamenshenqi.mvp.ui.view.BmHomepageDetailHeaderView;
import com.torvenix.bamenshenqi.mvp.ui.view.GameDetailTitleView;

/**
 * 应用详情页，打开时带 "appId"；视图由 BmAppDetailActivity_ViewBinding 绑定
 */
public class BmAppDetailActivity extends BamenActivity {

    /**
     * Nothing in this class assigns these fields, so each one stays null until other code in the
     * package sets it.
     */
    CoordinatorLayout coordinatorLayout;
    ViewPager homeDetailVp;
    AppBarLayout mAppBarLayout;
    VideoView mVideoView;
    BmHomepageDetailHeaderView headerView;
    LinearLayout linearHead;
    Toolbar toolbar;
    CollapsingToolbarLayout toolbarLayout;
    LinearLayout editorRecommendContainer;
    TextView editorRecommendContent;
    RelativeLayout relativeCharacteristic;
    TextView tvAppCharacteristic;
    RelativeLayout relativeIntroduce;
    TextView tvAppDetailText;
    ImageView ivAppDetailSpread;
    ImageView ivAppDetailShrinkUp;
    ConstraintLayout constraintVouchers;
    TextView tvVouchersCount;
    Button btnReceive;
    TextView tvTaskTitle;
    TextView tvTaskContent;
    TextView tvTaskReward;
    LinearLayout relativeTimeTask;
    View idVDivider;
    MagicIndicator homeDetailsMagic;
    GameDetailTitleView homeDetailTitle;
    ImageView ivAddPost;
    RelativeLayout relativeReminder;
    RelativeLayout relativeProgress;
    ImageView collectView;
    LinearLayout linearDownloadingMode;
    Button btnOfficialEdition;
    Button btnAcceleratedEdition;
    BmDetailProgressButton detailBottomDown;
    Button bottomComment;
    ImageView homeDetailShare;

    /**
     * Null when the opening intent has no "appId" string extra, because getStringExtra returns
     * null for a missing key.
     */
    String appId;

    @Override
    public int getLayoutId() {
        // Resource id of the screen's layout, handed to the base class.
        return R.layout.bm_activity_app_detail;
    }

    @Override
    public void initData() {
        // Reads the extra again on each initData call, replacing any earlier value.
        appId = getIntent().getStringExtra("appId");
    }
}
