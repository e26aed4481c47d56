/*
 * Event with one public mutable flag, which is false until a sender sets it.
 */
package com.torvenix.bamenshenqi.data.model.course;

/**
 * 退出应用的事件
 */
public class ExitEvent {

    public boolean exit;
}
