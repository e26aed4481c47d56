package com.torvenix.bamenshenqi.data.model.userinfo;

/**
 * 用户信息
 */
public class BmNewUserInfo {

    private String phone;

    public String getPhone() {
        return phone;
    }
}
