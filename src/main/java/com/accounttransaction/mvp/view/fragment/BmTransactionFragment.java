/*
 * Trading tab fragment that shows only a centered label and has no data to reload, so refresh does
 * nothing.
 */
package com.accounttransaction.mvp.view.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * 交易 Tab：每次选中时刷新
 */
public class BmTransactionFragment extends Fragment {

    /** 选中交易 Tab 时调用；交易列表的接口不在本项目中，页面没有可重新加载的数据 */
    public void refresh() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built in code rather than inflated, so no layout resource is needed and
        // container is not used.
        TextView page = new TextView(inflater.getContext());
        page.setGravity(Gravity.CENTER);
        page.setText("交易");
        return page;
    }
}
