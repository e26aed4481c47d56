package com.torvenix.bamenshenqi.data.model.appinfo;

/**
 * 豆子余额
 */
public class BamenPeas {
}
