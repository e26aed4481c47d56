/*
 * Checks that AgreementSpan type 0 opens ProtocolActivity for the user agreement and type 1 opens
 * it for the privacy policy, with the title and URL from AppConfig as extras. Also checks that
 * drawing the span removes the underline.
 */
package com.torvenix.bamenshenqi.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextPaint;

import com.bamenshenqi.basecommonlib.AppConfig;
import com.torvenix.bamenshenqi.mvp.ui.activity.user.ProtocolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgreementSpanTest {

    @Test
    public void tapsOpenTheAgreementPagesAndTheLinkHasNoUnderline() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The click handler does not need the widget here, so null is passed.
        new AgreementSpan(0, activity).onClick(null);
        Intent user = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(1, user.getIntExtra("Agreement", 0));
        assertEquals("《用户协议》", user.getStringExtra("AgreementTitle"));
        assertEquals(AppConfig.userAgreementUrl, user.getStringExtra("AgreementUrl"));

        // Type 1 selects the privacy policy page.
        new AgreementSpan(1, activity).onClick(null);
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals("《3721游戏隐私政策》", policy.getStringExtra("AgreementTitle"));
        assertEquals(AppConfig.policyUrl, policy.getStringExtra("AgreementUrl"));

        TextPaint paint = new TextPaint();
        paint.setUnderlineText(true);
        // The paint starts underlined, so the assertion shows that updateDrawState turns the
        // underline off.
        new AgreementSpan(0, activity).updateDrawState(paint);
        assertFalse(paint.isUnderlineText());
    }
}
