/*
 * Row object for MESSAGE_INFO. The id is null before insert and is set by the DAO from the new row
 * id afterwards. The title may be null, while isRead is a required int.
 */
package com.torvenix.bamenshenqi.db;

/**
 * 本地保存的消息
 */
public class MessageInfo {

    private Long id;
    private String title;
    /** 0：未读，1：已读 */
    private int isRead;

    public MessageInfo(Long id, String title, int isRead) {
        this.id = id;
        this.title = title;
        this.isRead = isRead;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public int getIsRead() {
        return isRead;
    }
}
