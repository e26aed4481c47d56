package com.torvenix.bamenshenqi.mvp.ui.activity;

import android.app.Activity;

/**
 * 分类列表（一级菜单ID与筛选条件）
 */
public class BmMoreActivity extends Activity {
}
