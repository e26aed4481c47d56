package com.torvenix.bamenshenqi.data.cashflow;

/**
 * 充值信息
 */
public class BmRechargeBean {
}
