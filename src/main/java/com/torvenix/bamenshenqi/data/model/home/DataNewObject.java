package com.torvenix.bamenshenqi.data.model.home;

/**
 * 首页数据
 */
public class DataNewObject {
}
