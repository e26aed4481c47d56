package com.torvenix.bamenshenqi.data.model.rebate;

/**
 * 返利申请
 */
public class RebateApplyBean {
}
