/*
 * Binds topic rows from item_all_topics: each row gets the topic name and its background image,
 * and reports a TalkingData display event labeled with the page title and the topic name.
 */
package com.torvenix.bamenshenqi.mvp.ui.adapter;


import com.bamenshenqi.basecommonlib.image.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mifa.lefeng.R;
import com.tendcloud.tenddata.TCAgent;
import com.torvenix.bamenshenqi.data.appdetails.TopicDetailsEntity;

import java.util.List;

/**
 * 专题列表适配器：每行一张专题图和专题名
 */
public class AllTopicsAdapter extends BaseQuickAdapter<TopicDetailsEntity, BaseViewHolder> {

    /**
     * Prefix of the event label; if it is never set, the label starts with "null", because string
     * concatenation writes a null reference that way.
     */
    private String topicTitle;

    public AllTopicsAdapter(List<TopicDetailsEntity> data) {
        super(R.layout.item_all_topics, data);
    }

    /** 页面标题，作为统计标签的前缀 */
    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicDetailsEntity item) {
        helper.setText(R.id.tv_topic_name, item.getName());
        ImageLoader2.loadImage(mContext, item.getBackgroundUrl(), helper.getView(R.id.iv_topic_image));
        // Runs on every bind, so a row scrolled away and back is reported again; title A and topic
        // B give the label A-B.
        TCAgent.onEvent(mContext, "专题列表-专题展示", topicTitle + "-" + item.getName());
    }
}
