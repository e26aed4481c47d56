package com.torvenix.bamenshenqi.data.model.userinfo;

/**
 * 实名信息
 */
public class BmUserIDInfo {
}
