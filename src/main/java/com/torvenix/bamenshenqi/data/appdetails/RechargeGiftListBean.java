package com.torvenix.bamenshenqi.data.appdetails;

/**
 * 充值礼包
 */
public class RechargeGiftListBean {
}
