package com.torvenix.bamenshenqi.mvp.ui.activity.appdetail;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 专题详情（旧版）：由专题列表带六个参数打开
 */
public class ThematicOldDetailsActivity extends AppCompatActivity {
}
