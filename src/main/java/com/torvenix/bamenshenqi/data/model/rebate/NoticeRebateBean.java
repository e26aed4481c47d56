package com.torvenix.bamenshenqi.data.model.rebate;

/**
 * 返利未读信息
 */
public class NoticeRebateBean {
}
