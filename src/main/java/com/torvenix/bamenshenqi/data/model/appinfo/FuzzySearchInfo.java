/*
 * Search suggestion holding a single name, returned by getName.
 */
package com.torvenix.bamenshenqi.data.model.appinfo;

/**
 * 搜索联想词
 */
public class FuzzySearchInfo {

    private String name;

    public String getName() {
        return name;
    }
}
