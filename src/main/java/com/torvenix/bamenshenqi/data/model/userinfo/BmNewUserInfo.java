/*
 * Profile decoded by byTokenGetUserInfo, holding the phone and the authentication flag. The flag
 * reads 0 when the response omits it.
 */
package com.torvenix.bamenshenqi.data.model.userinfo;

/**
 * 用户信息
 */
public class BmNewUserInfo {

    private String phone;
    /** 实名认证状态，1：已认证 */
    private int isAuthentication;

    public String getPhone() {
        return phone;
    }

    public int getIsAuthentication() {
        return isAuthentication;
    }
}
