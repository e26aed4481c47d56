/*
 * Classify tab page: a centered TextView reading 分类, built in code each time the fragment's view
 * is made, with no layout file and no arguments.
 */
package com.torvenix.bamenshenqi.mvp.ui.fragment.home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * 分类 Tab
 */
public class NewGameClassifyFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView page = new TextView(inflater.getContext());
        page.setGravity(Gravity.CENTER);
        page.setText("分类");
        return page;
    }
}
