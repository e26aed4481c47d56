package com.torvenix.bamenshenqi.data.events;

/**
 * 用户简要信息事件
 */
public class SimpleSysUserEvent {
}
