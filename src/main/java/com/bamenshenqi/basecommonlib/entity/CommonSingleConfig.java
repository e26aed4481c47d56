package com.bamenshenqi.basecommonlib.entity;

/**
 * 单项配置，值为 URL 编码的 JSON
 */
public class CommonSingleConfig {

    private String value;

    public String getValue() {
        return value;
    }
}
