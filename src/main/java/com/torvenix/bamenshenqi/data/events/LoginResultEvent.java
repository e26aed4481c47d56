package com.torvenix.bamenshenqi.data.events;

/**
 * 登录结果事件
 */
public class LoginResultEvent {
}
