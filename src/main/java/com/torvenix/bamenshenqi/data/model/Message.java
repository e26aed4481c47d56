package com.torvenix.bamenshenqi.data.model;

/**
 * 操作结果
 */
public class Message {
}
