/*
 * Shows a paged list of topics that can be pulled down to refresh, fetched through
 * TopicsPresenter, and opens a topic's detail screen when a row is tapped. initData sets up the
 * action bar, then the list, the LoadSir status views and the listeners, and requests page 1; the
 * presenter answers through showTopics. The pageIndex field is shared between the request methods
 * and showTopics, which uses it to decide whether a result replaces the list or is appended to it.
 * Pull-to-refresh and the retry views both restart at page 1, while the adapter's load-more
 * callback fetches the next page.
 */
package com.torvenix.bamenshenqi.mvp.ui.activity.appdetail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bamenshenqi.basecommonlib.utils.BmNetWorkUtils;
import com.bamenshenqi.basecommonlib.utils.ParamUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvenix.bamenshenqi.data.appdetails.TopicDetailsEntity;
import com.torvenix.bamenshenqi.data.appdetails.TopicEntity;
import com.torvenix.bamenshenqi.mvp.contract.TopicsContract;
import com.torvenix.bamenshenqi.mvp.presenter.TopicsPresenter;
import com.torvenix.bamenshenqi.mvp.ui.activity.base.BamenActivity;
import com.torvenix.bamenshenqi.mvp.ui.adapter.AllTopicsAdapter;
import com.torvenix.basecommonres.utils.LoadServiceHelper;
import com.torvenix.basecommonres.view.BamenActionBar;
import com.torvenix.basecommonres.view.ErrorCallback;
import com.torvenix.basecommonres.view.LoadingCallback;
import com.torvenix.basecommonres.view.TimeoutCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.mifa.lefeng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tendcloud.tenddata.TCAgent;

public class AllTopicsActivity extends BamenActivity implements BaseQuickAdapter.OnItemClickListener, TopicsContract.View, OnRefreshListener {

    @BindView(R.id.id_bab_activity_actionBar)
    BamenActionBar actionBar;

    private LoadService loadService;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private AllTopicsAdapter adapter;
    private TopicsContract.Presenter presenter;
    /**
     * 1-based page being requested. loadFirstPage resets it and loadNextPage increments it before
     * calling the presenter, so showTopics reads it to know which page a result belongs to.
     */
    private int pageIndex = 1;
    /**
     * Raw "title" extra, possibly null or empty. It is also handed to the adapter and used as the
     * prefix of the analytics label on item click.
     */
    String activityTitle;

    @Override
    public int getLayoutId() {
        return R.layout.all_topics_activity;
    }

    @Override
    public void initData() {
        initActionBar();
        initContent();
    }

    private void initActionBar() {
        activityTitle = getIntent().getStringExtra("title");
        // Falls back to the all_topics string resource when the extra is null or empty.
        actionBar.setMiddleTitle(TextUtils.isEmpty(activityTitle) ? getResources().getString(R.string.all_topics) : activityTitle, "#000000");
        actionBar.setActionBarBackgroundColor("#FFFFFF");
        actionBar.setBackBtnResource(R.drawable.icon_back_black);
        actionBar.getBackBtn().setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initContent() {
        presenter = new TopicsPresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Starts with no data; the first successful page-1 response fills it through setNewData.
        adapter = new AllTopicsAdapter(null);
        adapter.setTopicTitle(activityTitle);
        recyclerView.setAdapter(adapter);
        // The load service has to be registered before the loading view is shown and before the
        // first request, since showTopics uses it on every response.
        initLoadService();
        loadService.showCallback(LoadingCallback.class);
        // Paging is driven by the adapter's own load-more footer, so the refresh layout only
        // handles the pull-down refresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this::loadNextPage, recyclerView);
        adapter.setOnItemClickListener(this);
        loadFirstPage();

    }


    private void initLoadService() {
        // Wraps refreshLayout in LoadSir status views; reloadData is the callback LoadSir invokes
        // when one of those views is tapped.
        loadService = LoadSir.getDefault().register(refreshLayout, this::reloadData);
    }

    private void reloadData(View v) {
        loadService.showCallback(LoadingCallback.class);
        loadFirstPage();
    }

    @Override
    public void showTopics(TopicEntity topicEntity) {
        // Both the pull-down spinner and the load-more footer are stopped first, whatever the
        // outcome.
        refreshLayout.finishRefresh();
        adapter.loadMoreComplete();
        // With no templates at all, page 1 switches the whole screen to the error view when the
        // network is up, or to the timeout view when it is down. Later pages only mark the footer
        // as failed.
        if (topicEntity == null || topicEntity.getTemplates() == null || topicEntity.getTemplates().size() == 0) {
            if (pageIndex == 1) {
                if (BmNetWorkUtils.isNetworkAvailable()) {
                    loadService.showCallback(ErrorCallback.class);
                } else {
                    loadService.showCallback(TimeoutCallback.class);
                }
            } else {
                adapter.loadMoreFail();
            }
        } else {
            if (pageIndex == 1) {
                // Only the first template's data is used; an empty list on page 1 shows the empty
                // view instead of the list.
                if (topicEntity.getTemplates().get(0).getData() == null || topicEntity.getTemplates().get(0).getData().size() == 0) {
                    LoadServiceHelper.showEmptyView(loadService, "暂无专题", R.drawable.default_page_app_list_empty);
                } else {
                    loadService.showSuccess();
                    adapter.setNewData(topicEntity.getTemplates().get(0).getData());
                }
            } else if (topicEntity.getTemplates() != null && topicEntity.getTemplates().size() != 0) {
                adapter.addData(topicEntity.getTemplates().get(0).getData());
            }
        }

        // A page of 10 is treated as full, so fewer than 10 items means this was the last page.
        // loadMoreEnd(true) hides the end footer when the whole list has under 6 items; otherwise
        // the footer is shown. For example, page 1 with 4 items hides it, while a third page of 3
        // items after 20 gives 23 and shows it. Exactly 10 items sets the preload distance to 6;
        // more than 10 changes neither.
        if (topicEntity != null && topicEntity.getTemplates() != null && topicEntity.getTemplates().size() != 0
                && topicEntity.getTemplates().get(0).getData() != null) {
            if (topicEntity.getTemplates().get(0).getData().size() < 10) {
                if (adapter.getData().size() < 6) {
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.loadMoreEnd(false);
                }
            } else if (topicEntity.getTemplates().get(0).getData().size() == 10) {
                adapter.setPreLoadNumber(6);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        loadFirstPage();
    }

    private void loadNextPage() {
        pageIndex++;
        presenter.getTopics("special-topic", pageIndex);
    }

    private void loadFirstPage() {
        pageIndex = 1;
        presenter.getTopics("special-topic", pageIndex);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's element at this position is cast to TopicDetailsEntity, so its data must
        // hold only that type.
        TopicDetailsEntity topic = (TopicDetailsEntity) adapter.getData().get(position);
        TCAgent.onEvent(this, activityTitle + "-进专题详情", topic.getName());
        Intent intent = new Intent(this, ThematicOldDetailsActivity.class);
        // The detail screen reads these extras by key. The data id goes through ParamUtils.toInt
        // with 0 as the second argument.
        intent.putExtra("jump_common_list_detaid", ParamUtils.toInt(topic.getDataId(), 0));
        intent.putExtra("jump_common_list_filter", topic.getFilter());
        intent.putExtra("details_id", topic.getId());
        intent.putExtra("title", topic.getName());
        intent.putExtra("tdCodeName", topic.getDescribe());
        intent.putExtra("imageurl", topic.getBackgroundUrl());
        startActivity(intent);
    }
}
