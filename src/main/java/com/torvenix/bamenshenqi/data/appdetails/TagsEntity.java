package com.torvenix.bamenshenqi.data.appdetails;

/**
 * 应用详情页标签
 */
public class TagsEntity {

    private String name;
    private String color;

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}
