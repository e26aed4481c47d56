/*
 * Binds system sub-messages from UserMessageEntity into the item_message_sys_sub_list layout, with
 * convert forwarding each row to bindSysSubMessage to fill time, title and content.
 */
package com.torvenix.bamenshenqi.mvp.ui.adapter.messageCenter;

import androidx.annotation.Nullable;

import com.bamenshenqi.basecommonlib.utils.ParamUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvenix.bamenshenqi.data.model.messageCenter.UserMessageEntity;
import com.mifa.lefeng.R;

import java.util.List;

public class BmSysSubMessageAdapter extends BaseQuickAdapter<UserMessageEntity, BaseViewHolder> {

    public BmSysSubMessageAdapter(@Nullable List data) {
        super(R.layout.item_message_sys_sub_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserMessageEntity info) {

        bindSysSubMessage(holder, info);
    }

    protected void bindSysSubMessage(BaseViewHolder holder, UserMessageEntity entity) {
        // A null entry sets nothing. Only the content goes through ParamUtils.formatText; the
        // title is set unchanged.
        if (entity != null) {
            holder.setText(R.id.tv_msg_sys_sub_time, entity.getCreateTimeStr());
            holder.setText(R.id.tv_msg_sys_sub_title, entity.getTitle());
            holder.setText(R.id.tv_msg_sys_sub_content, ParamUtils.formatText(entity.getContent()));
        }
    }
}
