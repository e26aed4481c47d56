package com.torvenix.bamenshenqi.data.model.appinfo;

/**
 * 礼包码
 */
public class AppGiftCdk {
}
