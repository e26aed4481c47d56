package com.torvenix.bamenshenqi.data.model.rebate;

/**
 * 返利记录的游戏
 */
public class RebateRecordGameInfosBean {
}
