/*
 * Read-only holder for the new-user welfare icon address and status code; the fields have no
 * setters.
 */
package com.torvenix.welfare.bean;

/**
 * 新人专享福利：图标地址（空时没有福利）及其状态
 */
public class NewUserWelfareBean {

    private String icon;
    private int status;

    public String getIcon() {
        return icon;
    }

    public int getStatus() {
        return status;
    }
}
