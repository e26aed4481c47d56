package com.torvenix.bamenshenqi.data.appdetails;

/**
 * 标签
 */
public class TagListEntity {
}
