package com.torvenix.bamenshenqi.data.model.home;

import java.io.Serializable;

/**
 * 退出弹窗广告
 */
public class BmHomePeacockData implements Serializable {
}
