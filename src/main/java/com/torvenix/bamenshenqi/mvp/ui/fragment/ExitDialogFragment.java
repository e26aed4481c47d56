/*
 * Exit confirmation built as an AlertDialog. The optional BmHomePeacockData, passed through the
 * arguments bundle, supplies the message text. Choosing 退出 posts an ExitEvent with exit set to
 * true on the default EventBus for subscribers to act on.
 */
package com.torvenix.bamenshenqi.mvp.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.torvenix.bamenshenqi.data.model.course.ExitEvent;
import com.torvenix.bamenshenqi.data.model.home.BmHomePeacockData;

import org.greenrobot.eventbus.EventBus;

/**
 * 退出确认弹窗，带退出广告；退出时发 ExitEvent
 */
public class ExitDialogFragment extends DialogFragment {

    /**
     * The data goes in the arguments rather than a field, so it survives when the system recreates
     * the fragment.
     */
    public static ExitDialogFragment newInstance(BmHomePeacockData data) {
        ExitDialogFragment fragment = new ExitDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("peacockData", data);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BmHomePeacockData data = (BmHomePeacockData) requireArguments().getSerializable("peacockData");
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle("确定要退出吗？")
                .setPositiveButton("退出", (dialog, which) -> {
                    ExitEvent exitEvent = new ExitEvent();
                    exitEvent.exit = true;
                    EventBus.getDefault().post(exitEvent);
                })
                .setNegativeButton("再逛逛", null);
        // With null data the dialog shows only its title and its two buttons.
        if (data != null) {
            builder.setMessage(data.getTitle());
        }
        return builder.create();
    }
}
