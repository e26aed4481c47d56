/*
 * Assigns 36 view fields of BmAppDetailActivity from ids found under a root view, and nulls the
 * same 36 fields in unbind. The constructor has to run after the activity's layout is in place,
 * because every lookup is required. unbind may be called only once, and after it the activity's
 * fields no longer point at views. The bound views include an AppBarLayout with a
 * CollapsingToolbarLayout, an AndroidX Toolbar and a VideoView, a ViewPager with a MagicIndicator,
 * and several TextViews, ImageViews, Buttons and layout containers, plus three custom view
 * classes.
 */
package com.torvenix.bamenshenqi.mvp.ui.activity.appdetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bamenshenqi.basecommonlib.widget.magicindicator.MagicIndicator;
import com.dueeeke.videoplayer.player.VideoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torvenix.bamenshenqi.mvp.ui.view.BmDetailProgressButton;
import com.torvenix.bamenshenqi.mvp.ui.view.BmHomepageDetailHeaderView;
import com.torvenix.bamenshenqi.mvp.ui.view.GameDetailTitleView;
import com.mifa.lefeng.R;

public class BmAppDetailActivity_ViewBinding implements Unbinder {
    private BmAppDetailActivity target;

    @UiThread
    public BmAppDetailActivity_ViewBinding(BmAppDetailActivity target) {
        // The one-argument form searches the activity's window decor view, so setContentView must
        // already have run when it is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BmAppDetailActivity_ViewBinding(BmAppDetailActivity target, View source) {
        this.target = target;

        // Every lookup here is required: ButterKnife throws IllegalStateException, quoting the
        // field name string, when the id is absent or the found view is not of the requested
        // class.
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.homeDetailVp = Utils.findRequiredViewAsType(source, R.id.home_detail_vp, "field 'homeDetailVp'", ViewPager.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.detail_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        // The element with id dk_player must be this VideoView class or a subclass; otherwise the
        // type check throws.
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.dk_player, "field 'mVideoView'", VideoView.class);
        target.headerView = Utils.findRequiredViewAsType(source, R.id.id_homepageDetail_headView, "field 'headerView'", BmHomepageDetailHeaderView.class);
        target.linearHead = Utils.findRequiredViewAsType(source, R.id.linear_head, "field 'linearHead'", LinearLayout.class);
        // This is the AndroidX appcompat Toolbar, so the layout must use that class rather than
        // the framework one.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.editorRecommendContainer = Utils.findRequiredViewAsType(source, R.id.id_ll_homepageDetail_editorRecommendContainer, "field 'editorRecommendContainer'", LinearLayout.class);
        target.editorRecommendContent = Utils.findRequiredViewAsType(source, R.id.id_tv_homepageDetail_editorRecommendContent, "field 'editorRecommendContent'", TextView.class);
        target.relativeCharacteristic = Utils.findRequiredViewAsType(source, R.id.relative_characteristic, "field 'relativeCharacteristic'", RelativeLayout.class);
        target.tvAppCharacteristic = Utils.findRequiredViewAsType(source, R.id.tv_appDetail_characteristic, "field 'tvAppCharacteristic'", TextView.class);
        target.relativeIntroduce = Utils.findRequiredViewAsType(source, R.id.relative_introduce, "field 'relativeIntroduce'", RelativeLayout.class);
        target.tvAppDetailText = Utils.findRequiredViewAsType(source, R.id.tv_appDetail_text, "field 'tvAppDetailText'", TextView.class);
        target.ivAppDetailSpread = Utils.findRequiredViewAsType(source, R.id.iv_appDetail_spread, "field 'ivAppDetailSpread'", ImageView.class);
        target.ivAppDetailShrinkUp = Utils.findRequiredViewAsType(source, R.id.iv_appDetail_shrinkUp, "field 'ivAppDetailShrinkUp'", ImageView.class);
        target.constraintVouchers = Utils.findRequiredViewAsType(source, R.id.constraint_vouchers, "field 'constraintVouchers'", ConstraintLayout.class);
        target.tvVouchersCount = Utils.findRequiredViewAsType(source, R.id.tv_vouchers_count, "field 'tvVouchersCount'", TextView.class);
        target.btnReceive = Utils.findRequiredViewAsType(source, R.id.btn_receive, "field 'btnReceive'", Button.class);
        target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'tvTaskTitle'", TextView.class);
        target.tvTaskContent = Utils.findRequiredViewAsType(source, R.id.tv_task_content, "field 'tvTaskContent'", TextView.class);
        target.tvTaskReward = Utils.findRequiredViewAsType(source, R.id.tv_task_reward, "field 'tvTaskReward'", TextView.class);
        // The view with id relative_time_task is checked as a LinearLayout, so the layout must
        // declare it as one or as a subclass.
        target.relativeTimeTask = Utils.findRequiredViewAsType(source, R.id.relative_time_task, "field 'relativeTimeTask'", LinearLayout.class);
        // This uses the untyped lookup, so any View class satisfies it; only the view's presence
        // is required.
        target.idVDivider = Utils.findRequiredView(source, R.id.id_v_divider, "field 'idVDivider'");
        target.homeDetailsMagic = Utils.findRequiredViewAsType(source, R.id.home_details_magic, "field 'homeDetailsMagic'", MagicIndicator.class);
        // Custom view classes such as GameDetailTitleView and BmDetailProgressButton must match
        // exactly or by subclass, like the framework types.
        target.homeDetailTitle = Utils.findRequiredViewAsType(source, R.id.home_detail_title, "field 'homeDetailTitle'", GameDetailTitleView.class);
        target.ivAddPost = Utils.findRequiredViewAsType(source, R.id.iv_addPost, "field 'ivAddPost'", ImageView.class);
        target.relativeReminder = Utils.findRequiredViewAsType(source, R.id.relative_reminder, "field 'relativeReminder'", RelativeLayout.class);
        target.relativeProgress = Utils.findRequiredViewAsType(source, R.id.relative_progress, "field 'relativeProgress'", RelativeLayout.class);
        target.collectView = Utils.findRequiredViewAsType(source, R.id.home_detail_collection, "field 'collectView'", ImageView.class);
        target.linearDownloadingMode = Utils.findRequiredViewAsType(source, R.id.linear_downloading_mode, "field 'linearDownloadingMode'", LinearLayout.class);
        target.btnOfficialEdition = Utils.findRequiredViewAsType(source, R.id.btn_official_edition, "field 'btnOfficialEdition'", Button.class);
        target.btnAcceleratedEdition = Utils.findRequiredViewAsType(source, R.id.btn_accelerated_edition, "field 'btnAcceleratedEdition'", Button.class);
        target.detailBottomDown = Utils.findRequiredViewAsType(source, R.id.id_detail_bottom_down, "field 'detailBottomDown'", BmDetailProgressButton.class);
        target.bottomComment = Utils.findRequiredViewAsType(source, R.id.id_detail_bottom_comment, "field 'bottomComment'", Button.class);
        target.homeDetailShare = Utils.findRequiredViewAsType(source, R.id.home_detail_share, "field 'homeDetailShare'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BmAppDetailActivity target = this.target;
        // Calling unbind twice fails loudly instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference to the activity is dropped before its fields are cleared.
        this.target = null;

        // Clears the same 36 fields that the constructor sets. A field added to one list must be
        // added to the other, or unbind leaves a view reference behind.
        target.coordinatorLayout = null;
        target.homeDetailVp = null;
        target.mAppBarLayout = null;
        target.mVideoView = null;
        target.headerView = null;
        target.linearHead = null;
        target.toolbar = null;
        target.toolbarLayout = null;
        target.editorRecommendContainer = null;
        target.editorRecommendContent = null;
        target.relativeCharacteristic = null;
        target.tvAppCharacteristic = null;
        target.relativeIntroduce = null;
        target.tvAppDetailText = null;
        target.ivAppDetailSpread = null;
        target.ivAppDetailShrinkUp = null;
        target.constraintVouchers = null;
        target.tvVouchersCount = null;
        target.btnReceive = null;
        target.tvTaskTitle = null;
        target.tvTaskContent = null;
        target.tvTaskReward = null;
        target.relativeTimeTask = null;
        target.idVDivider = null;
        target.homeDetailsMagic = null;
        target.homeDetailTitle = null;
        target.ivAddPost = null;
        target.relativeReminder = null;
        target.relativeProgress = null;
        target.collectView = null;
        target.linearDownloadingMode = null;
        target.btnOfficialEdition = null;
        target.btnAcceleratedEdition = null;
        target.detailBottomDown = null;
        target.bottomComment = null;
        target.homeDetailShare = null;
    }
}
