/*
 * Keyword name and display color, read through getters only; both stay null when never set.
 */
package com.bamenshenqi.basecommonlib.download;

/**
 * 应用关键词
 */
public class AppKeyWord {

    private String keywordName;
    private String keywordColor;

    public String getKeywordName() {
        return keywordName;
    }

    public String getKeywordColor() {
        return keywordColor;
    }
}
