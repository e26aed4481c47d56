/*
 * The index is fixed at construction and there is no setter, so each page switch needs a new event
 * instance.
 */
package com.torvenix.bamenshenqi.data.model.course;

/**
 * 切换底部导航页的事件
 */
public class Choose {

    private final int index;

    public Choose(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
