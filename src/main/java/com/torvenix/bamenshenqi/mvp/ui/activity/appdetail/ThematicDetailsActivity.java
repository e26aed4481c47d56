package com.torvenix.bamenshenqi.mvp.ui.activity.appdetail;

/**
 * 专题详情：与 ThematicOldDetailsActivity 是同一页面，收同样的六个参数
 */
public class ThematicDetailsActivity extends ThematicOldDetailsActivity {
}
