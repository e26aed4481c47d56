/*
 * Binds message-center rows from UserMessageEntity into the item_message_center_comment layout.
 * BaseQuickAdapter calls convert for each row, which hands off to bindMessageItem. Each bind fills
 * the icon, title, time and content, resets all three texts to muted colours, and then picks a
 * red-dot style. That style comes from the entity's prompt type or from the adapter-wide list
 * mode, and unread rows get darker text.
 */
package com.torvenix.bamenshenqi.mvp.ui.adapter.messageCenter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bamenshenqi.basecommonlib.image.ImageLoader2;
import com.bamenshenqi.basecommonlib.utils.ParamUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvenix.bamenshenqi.data.model.messageCenter.UserMessageEntity;
import com.mifa.lefeng.R;

import java.util.List;

public class BmMessageAdapter extends BaseQuickAdapter<UserMessageEntity, BaseViewHolder> {

    /**
     * Set once by the constructor and shared by every row; a value of 4 sends every row to the
     * read-state dot, whatever its prompt type.
     */
    private int listMode;


    public BmMessageAdapter(@Nullable List<UserMessageEntity> data, int mode) {
        super(R.layout.item_message_center_comment, data);
        this.listMode = mode;

    }


    @Override
    protected void convert(BaseViewHolder holder, UserMessageEntity info) {


        bindMessageItem(holder, info);
    }

    protected void bindMessageItem(BaseViewHolder holder, UserMessageEntity entity) {

        ImageLoader2.loadIcon(mContext, entity.getIcon(), holder.getView(R.id.item_icon));
        holder.setText(R.id.item_who, ParamUtils.formatText(entity.getTitle()));
        holder.setText(R.id.item_time, entity.getCreateTimeStr());
        // Empty or null content shows a fixed placeholder text instead of a blank line.
        if (TextUtils.isEmpty(entity.getContent())) {
            holder.setText(R.id.item_content, "[图片]");
        } else {
            holder.setText(R.id.item_content, ParamUtils.formatText(entity.getContent()));
        }
        int grayTxT1 = mContext.getResources().getColor(R.color.color_909090);
        int grayTxT2 = mContext.getResources().getColor(R.color.color_C4C4C4);
        int grayTxT3 = mContext.getResources().getColor(R.color.color_C4C4C4);
        int blackTxT1 = mContext.getResources().getColor(R.color.black_000000);
        int blackTxT2 = mContext.getResources().getColor(R.color.color_505050);
        int blackTxT3 = mContext.getResources().getColor(R.color.color_909090);
        // Rows are recycled, so the muted colours are set on every bind; the unread branches below
        // then override them, so a read row cannot inherit dark text from an earlier row.
        holder.setTextColor(R.id.item_who, grayTxT1);
        holder.setTextColor(R.id.item_content, grayTxT2);
        holder.setTextColor(R.id.item_time, grayTxT3);
        // 提示类型1或列表模式4：按已读状态显示红点
        if (1 == entity.getPromptType() || 4 == listMode) {
            holder.setGone(R.id.red_point_num, false);
            if (1 == entity.getReadState()) {
                holder.setGone(R.id.red_point, false);
            } else {
                holder.setGone(R.id.red_point, true);
                holder.setTextColor(R.id.item_who, blackTxT1);
                holder.setTextColor(R.id.item_content, blackTxT2);
                holder.setTextColor(R.id.item_time, blackTxT3);
            }
        }
        // 提示类型2：显示未读数
        else if (2 == entity.getPromptType()) {
            holder.setGone(R.id.red_point, false);
            // The count is shown in plain decimal, so 12 unread shows "12"; zero or a negative
            // count hides the number view.
            if (entity.getUnreadNum() > 0) {
                holder.setGone(R.id.red_point_num, true);
                holder.setText(R.id.red_point_num, String.valueOf(entity.getUnreadNum()));
                holder.setTextColor(R.id.item_who, blackTxT1);
                holder.setTextColor(R.id.item_content, blackTxT2);
                holder.setTextColor(R.id.item_time, blackTxT3);
            } else {
                holder.setGone(R.id.red_point_num, false);
            }
        }
        // 其他类型不显示红点
        else {
            holder.setGone(R.id.red_point, false);
            holder.setGone(R.id.red_point_num, false);
        }
    }
}
