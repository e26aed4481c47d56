package com.torvenix.bamenshenqi.data.model.appinfo;

/**
 * 操作结果
 */
public class CommonSuccessBean {
}
