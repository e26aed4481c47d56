/*
 * Keeps only a stored account's username; no other account data is held here.
 */
package com.torvenix.bamenshenqi.data.model.userinfo;

/**
 * 本地保存的账号
 */
public class SimpleUserLocalRecord {

    private String username;

    public String getUsername() {
        return username;
    }
}
