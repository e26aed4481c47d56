/*
 * The public msgNum count stays 0 when the sender leaves it unset.
 */
package com.torvenix.bamenshenqi.data.model.course;

/**
 * 未读消息数变化的事件，-1 只刷新红点
 */
public class RedPointEvent {

    public int msgNum;
}
