package com.torvenix.bamenshenqi.data.comment;

/**
 * 举报详情
 */
public class ReportDetailsInfo {
}
