package com.torvenix.bamenshenqi.data.homepage;

/**
 * 首页搜索标签
 */
public class HomeSearchLabel {
}
