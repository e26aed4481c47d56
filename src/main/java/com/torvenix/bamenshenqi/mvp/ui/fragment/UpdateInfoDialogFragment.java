/*
 * Update prompt for one UpdateVersion.VersionInfo read from the arguments. When getIsForceUpdate()
 * equals "1", the dialog can't be cancelled and its progress bar is shown; otherwise it can be
 * cancelled and the bar is hidden. Both button clicks go to the Listener. The host drives the
 * download display through getActionButton() and getProgressBar().
 */
package com.torvenix.bamenshenqi.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.mifa.lefeng.R;
import com.torvenix.bamenshenqi.data.model.appinfo.UpdateVersion;

/**
 * 版本更新弹窗；强制更新时不能取消，下载进度显示在弹窗内
 */
public class UpdateInfoDialogFragment extends DialogFragment {

    /**
     * Kept only in a field, so after the system recreates the fragment it is null until set again,
     * and clicks do nothing until then.
     */
    private Listener listener;
    private TextView actionButton;
    private ProgressBar progressBar;

    public static UpdateInfoDialogFragment newInstance(UpdateVersion.VersionInfo info) {
        UpdateInfoDialogFragment fragment = new UpdateInfoDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("versionInfo", info);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UpdateVersion.VersionInfo info = (UpdateVersion.VersionInfo) requireArguments().getSerializable("versionInfo");
        // TextUtils.equals is null-safe, so a null flag counts as not forced.
        boolean force = TextUtils.equals("1", info.getIsForceUpdate());
        setCancelable(!force);
        View view = inflater.inflate(R.layout.dialog_update_info, container, false);
        ((TextView) view.findViewById(R.id.update_content)).setText(info.getUpdateContent());
        actionButton = view.findViewById(R.id.update_action);
        progressBar = view.findViewById(R.id.update_progress);
        progressBar.setVisibility(force ? View.VISIBLE : View.GONE);
        actionButton.setOnClickListener(v -> {
            // A click with no listener set is ignored.
            if (listener != null) listener.onConfirmClick(v);
        });
        view.findViewById(R.id.update_negative).setOnClickListener(v -> {
            if (listener != null) listener.onNegativeClick(v);
        });
        return view;
    }

    /**
     * Both view getters return null until onCreateView has run.
     */
    public TextView getActionButton() {
        return actionButton;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public interface Listener {
        void onConfirmClick(View view);

        void onNegativeClick(View view);
    }
}
