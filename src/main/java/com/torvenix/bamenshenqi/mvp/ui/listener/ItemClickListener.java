/*
 * Callback for a click on a list row, given the clicked view and its position.
 */
package com.torvenix.bamenshenqi.mvp.ui.listener;

import android.view.View;

/**
 * 列表 item 点击回调
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
