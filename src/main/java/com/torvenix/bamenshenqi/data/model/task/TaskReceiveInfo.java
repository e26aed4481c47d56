package com.torvenix.bamenshenqi.data.model.task;

/**
 * 任务领取结果
 */
public class TaskReceiveInfo {
}
