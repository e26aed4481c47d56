package com.torvenix.bamenshenqi.mvp.ui.activity.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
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
        unbinder = ButterKnife.bind(this);
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
