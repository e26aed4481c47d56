/*
 * Shows fuzzy-search suggestions in a RecyclerView. The caller passes the suggestion list and the
 * typed keyword together through updateSearchData, which redraws every row. Each bind then colours
 * the keyword inside the suggestion name with main_color. Clicks go to ItemClickListener with the
 * row position, and only rows bound after the listener is set get a click handler.
 */
package com.torvenix.bamenshenqi.mvp.ui.adapter.searchpage;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvenix.bamenshenqi.data.model.appinfo.FuzzySearchInfo;
import com.torvenix.bamenshenqi.mvp.ui.listener.ItemClickListener;
import com.torvenix.bamenshenqi.mvp.ui.viewholder.AutoTipsViewHolder;
import com.mifa.lefeng.R;

import java.util.List;

/**
 * 搜索页面，模糊搜索联想适配器
 */
public class FuzzySearchAdapter  extends RecyclerView.Adapter {

    /**
     * Replaced as a whole by updateSearchData; null means zero rows.
     */
    private List<FuzzySearchInfo> items;

    // 模糊查询输入的关键词
    private String keyword;

    //上下文
    private Context context;

    //item点击事件接口
    private ItemClickListener clickListener;

    public FuzzySearchAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list and keyword are stored together and every row is redrawn, since each highlight
     * depends on the keyword as well as the data.
     */
    public void updateSearchData(List<FuzzySearchInfo> items,String keyword) {
        this.items = items;
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createTipsViewHolder(viewGroup,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createTipsViewHolder always builds an AutoTipsViewHolder.
        bindTipsViewHolder((AutoTipsViewHolder) viewHolder,position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public AutoTipsViewHolder createTipsViewHolder(ViewGroup viewGroup,int viewType){
        // Inflated without a parent; viewType is ignored because there is a single row layout.
        return new AutoTipsViewHolder(View.inflate(context, R.layout.item_hot_search_key,null));
    }

    public void bindTipsViewHolder(AutoTipsViewHolder viewHolder, int pos){
        // items.get(pos) is read directly, so pos must be below the size reported by getItemCount.
        if (items != null && items.get(pos) != null) {
            if (!TextUtils.isEmpty(keyword)) {
                String tips = getItem(pos).getName();
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.main_color));
                SpannableStringBuilder builder = new SpannableStringBuilder(tips);
                // indexOf is case-sensitive and finds only the first match. For example, name
                // "abcab" with keyword "ab" colours only characters 0 and 1. With no match the
                // plain name is shown.
                int index = tips.indexOf(keyword);
                if (index != -1) {
                    builder.setSpan(foregroundColorSpan,
                            index,
                            index + keyword.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.getNameView().setText(builder);
                } else {
                    viewHolder.getNameView().setText(tips);
                }
            }
        }

        // Each bind attaches a new handler that reports the position it was bound with; if no
        // listener is set, none is attached.
        if (clickListener != null) {
            viewHolder.getClickView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemClick(view, pos);
                }
            });
        }
    }

    /**
     * Returns null when no list has been set; an out-of-range pos throws from List.get.
     */
    public FuzzySearchInfo getItem(int pos) {
        return items == null ? null : items.get(pos);
    }

}
