package com.torvenix.bamenshenqi.data.model.appinfo;

/**
 * 分享结果
 */
public class ShareSuccess {
}
