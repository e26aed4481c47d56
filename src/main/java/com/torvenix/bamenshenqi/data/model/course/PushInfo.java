/*
 * Holds the push client id in a public field, which is null until assigned.
 */
package com.torvenix.bamenshenqi.data.model.course;

/**
 * 推送注册信息
 */
public class PushInfo {

    public String pushClientId;
}
