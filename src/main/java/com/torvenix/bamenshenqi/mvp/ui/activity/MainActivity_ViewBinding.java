/*
 * Attaches MainActivity's views and tab click handling, and detaches them again. The constructor
 * looks up each view under the source view and writes it to the activity's fields. bindTab also
 * keeps each tab view in a field here, so that unbind can clear its listener. unbind must come
 * after construction and runs only once; it nulls both the activity's fields and its own.
 */
package com.torvenix.bamenshenqi.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mifa.lefeng.R;
import com.torvenix.bamenshenqi.widget.AutoScrollViewPager;

/**
 * Binds the activity's nine views and sends clicks on the five tabs to onTabClick. Each lookup
 * throws if its id is missing from the layout or the view is of another type.
 */
public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Tab listeners read this field when a click arrives, not when they are created, so unbind
     * also removes the listeners once it clears this field.
     */
    private MainActivity target;

    /**
     * These tab views are kept only so that unbind can remove their click listeners.
     */
    private View viewTag0;
    private View viewTag1;
    private View viewTag3;
    private View viewTagWelfare;
    private View viewTag2;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Binding starts from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // Each description string appears in the exception message when its lookup fails.
        target.mainRoot = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'mainRoot'", RelativeLayout.class);
        target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'mFragmentContainer'", AutoScrollViewPager.class);
        target.managerHasRedMsgNumTv = Utils.findRequiredViewAsType(source, R.id.id_iv_activity_main_managerHasRedMsgNum, "field 'managerHasRedMsgNumTv'", TextView.class);
        target.managerHasRedPointIv = Utils.findRequiredViewAsType(source, R.id.id_iv_activity_main_managerHasRedPoint, "field 'managerHasRedPointIv'", ImageView.class);
        viewTagWelfare = bindTab(source, R.id.tag_welfare, "tagWelfare");
        target.tagWelfare = (RadioButton) viewTagWelfare;
        viewTag0 = bindTab(source, R.id.tag_0, "tag_0");
        target.tag_0 = (RadioButton) viewTag0;
        viewTag1 = bindTab(source, R.id.tag_1, "tag_1");
        target.tag_1 = (RadioButton) viewTag1;
        viewTag2 = bindTab(source, R.id.tag_2, "tag_2");
        target.tag_2 = (RadioButton) viewTag2;
        viewTag3 = bindTab(source, R.id.tag_3, "tag_3");
        target.tag_3 = (RadioButton) viewTag3;
    }

    /**
     * Looks the view up, checks that it is a RadioButton and installs the click forwarding. The
     * caller still casts the returned view itself.
     */
    private View bindTab(View source, int id, String field) {
        View view = Utils.findRequiredView(source, id, "field '" + field + "' and method 'onTabClick'");
        // The cast result is discarded; the call serves only to throw a descriptive error when the
        // view is not a RadioButton.
        Utils.castView(view, id, "field '" + field + "'", RadioButton.class);
        // ButterKnife's debouncing listener drops a click that arrives before it has re-enabled
        // after the previous one, so rapid taps reach onTabClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabClick(p0);
            }
        });
        return view;
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // Unbinding works only once, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainRoot = null;
        target.mFragmentContainer = null;
        target.managerHasRedMsgNumTv = null;
        target.managerHasRedPointIv = null;
        target.tagWelfare = null;
        target.tag_0 = null;
        target.tag_1 = null;
        target.tag_2 = null;
        target.tag_3 = null;

        // Clearing the listeners before dropping the references stops later clicks from running
        // against the nulled target.
        for (View view : new View[]{viewTag0, viewTag1, viewTag3, viewTagWelfare, viewTag2}) {
            view.setOnClickListener(null);
        }
        viewTag0 = null;
        viewTag1 = null;
        viewTag3 = null;
        viewTagWelfare = null;
        viewTag2 = null;
    }
}
