package com.torvenix.bamenshenqi.data.cashflow;

/**
 * 代金券详情
 */
public class CashCouponDetailsBean {
}
