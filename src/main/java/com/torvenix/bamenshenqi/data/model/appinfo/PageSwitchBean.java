/*
 * Carries the single rechargeBmb integer that getPageSwitch returns inside its DataObject.
 */
package com.torvenix.bamenshenqi.data.model.appinfo;

/**
 * 页面开关
 */
public class PageSwitchBean {

    private int rechargeBmb;

    public int getRechargeBmb() {
        return rechargeBmb;
    }
}
