/*
 * Event value with an immutable type and message, plus an optional status or context that only its
 * own constructor sets.
 */
package com.bamenshenqi.basecommonlib.entity;

import android.content.Context;

/**
 * 通用 EventBus 事件
 */
public class CommontEvent {

    private final int type;
    private final String msg;
    private int status;
    private Context context;

    public CommontEvent(int type) {
        // Defaults the message to an empty string rather than null.
        this(type, "");
    }

    public CommontEvent(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    /**
     * status stays 0 and context stays null unless set by these constructors, and no constructor
     * sets both.
     */
    public CommontEvent(int type, String msg, int status) {
        this(type, msg);
        this.status = status;
    }

    /** 带上发起页面，如分享时用它弹出面板 */
    public CommontEvent(int type, String msg, Context context) {
        this(type, msg);
        this.context = context;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public Context getContext() {
        return context;
    }
}
