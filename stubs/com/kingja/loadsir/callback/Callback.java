/*
 * Stand-in for LoadSir's state view (not served by any registry): names the layout shown for one
 * state of a page (loading, error, empty...).
 */
package com.kingja.loadsir.callback;

import android.view.View;

public abstract class Callback {

    public abstract int onCreateView();

    /** Whether tapping this state's view asks the page to reload. */
    public boolean reloadOnClick() {
        return true;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
