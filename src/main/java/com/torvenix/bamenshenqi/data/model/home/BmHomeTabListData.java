package com.torvenix.bamenshenqi.data.model.home;

/**
 * 搜索结果列表
 */
public class BmHomeTabListData {
}
