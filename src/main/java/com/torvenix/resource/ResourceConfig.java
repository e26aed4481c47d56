/*
 * Reads through DomainConfig.getValue, so system properties override the file here too.
 */
package com.torvenix.resource;

/**
 * 资源配置，与 DomainConfig 读同一份配置
 */
public class ResourceConfig {

    public static String getString(String key) {
        return DomainConfig.getValue(key);
    }
}
