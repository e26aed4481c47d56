package com.torvenix.bamenshenqi.data.model;

/**
 * 开关配置，值为 URL 编码的 JSON
 */
public class CommonSwitchEntity {

    private String value;

    public String getValue() {
        return value;
    }
}
