package com.torvenix.bamenshenqi.data.model.appinfo;

/**
 * 第三方登录配置
 */
public class OtherConfigInfo {
}
