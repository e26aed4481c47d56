/*
 * Home tab: it loads the home app list from HomeModel on the io scheduler, once per view, and
 * shows each app name as a plain padded row. It also tracks whether the list is scrolled to the
 * top. Each time that state changes it posts a HomeScollEvent with flag 1 on leaving the top and 2
 * on returning; a flag 3 event makes it jump to the first row. The EventBus registration spans
 * onCreateView to onDestroyView, matching the lifetime of the recycler view.
 */
package com.torvenix.bamenshenqi.mvp.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.PublicParams;
import com.bamenshenqi.basecommonlib.entity.HomeScollEvent;
import com.bamenshenqi.basecommonlib.utils.BmLogUtils;
import com.torvenix.bamenshenqi.data.appdetails.AppInfoEntity;
import com.torvenix.bamenshenqi.mvp.model.HomeModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页 Tab：首页游戏列表；列表滚动时通知主界面（1 滚动中，2 回到顶部），收到 3 时回到顶部
 */
public class BmNewHomeFragment extends Fragment {

    private RecyclerView recyclerView;
    /**
     * The last top state posted. It starts true because a new list sits at the top, so nothing is
     * sent until the first scroll away.
     */
    private boolean atTop = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // Filled on the main thread by the load result, which is also where the adapter reads it.
        List<AppInfoEntity> apps = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
                row.setPadding(padding, padding, padding, padding);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(apps.get(position).getAppName());
            }

            @Override
            public int getItemCount() {
                return apps.size();
            }
        };
        recyclerView.setAdapter(adapter);
        new HomeModel().loadHomeApps(PublicParams.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Null content leaves the list empty; load errors are only logged.
                    if (data.getContent() != null) {
                        apps.addAll(data.getContent());
                        adapter.notifyDataSetChanged();
                    }
                }, e -> BmLogUtils.e("BmNewHomeFragment", String.valueOf(e)));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Posts only on a change: scrolling down from the top flips atTop to false and
                // posts 1, further scrolling posts nothing, and reaching the top again posts 2.
                if (atTop != isAtTop()) {
                    atTop = !atTop;
                    EventBus.getDefault().post(new HomeScollEvent(atTop ? 2 : 1));
                }
            }
        });
        // The fragment's own flag 1 and 2 posts also reach onEventScoll, which ignores every flag
        // except 3.
        EventBus.getDefault().register(this);
        return recyclerView;
    }

    /** 列表在顶部（还没有列表时也算） */
    public boolean isAtTop() {
        // canScrollVertically(-1) is false when there is nothing left to scroll upward.
        return recyclerView == null || !recyclerView.canScrollVertically(-1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventScoll(HomeScollEvent event) {
        if (event.flag == 3 && recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // With the field cleared, isAtTop reports true and onEventScoll does nothing until a new
        // view exists.
        recyclerView = null;
        super.onDestroyView();
    }
}
