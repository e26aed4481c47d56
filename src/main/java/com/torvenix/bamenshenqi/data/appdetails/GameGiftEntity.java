package com.torvenix.bamenshenqi.data.appdetails;

/**
 * 游戏礼包
 */
public class GameGiftEntity {
}
