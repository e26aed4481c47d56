/*
 * Generic page wrapper; the element type T comes from the caller's declared type.
 */
package com.torvenix.bamenshenqi.data.model.task;

import java.util.List;

/**
 * 分页数据
 */
public class ModelPageInfo<T> {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
