/*
 * Dialog that tells a new user how many days of membership were granted, read from PlusCheckBean,
 * for example "已赠送您7天会员" for 7; its only button closes it.
 */
package com.torvenix.membercenter.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.bamenshenqi.basecommonlib.entity.PlusCheckBean;

/**
 * 新人赠送会员的提示弹窗
 */
public class MemberDialog extends AlertDialog {

    public MemberDialog(Context context, PlusCheckBean plusCheckBean) {
        super(context);
        setTitle("恭喜获得会员");
        setMessage("已赠送您" + plusCheckBean.getGiveDays() + "天会员");
        setButton(BUTTON_POSITIVE, "知道了", (dialog, which) -> dismiss());
    }
}
