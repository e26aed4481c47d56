/*
 * Renders hot search words into popular_search_item rows, each as HTML text built from the
 * bm_popular_search format with a 1-based rank and the word.
 */
package com.torvenix.bamenshenqi.mvp.ui.adapter.searchpage;

import android.text.Html;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvenix.bamenshenqi.data.model.appinfo.HotWordsInfo;
import com.mifa.lefeng.R;

import java.util.List;

/**
 * 热门搜索词适配器
 */
public class PopularSearchAdapter  extends BaseQuickAdapter<HotWordsInfo, BaseViewHolder> {

    public PopularSearchAdapter(@Nullable List data) {
        super(R.layout.popular_search_item, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, HotWordsInfo info) {
        bindHotWord(viewHolder,info);
    }

    protected void bindHotWord(BaseViewHolder viewHolder,HotWordsInfo info) {
        TextView hotWord = viewHolder.getView(R.id.tv_hot_words);
        // The rank comes from getData().indexOf, which matches by equals: the third item shows 3,
        // but a word equal to an earlier item shows that earlier item's rank.
        hotWord.setText(Html.fromHtml(String.format(this.mContext.getString(R.string.bm_popular_search), String.valueOf(getData().indexOf(info) + 1), info.getWord())));
    }
}
