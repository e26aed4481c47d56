package com.torvenix.bamenshenqi.data.model.rebate;

/**
 * 返利礼包码
 */
public class RebateGiftCodeBean {
}
