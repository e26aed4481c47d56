/*
 * Lists locally stored search-history strings in a RecyclerView. setHistoryItems replaces the list
 * and redraws every row. Each bind puts one string in the row's name view, and taps go to
 * ItemClickListener with the row position.
 */
package com.torvenix.bamenshenqi.mvp.ui.adapter.searchpage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvenix.bamenshenqi.mvp.ui.listener.ItemClickListener;
import com.torvenix.bamenshenqi.mvp.ui.viewholder.LocalHistoryViewHolder;
import com.mifa.lefeng.R;

import java.util.List;

/**
 * 本地历史搜索数据适配器
 */
public class LocalHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Null until setHistoryItems is called; null gives zero rows.
     */
    private List<String> historyItems;

    //上下文
    private Context context;

    //item点击事件接口
    private ItemClickListener clickListener;

    public LocalHistoryAdapter(Context context) {
        this.context = context;
    }

    public void setHistoryItems(List<String> historyItems) {
        this.historyItems = historyItems;
        notifyDataSetChanged();
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHistoryViewHolder(viewGroup,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createHistoryViewHolder always builds a LocalHistoryViewHolder.
        bindHistoryItem((LocalHistoryViewHolder) viewHolder,position);
    }

    @Override
    public int getItemCount() {
        return historyItems == null ? 0 : historyItems.size();
    }

    public LocalHistoryViewHolder createHistoryViewHolder(ViewGroup viewGroup,int viewType){
        // Inflated without a parent; viewType is ignored because there is a single row layout.
        return new LocalHistoryViewHolder(View.inflate(context, R.layout.item_local_history,null));
    }

    public void bindHistoryItem(LocalHistoryViewHolder viewHolder, int pos){
        // A null string is skipped rather than set.
        if (historyItems != null && historyItems.get(pos) != null) {
            viewHolder.getNameView().setText(historyItems.get(pos));
        }

        // A handler is attached only if a listener was set before this bind, and it reports the
        // position given here.
        if (clickListener != null) {
            viewHolder.getClickView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemClick(view, pos);
                }
            });
        }
    }

}
