package com.torvenix.bamenshenqi.mvp.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bamenshenqi.basecommonlib.entity.HomeScollEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页 Tab：列表滚动时通知主界面（1 滚动中，2 回到顶部），收到 3 时回到顶部
 */
public class BmNewHomeFragment extends Fragment {

    private RecyclerView recyclerView;
    private boolean atTop = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (atTop != isAtTop()) {
                    atTop = !atTop;
                    EventBus.getDefault().post(new HomeScollEvent(atTop ? 2 : 1));
                }
            }
        });
        EventBus.getDefault().register(this);
        return recyclerView;
    }

    /** 列表在顶部（还没有列表时也算） */
    public boolean isAtTop() {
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
        recyclerView = null;
        super.onDestroyView();
    }
}
