package com.torvenix.bamenshenqi.mvp.ui.activity.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Unbinder;

/**
 * Sets getLayoutId() as the content view, binds the views through the class's _ViewBinding, then
 * calls initData(). The binding is released on destroy.
 */
public abstract class BamenActivity extends AppCompatActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = bindViews();
        initData();
    }

    /**
     * The _ViewBinding classes are written by hand (no annotation processor runs); each binds from
     * the activity's decor view, so this runs after setContentView.
     */
    private Unbinder bindViews() {
        try {
            return (Unbinder) Class.forName(getClass().getName() + "_ViewBinding")
                    .getConstructor(getClass()).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to bind views for " + getClass().getName(), e);
        }
    }

    public abstract int getLayoutId();

    public abstract void initData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
