/*
 * LoadSir state whose view is the loadsir_timeout layout, for loads that time out.
 */
package com.torvenix.basecommonres.view;

import com.kingja.loadsir.callback.Callback;
import com.mifa.lefeng.R;

public class TimeoutCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.loadsir_timeout;
    }
}
