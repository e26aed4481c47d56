/*
 * Holds a game name behind a getter, with no setter.
 */
package com.torvenix.bamenshenqi.data.appdetails;

/**
 * 游戏信息
 */
public class AppInfoEntity {

    private String appName;

    public String getAppName() {
        return appName;
    }
}
