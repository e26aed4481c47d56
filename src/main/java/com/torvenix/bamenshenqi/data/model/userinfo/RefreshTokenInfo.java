package com.torvenix.bamenshenqi.data.model.userinfo;

/**
 * 刷新令牌结果
 */
public class RefreshTokenInfo {
}
