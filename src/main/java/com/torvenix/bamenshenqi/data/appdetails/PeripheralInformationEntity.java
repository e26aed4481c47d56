package com.torvenix.bamenshenqi.data.appdetails;

/**
 * 游戏周边信息
 */
public class PeripheralInformationEntity {
}
