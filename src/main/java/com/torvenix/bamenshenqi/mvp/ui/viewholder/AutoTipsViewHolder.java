/*
 * Holds a search suggestion row: the tv_search_key text view, with the whole row as the click
 * target, so a tap anywhere on the row counts.
 */
package com.torvenix.bamenshenqi.mvp.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mifa.lefeng.R;

/**
 * 搜索联想词行：整行可点击
 */
public class AutoTipsViewHolder extends RecyclerView.ViewHolder {

    private final TextView nameView;

    public AutoTipsViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.tv_search_key);
    }

    public TextView getNameView() {
        return nameView;
    }

    public View getClickView() {
        return itemView;
    }
}
