package com.bamenshenqi.basecommonlib.entity;

/**
 * 悬浮球
 */
public class SuspensionBallInfo {
}
