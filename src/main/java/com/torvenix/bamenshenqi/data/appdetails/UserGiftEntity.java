package com.torvenix.bamenshenqi.data.appdetails;

/**
 * 用户礼包
 */
public class UserGiftEntity {
}
