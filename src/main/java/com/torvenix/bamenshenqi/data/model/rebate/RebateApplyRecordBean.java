package com.torvenix.bamenshenqi.data.model.rebate;

/**
 * 返利申请记录
 */
public class RebateApplyRecordBean {
}
