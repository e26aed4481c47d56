/*
 * Nested lists: templates, each holding a data list of TopicDetailsEntity; either list is null
 * when never set.
 */
package com.torvenix.bamenshenqi.data.appdetails;

import java.util.List;

/**
 * 专题列表页面：模板列表，每个模板带一页专题
 */
public class TopicEntity {

    private List<TemplatesBean> templates;

    public List<TemplatesBean> getTemplates() {
        return templates;
    }

    public static class TemplatesBean {

        private List<TopicDetailsEntity> data;

        public List<TopicDetailsEntity> getData() {
            return data;
        }
    }
}
