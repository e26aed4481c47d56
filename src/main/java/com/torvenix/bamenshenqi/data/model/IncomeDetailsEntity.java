package com.torvenix.bamenshenqi.data.model;

/**
 * 收益明细
 */
public class IncomeDetailsEntity {
}
