/*
 * Wraps one page of UserMessageEntity items from getUserMessageList; the list is null when absent.
 */
package com.torvenix.bamenshenqi.data.model.messageCenter;

import java.util.List;

/**
 * 消息中心列表
 */
public class UserMessageListEntity {

    private List<UserMessageEntity> list;

    public List<UserMessageEntity> getList() {
        return list;
    }
}
