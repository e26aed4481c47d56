/*
 * Welfare tab whose page is a single centred TextView reading "福利", built in code without
 * inflating a layout.
 */
package com.torvenix.welfare.mvp.view.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * 福利 Tab
 */
public class WelfareFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the inflater's context so the view matches the host's theme; the container is left
        // for the fragment manager to attach to.
        TextView page = new TextView(inflater.getContext());
        page.setGravity(Gravity.CENTER);
        page.setText("福利");
        return page;
    }
}
