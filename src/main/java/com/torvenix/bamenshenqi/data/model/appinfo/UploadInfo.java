package com.torvenix.bamenshenqi.data.model.appinfo;

/**
 * 分享上报结果
 */
public class UploadInfo {
}
