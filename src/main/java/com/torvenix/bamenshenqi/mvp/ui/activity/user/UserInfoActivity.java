package com.torvenix.bamenshenqi.mvp.ui.activity.user;

import android.app.Activity;

/**
 * 用户信息（上传头像、修改用户名）
 */
public class UserInfoActivity extends Activity {
}
