/*
 * Serializable, so an ad item can travel intact through Java serialization; it carries only its
 * title.
 */
package com.torvenix.bamenshenqi.data.model.home;

import java.io.Serializable;

/**
 * 退出弹窗广告
 */
public class BmHomePeacockData implements Serializable {
    /** 广告标题 */
    private String title;

    public String getTitle() {
        return title;
    }
}
