package com.torvenix.bamenshenqi.data.model.appinfo;

/**
 * 登录用户
 */
public class UserEntity {
}
