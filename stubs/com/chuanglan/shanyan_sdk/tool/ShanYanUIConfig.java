/*
 * Stand-in for Shanyan's one-key login SDK (not served by any registry): the login screen's UI
 * config and its builder, with the setters the app calls. The builder keeps each value under the
 * name of what it sets, and the custom views in the order they are added.
 */
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps every value and custom view as it was set, shared with the builder's own map and list
 * rather than copied; nothing here draws a login screen from them.
 */
public class ShanYanUIConfig {

    public final Map<String, Object> values;
    public final List<View> customViews;

    ShanYanUIConfig(Builder builder) {
        values = builder.values;
        customViews = builder.customViews;
    }

    public static class Builder {

        final Map<String, Object> values = new HashMap<>();
        final List<View> customViews = new ArrayList<>();

        private Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder setStatusBarColor(int statusBarColor) { return put("statusBarColor", statusBarColor); }
        public Builder setNavText(String navText) { return put("navText", navText); }
        public Builder setNavTextColor(int navTextColor) { return put("navTextColor", navTextColor); }
        public Builder setNavBackground(Drawable navBackground) { return put("navBackground", navBackground); }
        public Builder setNavReturnImgPath(Drawable navReturnIcon) { return put("navReturnIcon", navReturnIcon); }
        public Builder setStatusBarHeight(int statusBarHeight) { return put("statusBarHeight", statusBarHeight); }
        public Builder setNavBarHeight(int navBarHeight) { return put("navBarHeight", navBarHeight); }
        public Builder setNavReturnBtnOffsetX(int navReturnOffsetX) { return put("navReturnOffsetX", navReturnOffsetX); }
        public Builder setLogoImgPath(Drawable logo) { return put("logo", logo); }
        public Builder setLogoWidth(int logoWidth) { return put("logoWidth", logoWidth); }
        public Builder setLogoHeight(int logoHeight) { return put("logoHeight", logoHeight); }
        public Builder setLogoOffsetX(int logoOffsetX) { return put("logoOffsetX", logoOffsetX); }
        public Builder setLogoCenterVertical(boolean logoCenterVertical) { return put("logoCenterVertical", logoCenterVertical); }
        public Builder setNumberColor(int numberColor) { return put("numberColor", numberColor); }
        public Builder setNumFieldOffsetY(int numberOffsetY) { return put("numberOffsetY", numberOffsetY); }
        public Builder setNumFieldOffsetX(int numberOffsetX) { return put("numberOffsetX", numberOffsetX); }
        public Builder setNumberSize(int numberSize) { return put("numberSize", numberSize); }
        public Builder setLogBtnText(String loginBtnText) { return put("loginBtnText", loginBtnText); }
        public Builder setLogBtnTextColor(int loginBtnTextColor) { return put("loginBtnTextColor", loginBtnTextColor); }
        public Builder setLogBtnImgPath(Drawable loginBtnBackground) { return put("loginBtnBackground", loginBtnBackground); }
        public Builder setLogBtnOffsetY(int loginBtnOffsetY) { return put("loginBtnOffsetY", loginBtnOffsetY); }
        public Builder setLogBtnOffsetX(int loginBtnOffsetX) { return put("loginBtnOffsetX", loginBtnOffsetX); }
        public Builder setLogBtnHeight(int loginBtnHeight) { return put("loginBtnHeight", loginBtnHeight); }
        public Builder setPrivacyOffsetY(int privacyOffsetY) { return put("privacyOffsetY", privacyOffsetY); }
        public Builder setCheckBoxTop(boolean checkBoxTop) { return put("checkBoxTop", checkBoxTop); }
        public Builder setPrivacyTextColor(int privacyTextColor) { return put("privacyTextColor", privacyTextColor); }
        public Builder setPrivacyOffsetX(int privacyOffsetX) { return put("privacyOffsetX", privacyOffsetX); }
        public Builder setCheckBoxHidden(boolean checkBoxHidden) { return put("checkBoxHidden", checkBoxHidden); }

        /** The first agreement: its name and URL. */
        public Builder setAppPrivacyOne(String name, String url) { return put("privacyOne", new String[]{name, url}); }

        /** The second agreement: its name and URL. */
        public Builder setAppPrivacyTwo(String name, String url) { return put("privacyTwo", new String[]{name, url}); }

        /** The pieces of the agreement sentence, in order. */
        public Builder setPrivacyText(String t1, String t2, String t3, String t4, String t5) {
            return put("privacyText", new String[]{t1, t2, t3, t4, t5});
        }

        /** The agreement sentence's colour and the agreement names' colour. */
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return put("privacyColor", new int[]{baseColor, linkColor}); }

        /** A view of the app's own on the login screen; onClick, when given, hears its taps. */
        public Builder addCustomView(View view, boolean finishOnClick, boolean inNavBar, View.OnClickListener onClick) {
            // finishOnClick and inNavBar are ignored here; in the Shanyan SDK, finishOnClick
            // closes the login screen after a tap and inNavBar puts the view in the title bar.
            if (onClick != null) {
                view.setOnClickListener(onClick);
            }
            customViews.add(view);
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
