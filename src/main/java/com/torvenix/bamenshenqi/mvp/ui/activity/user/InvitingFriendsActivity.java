package com.torvenix.bamenshenqi.mvp.ui.activity.user;

import android.app.Activity;

/**
 * 邀请好友
 */
public class InvitingFriendsActivity extends Activity {
}
