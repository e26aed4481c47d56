/*
 * Event holding a status code and an app id, both public and still mutable after construction.
 */
package com.accounttransaction.mvp.bean;

/**
 * 交易模块请主界面跳转：0 应用详情（appId），1 绑定手机
 */
public class IntentMainBus {

    public int status;
    public String appId;

    public IntentMainBus(int status, String appId) {
        this.status = status;
        this.appId = appId;
    }
}
