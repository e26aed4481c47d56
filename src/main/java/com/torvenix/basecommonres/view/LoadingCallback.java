/*
 * LoadSir state that shows the loadsir_loading layout; taps on it do not trigger a reload.
 */
package com.torvenix.basecommonres.view;

import com.kingja.loadsir.callback.Callback;
import com.mifa.lefeng.R;

public class LoadingCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.loadsir_loading;
    }

    /** 加载中不响应点击 */
    @Override
    public boolean reloadOnClick() {
        // false keeps a tap from starting another load while one is already running.
        return false;
    }
}
