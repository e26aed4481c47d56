package com.bamenshenqi.basecommonlib.entity;

/**
 * 首页滚动事件：1 滚动中，2 回到顶部，3 请求回到顶部
 */
public class HomeScollEvent {

    public int flag;

    public HomeScollEvent(int flag) {
        this.flag = flag;
    }
}
