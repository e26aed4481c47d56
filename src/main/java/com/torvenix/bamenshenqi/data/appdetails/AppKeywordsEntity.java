package com.torvenix.bamenshenqi.data.appdetails;

/**
 * 应用详情页关键词，order 1-3 为排名
 */
public class AppKeywordsEntity {

    private String word;
    private String color;
    private int order;

    public String getWord() {
        return word;
    }

    public String getColor() {
        return color;
    }

    public int getOrder() {
        return order;
    }
}
