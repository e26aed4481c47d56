/*
 * Title bar built in code with no XML: an ImageView back button at the left and a title centred in
 * the bar. Text and background colours arrive as strings and go through Color.parseColor, so a
 * string it cannot parse, such as "red1", throws IllegalArgumentException. Callers set the icon
 * with setBackBtnResource and attach click handling through getBackBtn.
 */
package com.torvenix.basecommonres.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 通用标题栏：左侧返回按钮，中间标题；颜色以 "#RRGGBB" 给出
 */
public class BamenActionBar extends RelativeLayout {

    private final ImageView backBtn;
    private final TextView middleTitle;

    public BamenActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backBtn = new ImageView(context);
        backBtn.setScaleType(ImageView.ScaleType.CENTER);
        // With no position rule, RelativeLayout places the button at the top-left; MATCH_PARENT
        // height stretches it over the bar's full height.
        addView(backBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        middleTitle = new TextView(context);
        // Size in sp, the TextView default unit.
        middleTitle.setTextSize(18);
        middleTitle.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centring on both axes keeps the title in the middle of the bar whatever the button's
        // width.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(middleTitle, titleParams);
    }

    public void setMiddleTitle(String title, String color) {
        middleTitle.setText(title);
        // For example, "#FFFFFF" gives white text.
        middleTitle.setTextColor(Color.parseColor(color));
    }

    public void setActionBarBackgroundColor(String color) {
        setBackgroundColor(Color.parseColor(color));
    }

    public void setBackBtnResource(int resId) {
        backBtn.setImageResource(resId);
    }

    /**
     * Callers attach the back click listener to this view.
     */
    public View getBackBtn() {
        return backBtn;
    }
}
