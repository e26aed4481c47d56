/*
 * Read-only result with a give flag and a count of given membership days.
 */
package com.bamenshenqi.basecommonlib.entity;

/**
 * 新人礼包领取结果
 */
public class PlusCheckBean {

    private int giveFlag;
    /** 赠送的会员天数 */
    private int giveDays;

    public int getGiveFlag() {
        return giveFlag;
    }

    public int getGiveDays() {
        return giveDays;
    }
}
