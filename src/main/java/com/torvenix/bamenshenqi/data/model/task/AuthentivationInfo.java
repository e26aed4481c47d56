package com.torvenix.bamenshenqi.data.model.task;

/**
 * 实名认证状态
 */
public class AuthentivationInfo {
}
