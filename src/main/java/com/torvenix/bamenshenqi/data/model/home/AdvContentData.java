/*
 * Two-level list for the ad page. Each template holds a list of BmHomePeacockData items, and
 * either list stays null unless the response fills it.
 */
package com.torvenix.bamenshenqi.data.model.home;

import java.util.List;

/**
 * 广告页面：模板列表，每个模板带一组广告
 */
public class AdvContentData {

    private List<TemplatesBean> templates;

    public List<TemplatesBean> getTemplates() {
        return templates;
    }

    public static class TemplatesBean {

        private List<BmHomePeacockData> data;

        public List<BmHomePeacockData> getData() {
            return data;
        }
    }
}
