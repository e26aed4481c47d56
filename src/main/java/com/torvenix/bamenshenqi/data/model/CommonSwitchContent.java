package com.torvenix.bamenshenqi.data.model;

/**
 * 开关配置
 */
public class CommonSwitchContent extends CommonSwitchEntity {
}
