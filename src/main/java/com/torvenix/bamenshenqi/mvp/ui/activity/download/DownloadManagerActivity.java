package com.torvenix.bamenshenqi.mvp.ui.activity.download;

import android.app.Activity;

/**
 * 下载管理器
 */
public class DownloadManagerActivity extends Activity {
}
