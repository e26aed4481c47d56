package com.torvenix.bamenshenqi.data.model.messageCenter;

/**
 * 下载上报结果
 */
public class DownloadReportEntity {
}
