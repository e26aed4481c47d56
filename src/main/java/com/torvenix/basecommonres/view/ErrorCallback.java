/*
 * LoadSir state whose view is the loadsir_error layout, for failed loads.
 */
package com.torvenix.basecommonres.view;

import com.kingja.loadsir.callback.Callback;
import com.mifa.lefeng.R;

public class ErrorCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.loadsir_error;
    }
}
