package com.bamenshenqi.basecommonlib.entity;

/**
 * 新人礼包领取结果
 */
public class PlusCheckBean {

    private int giveFlag;

    public int getGiveFlag() {
        return giveFlag;
    }
}
