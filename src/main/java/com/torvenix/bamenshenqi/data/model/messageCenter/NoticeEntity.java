/*
 * Serializable notice with title and content. There are no setters, so nothing here changes either
 * value after the object is created.
 */
package com.torvenix.bamenshenqi.data.model.messageCenter;

import java.io.Serializable;

/**
 * 推送通知
 */
public class NoticeEntity implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
