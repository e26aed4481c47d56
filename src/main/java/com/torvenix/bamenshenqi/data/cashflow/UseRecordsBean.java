package com.torvenix.bamenshenqi.data.cashflow;

/**
 * 代金券使用记录
 */
public class UseRecordsBean {
}
