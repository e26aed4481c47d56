/*
 * List item exposing its AppTag list, which is null when never set.
 */
package com.bamenshenqi.basecommonlib.download;

import java.util.List;

/**
 * 应用列表项
 */
public class AppListInfo {

    private List<AppTag> tagList;

    public List<AppTag> getTagList() {
        return tagList;
    }
}
