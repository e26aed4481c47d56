package com.torvenix.bamenshenqi.data.cashflow;

/**
 * 游戏代金券
 */
public class GameVouchersBean {
}
