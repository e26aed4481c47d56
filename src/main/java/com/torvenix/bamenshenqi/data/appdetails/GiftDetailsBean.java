package com.torvenix.bamenshenqi.data.appdetails;

/**
 * 礼包详情
 */
public class GiftDetailsBean {
}
