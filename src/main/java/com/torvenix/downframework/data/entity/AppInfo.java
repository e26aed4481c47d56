/*
 * Download task record that DownloadManager saves as JSON. The receivers set appstatus to 0 after
 * an uninstall or 2 after an install, and set state to 2 to pause a download.
 */
package com.torvenix.downframework.data.entity;

/**
 * 下载任务
 */
public class AppInfo {

    /**
     * It has no setter, so the value only comes from saved JSON.
     */
    private String packageName;
    /** 2：已安装 */
    private int appstatus;
    /** 0：等待，1：下载中，2：暂停 */
    private int state;
    /** 用户允许用流量下载 */
    private boolean is4GDownload;

    public String getPackageName() {
        return packageName;
    }

    public int getAppstatus() {
        return appstatus;
    }

    public void setAppstatus(int appstatus) {
        this.appstatus = appstatus;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isIs4GDownload() {
        return is4GDownload;
    }

    public void setIs4GDownload(boolean is4GDownload) {
        this.is4GDownload = is4GDownload;
    }
}
