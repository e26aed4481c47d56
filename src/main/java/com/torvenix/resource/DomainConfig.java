/*
 * Reads domain.properties, which sits in this class's package on the classpath, once when the
 * class loads, and answers lookups from it. A system property with the same key is checked first
 * on every lookup, so setting one at run time redirects a domain for clients built afterwards.
 */
package com.torvenix.resource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 域名及配置项，读取 domain.properties；同名的系统属性优先
 */
public class DomainConfig {

    private static final Properties PROPERTIES = new Properties();

    static {
        try (InputStream in = DomainConfig.class.getResourceAsStream("domain.properties")) {
            PROPERTIES.load(in);
        } catch (IOException e) {
            // An IOException while reading fails class initialisation, so no lookup can run on a
            // partly loaded file.
            throw new IllegalStateException(e);
        }
    }

    public static String getValue(String key) {
        // Returns null when neither the system properties nor the file have the key.
        return System.getProperty(key, PROPERTIES.getProperty(key));
    }

    public static String getDomain(String key) {
        return getValue(key);
    }
}
