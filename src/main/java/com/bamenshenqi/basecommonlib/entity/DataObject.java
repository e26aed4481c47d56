/*
 * Generic response wrapper holding an integer status and a typed content payload, both read-only.
 */
package com.bamenshenqi.basecommonlib.entity;

/**
 * 通用响应
 */
public class DataObject<T> {

    private int status;
    private T content;

    public int getStatus() {
        return status;
    }

    public T getContent() {
        return content;
    }
}
