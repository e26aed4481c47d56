package com.bamenshenqi.basecommonlib.entity;

/**
 * 通用 EventBus 事件
 */
public class CommontEvent {

    private final int type;
    private final String msg;

    public CommontEvent(int type) {
        this(type, "");
    }

    public CommontEvent(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
