package com.torvenix.bamenshenqi.data.appshare;

/**
 * 专题详情
 */
public class ThematicDetailsInfo {
}
