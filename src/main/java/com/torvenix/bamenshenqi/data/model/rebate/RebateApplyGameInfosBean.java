package com.torvenix.bamenshenqi.data.model.rebate;

/**
 * 可申请返利的游戏
 */
public class RebateApplyGameInfosBean {
}
