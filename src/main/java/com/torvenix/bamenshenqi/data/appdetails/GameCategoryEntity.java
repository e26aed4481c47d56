package com.torvenix.bamenshenqi.data.appdetails;

/**
 * 游戏分类
 */
public class GameCategoryEntity {
}
