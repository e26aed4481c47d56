package com.bamenshenqi.basecommonlib.entity;

/**
 * 举报原因
 */
public class ReportReasonEntity {
}
