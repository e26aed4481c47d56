/*
 * Tag name and color plus an ad type, all read-only; the ad type defaults to 0 when never set.
 */
package com.bamenshenqi.basecommonlib.download;

/**
 * 应用标签
 */
public class AppTag {

    private String tagName;
    private String tagColor;
    /** 广告类型，0：不是广告 */
    private int extAdvType;

    public String getTagName() {
        return tagName;
    }

    public String getTagColor() {
        return tagColor;
    }

    public int getExtAdvType() {
        return extAdvType;
    }
}
