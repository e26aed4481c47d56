/*
 * Holds one word string; both the hotWords and keyWord endpoints decode lists of it.
 */
package com.torvenix.bamenshenqi.data.model.appinfo;

/**
 * 热门搜索词
 */
public class HotWordsInfo {

    private String word;

    public String getWord() {
        return word;
    }
}
