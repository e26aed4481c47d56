/*
 * Stand-in for Shanyan's one-key login SDK (not served by any registry): the login screen's UI
 * config and its builder a, with the one-letter setters the app calls. The builder keeps each value
 * under the name of what it sets, and the custom views in the order they are added.
 */
package com.chuanglan.shanyan_sdk.e;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class c {

    public final Map<String, Object> values;
    public final List<View> customViews;

    c(a builder) {
        values = builder.values;
        customViews = builder.customViews;
    }

    public static class a {

        final Map<String, Object> values = new HashMap<>();
        final List<View> customViews = new ArrayList<>();

        private a put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public a b(int statusBarColor) { return put("statusBarColor", statusBarColor); }
        public a a(String navText) { return put("navText", navText); }
        public a c(int navTextColor) { return put("navTextColor", navTextColor); }
        public a b(Drawable navBackground) { return put("navBackground", navBackground); }
        public a a(Drawable navReturnIcon) { return put("navReturnIcon", navReturnIcon); }
        public a f(int statusBarHeight) { return put("statusBarHeight", statusBarHeight); }
        public a g(int navBarHeight) { return put("navBarHeight", navBarHeight); }
        public a h(int navReturnOffsetX) { return put("navReturnOffsetX", navReturnOffsetX); }
        public a c(Drawable logo) { return put("logo", logo); }
        public a e(int logoWidth) { return put("logoWidth", logoWidth); }
        public a k(int logoHeight) { return put("logoHeight", logoHeight); }
        public a o(int logoOffsetX) { return put("logoOffsetX", logoOffsetX); }
        public a g(boolean logoCenterVertical) { return put("logoCenterVertical", logoCenterVertical); }
        public a q(int numberColor) { return put("numberColor", numberColor); }
        public a s(int numberOffsetY) { return put("numberOffsetY", numberOffsetY); }
        public a m(int numberOffsetX) { return put("numberOffsetX", numberOffsetX); }
        public a u(int numberSize) { return put("numberSize", numberSize); }
        public a d(String loginBtnText) { return put("loginBtnText", loginBtnText); }
        public a z(int loginBtnTextColor) { return put("loginBtnTextColor", loginBtnTextColor); }
        public a d(Drawable loginBtnBackground) { return put("loginBtnBackground", loginBtnBackground); }
        public a x(int loginBtnOffsetY) { return put("loginBtnOffsetY", loginBtnOffsetY); }
        public a v(int loginBtnOffsetX) { return put("loginBtnOffsetX", loginBtnOffsetX); }
        public a C(int loginBtnHeight) { return put("loginBtnHeight", loginBtnHeight); }
        public a F(int privacyOffsetY) { return put("privacyOffsetY", privacyOffsetY); }
        public a l(boolean checkBoxTop) { return put("checkBoxTop", checkBoxTop); }
        public a P(int privacyTextColor) { return put("privacyTextColor", privacyTextColor); }
        public a H(int privacyOffsetX) { return put("privacyOffsetX", privacyOffsetX); }
        public a v(boolean checkBoxHidden) { return put("checkBoxHidden", checkBoxHidden); }

        /** The first agreement: its name and URL. */
        public a a(String name, String url) { return put("privacyOne", new String[]{name, url}); }

        /** The second agreement: its name and URL. */
        public a b(String name, String url) { return put("privacyTwo", new String[]{name, url}); }

        /** The pieces of the agreement sentence, in order. */
        public a a(String t1, String t2, String t3, String t4, String t5) {
            return put("privacyText", new String[]{t1, t2, t3, t4, t5});
        }

        /** The agreement sentence's colour and the agreement names' colour. */
        public a b(int baseColor, int linkColor) { return put("privacyColor", new int[]{baseColor, linkColor}); }

        /** A view of the app's own on the login screen; onClick, when given, hears its taps. */
        public a a(View view, boolean finishOnClick, boolean inNavBar, View.OnClickListener onClick) {
            if (onClick != null) {
                view.setOnClickListener(onClick);
            }
            customViews.add(view);
            return this;
        }

        public c a() {
            return new c(this);
        }
    }
}
