/*
 * Keyword with a word, a color and an integer order; order is 0 and the strings null when never
 * set.
 */
package com.torvenix.bamenshenqi.data.appdetails;

/**
 * 游戏关键词
 */
public class AppKeywordsEntity {

    private String color;
    private String word;
    private int order;

    public String getColor() {
        return color;
    }

    public String getWord() {
        return word;
    }

    public int getOrder() {
        return order;
    }
}
