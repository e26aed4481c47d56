/*
 * LoadSir state whose view is the loadsir_empty layout; LoadServiceHelper fills in its text and
 * image.
 */
package com.torvenix.basecommonres.view;

import com.kingja.loadsir.callback.Callback;
import com.mifa.lefeng.R;

public class EmptyCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.loadsir_empty;
    }
}
