/*
 * Holds a local history row: the tv_history_name text view, with the whole row as the click
 * target, so a tap anywhere on the row counts.
 */
package com.torvenix.bamenshenqi.mvp.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mifa.lefeng.R;

/**
 * 本地搜索历史行：整行可点击
 */
public class LocalHistoryViewHolder extends RecyclerView.ViewHolder {

    private final TextView nameView;

    public LocalHistoryViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.tv_history_name);
    }

    public TextView getNameView() {
        return nameView;
    }

    public View getClickView() {
        return itemView;
    }
}
