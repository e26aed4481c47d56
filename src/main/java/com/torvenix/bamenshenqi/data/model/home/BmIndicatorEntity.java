package com.torvenix.bamenshenqi.data.model.home;

/**
 * 分类指示器
 */
public class BmIndicatorEntity {
}
