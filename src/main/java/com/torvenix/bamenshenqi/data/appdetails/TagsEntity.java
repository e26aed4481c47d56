/*
 * Tag with a color and a name, read through getters only.
 */
package com.torvenix.bamenshenqi.data.appdetails;

/**
 * 游戏标签
 */
public class TagsEntity {

    private String color;
    private String name;

    public String getColor() {
        return color;
    }

    public String getName() {
        return name;
    }
}
