/*
 * Menu response holding a list of ContentBean items, which carry no fields of their own.
 */
package com.bamenshenqi.basecommonlib.entity;

import java.util.List;

/**
 * 我的页面菜单
 */
public class MyMenuBean {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
    }
}
