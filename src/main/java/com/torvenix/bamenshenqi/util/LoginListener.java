package com.torvenix.bamenshenqi.util;

/**
 * 一键登录页的其他登录方式
 */
public interface LoginListener {

    /** 更换使用其他号码登录 */
    void onPhoneLogin();

    /** 微信登录 */
    void onWeixinLogin();

    /** QQ登录 */
    void onQqLogin();

    /** 微博登录 */
    void onWeiboLogin();
}
