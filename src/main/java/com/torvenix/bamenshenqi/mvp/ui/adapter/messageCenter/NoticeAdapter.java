/*
 * Binds notice rows from UserMessageEntity into the item_notice layout through bindNotice. It
 * fills the icon, type, push time, title and introduction, shows or hides the optional content
 * image, and then picks one of two styles. A notice that is read, or whose expire flag is 0, gets
 * muted colours, the light arrow and no red dot. Any other notice gets darker colours, the normal
 * arrow and a visible red dot. Both branches style the same views.
 */
package com.torvenix.bamenshenqi.mvp.ui.adapter.messageCenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bamenshenqi.basecommonlib.image.ImageLoader2;
import com.bamenshenqi.basecommonlib.utils.ParamUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvenix.bamenshenqi.data.model.messageCenter.UserMessageEntity;
import com.mifa.lefeng.R;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<UserMessageEntity, BaseViewHolder> {

    public NoticeAdapter(@Nullable List data) {
        super(R.layout.item_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserMessageEntity info) {

        bindNotice(holder, info);
    }

    protected void bindNotice(BaseViewHolder holder, UserMessageEntity entity) {

        int readState = entity.getReadState();
        ImageLoader2.loadIcon(mContext, entity.getIcon(), holder.getView(R.id.item_notice_icon));
        holder.setText(R.id.item_notice_type, entity.getTypeName());
        holder.setText(R.id.item_notice_time, entity.getPushTimeStr());
        holder.setText(R.id.item_notice_title, ParamUtils.formatText(entity.getTitle()));
        holder.setText(R.id.item_notice_content, ParamUtils.formatText(entity.getIntroduction()));
        // 内容图片显示隐藏
        ImageView adImage = holder.getView(R.id.item_notice_content_img);
        // The image is loaded only when a URL is present; otherwise it is set to GONE so a
        // recycled row does not keep an earlier picture. The null checks skip this work if the
        // layout has no such view.
        if (!TextUtils.isEmpty(entity.getImgUrl())) {
            if (adImage != null) {
                adImage.setVisibility(View.VISIBLE);
                ImageLoader2.loadImage(mContext, entity.getImgUrl(), adImage);
            }
        } else {
            if (adImage != null) {
                adImage.setVisibility(View.GONE);
            }
        }

        // Either condition alone picks the muted style: a read notice with expire flag 1 and an
        // unread notice with flag 0 both land here.
        if (1 == readState || 0 == entity.getExpireFlag()) {
            holder.setTextColor(R.id.item_notice_type, mContext.getResources().getColor(R.color.color_C4C4C4));
            holder.setTextColor(R.id.item_notice_title, mContext.getResources().getColor(R.color.color_909090));
            holder.setTextColor(R.id.item_notice_content, mContext.getResources().getColor(R.color.color_909090));
            TextView textClicked = holder.getView(R.id.item_notice_click);
            if (textClicked != null) {
                textClicked.setTextColor(mContext.getResources().getColor(R.color.color_C4C4C4));
                textClicked.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_msg_front_light, 0);
            }
            holder.setGone(R.id.item_notice_red_point, false);
        } else {
            holder.setTextColor(R.id.item_notice_type, mContext.getResources().getColor(R.color.color_909090));
            holder.setTextColor(R.id.item_notice_title, mContext.getResources().getColor(R.color.color_323232));
            holder.setTextColor(R.id.item_notice_content, mContext.getResources().getColor(R.color.color_505050));
            TextView textClicked = holder.getView(R.id.item_notice_click);
            if (textClicked != null) {
                textClicked.setTextColor(mContext.getResources().getColor(R.color.color_909090));
                textClicked.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_msg_front, 0);
            }
            holder.setGone(R.id.item_notice_red_point, true);
        }
    }

}
