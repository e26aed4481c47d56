/*
 * Holds the username and password that oneKeyRegister generates, delivered inside its DataObject
 * response.
 */
package com.torvenix.bamenshenqi.data.model.userinfo;

/**
 * 一键注册的账号
 */
public class OneKeyRegisterEntity {

    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
