/*
 * Binds the three view fields of AllTopicsActivity by id as a ButterKnife Unbinder, and clears
 * them again in unbind.
 */
package com.torvenix.bamenshenqi.mvp.ui.activity.appdetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvenix.basecommonres.view.BamenActionBar;
import com.mifa.lefeng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllTopicsActivity_ViewBinding implements Unbinder {
    private AllTopicsActivity target;

    @UiThread
    public AllTopicsActivity_ViewBinding(AllTopicsActivity target) {
        // The one-argument form looks views up under the activity's window decor view, so the
        // activity's content view has to be set before it is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllTopicsActivity_ViewBinding(AllTopicsActivity target, View source) {
        this.target = target;

        // Each lookup is required: ButterKnife throws IllegalStateException, naming the quoted
        // field, if the id is missing or the view has the wrong type.
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.id_bab_activity_actionBar, "field 'actionBar'", BamenActionBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllTopicsActivity target = this.target;
        // A second unbind throws rather than being ignored. target is cleared before the fields
        // are nulled, so the binding drops its reference to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionBar = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
