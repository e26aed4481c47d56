package com.torvenix.bamenshenqi.data.model.task;

/**
 * 红点
 */
public class RedPointInfo {
}
