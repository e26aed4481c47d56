package com.torvenix.bamenshenqi.data.appdetails;

/**
 * 礼包领取记录
 */
public class CollectionRecordsInfo {
}
