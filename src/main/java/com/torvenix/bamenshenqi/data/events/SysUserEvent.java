package com.torvenix.bamenshenqi.data.events;

/**
 * 用户信息事件
 */
public class SysUserEvent {
}
