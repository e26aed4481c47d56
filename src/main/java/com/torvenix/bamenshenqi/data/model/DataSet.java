/*
 * List response holding its items in content, which is null when unset.
 */
package com.torvenix.bamenshenqi.data.model;

import java.util.List;

/**
 * 列表响应
 */
public class DataSet<T> {

    private List<T> content;

    public List<T> getContent() {
        return content;
    }
}
