/*
 * Read-only topic record with an id, name, data id, filter, description and background image URL.
 * id is 0 and the strings are null when never set.
 */
package com.torvenix.bamenshenqi.data.appdetails;

/**
 * 专题
 */
public class TopicDetailsEntity {

    private int id;
    private String name;
    private String dataId;
    private String filter;
    private String describe;
    private String backgroundUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDataId() {
        return dataId;
    }

    public String getFilter() {
        return filter;
    }

    public String getDescribe() {
        return describe;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }
}
