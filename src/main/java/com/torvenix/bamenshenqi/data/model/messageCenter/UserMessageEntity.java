/*
 * Read-only view of one message-center entry as the server sends it. It holds display strings
 * (icon, title, content, times, type name, introduction, image) and integer state fields. The same
 * type serves both getUserMessageList pages and getUserMessageSubList. A field the response omits
 * stays null, or 0 for ints.
 */
package com.torvenix.bamenshenqi.data.model.messageCenter;

/**
 * 消息中心的消息与公告
 */
public class UserMessageEntity {

    private String icon;
    private String title;
    private String content;
    private String createTimeStr;
    private String typeName;
    private String pushTimeStr;
    private String introduction;
    private String imgUrl;
    /** 1：已读 */
    private int readState;
    private int promptType;
    private int unreadNum;
    /** 0：已过期 */
    private int expireFlag;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getPushTimeStr() {
        return pushTimeStr;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Only 1 marks the entry as read; an absent value stays 0, so the entry reads as unread.
     */
    public int getReadState() {
        return readState;
    }

    public int getPromptType() {
        return promptType;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    /**
     * An absent flag stays 0, which by the field's note reads as expired.
     */
    public int getExpireFlag() {
        return expireFlag;
    }
}
