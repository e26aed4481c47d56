/*
 * Welfare prompt whose only button records the claim through WelfareUtils and then closes. Leaving
 * it any other way does not set the flag.
 */
package com.torvenix.welfare.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.torvenix.welfare.utils.WelfareUtils;

/**
 * 新人专享福利的领取弹窗
 */
public class WelfareDialog extends AlertDialog {

    public WelfareDialog(Context context) {
        super(context);
        setTitle("新人专享");
        setMessage("新人专享福利已送达，快来领取吧");
        setButton(BUTTON_POSITIVE, "立即领取", (dialog, which) -> {
            // Sets the flag before closing, so WelfareUtils.isReceived is true after the tap.
            WelfareUtils.setReceived();
            dismiss();
        });
    }

    public void showDialog() {
        show();
    }
}
