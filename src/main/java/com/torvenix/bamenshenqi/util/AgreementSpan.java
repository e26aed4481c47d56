/*
 * Clickable text span that opens ProtocolActivity for one of two agreements, chosen by
 * agreementType, and draws its link text without an underline.
 */
package com.torvenix.bamenshenqi.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.bamenshenqi.basecommonlib.AppConfig;
import com.torvenix.bamenshenqi.mvp.ui.activity.user.ProtocolActivity;

public class AgreementSpan extends ClickableSpan {
    private int agreementType;
    private Context context;

    public AgreementSpan(int agreementType, Context context) {
        this.agreementType = agreementType;
        this.context = context;
    }

    @Override
    public void onClick(@NonNull View view) {
        Intent intent = new Intent(context, ProtocolActivity.class);
        intent.putExtra("Agreement", 1);
        // Type 0 loads the user agreement and type 1 the privacy policy, each with its URL from
        // AppConfig; any other value starts ProtocolActivity with only the Agreement flag set.
        if (agreementType == 0) {
            intent.putExtra("AgreementTitle", "《用户协议》");
            intent.putExtra("AgreementUrl", AppConfig.userAgreementUrl);
        }else if (agreementType == 1) {
            intent.putExtra("AgreementTitle", "《3721游戏隐私政策》");
            intent.putExtra("AgreementUrl", AppConfig.policyUrl);
        }
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        // Only underlining is set here; because super.updateDrawState is not called,
        // ClickableSpan's link color is not applied to the text either.
        paint.setUnderlineText(false);//去掉下换线

    }
}
