/*
 * Shows the account and password from a one-tap registration in a titled alert whose only button
 * closes it.
 */
package com.torvenix.bamenshenqi.mvp.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 一键注册成功：显示注册的账号和密码
 */
public class OneKeyRegisterDialog extends AlertDialog {

    public OneKeyRegisterDialog(Context context, String username, String password) {
        super(context);
        setTitle("注册成功");
        setMessage("账号：" + username + "\n密码：" + password + "\n请牢记您的账号和密码");
        setButton(BUTTON_POSITIVE, "知道了", (dialog, which) -> dismiss());
    }
}
