/*
 * Stand-in for LoadSir's hook that adjusts a state view before it shows (not served by any registry).
 */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
