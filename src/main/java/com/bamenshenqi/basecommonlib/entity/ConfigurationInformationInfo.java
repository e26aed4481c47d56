package com.bamenshenqi.basecommonlib.entity;

/**
 * 模块配置
 */
public class ConfigurationInformationInfo {
}
