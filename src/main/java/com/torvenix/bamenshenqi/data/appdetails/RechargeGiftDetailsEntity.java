package com.torvenix.bamenshenqi.data.appdetails;

/**
 * 充值礼包领取结果
 */
public class RechargeGiftDetailsEntity {
}
