/*
 * Base for main screens: it sets getLayoutId() as the content view, binds views with ButterKnife,
 * then calls initComponents(). It also keeps one lazily made progress dialog that subclasses show
 * and dismiss.
 */
package com.torvenix.bamenshenqi.mvp.ui.activity.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 主界面的基类：设置布局、绑定视图，然后 initComponents
 */
public abstract class BamenMainActivity extends AppCompatActivity {

    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    public abstract int getLayoutId();

    public abstract void initComponents();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView because it looks up views in the content just set,
        // and initComponents comes last so bound fields are already assigned.
        unbinder = ButterKnife.bind(this);
        initComponents();
    }

    /**
     * Makes the dialog on the first call and reuses it after that, only changing its message; back
     * presses and outside touches can't cancel it.
     */
    public void showProgressDialog(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing first keeps a showing dialog from outliving the activity's window, and unbind
        // then clears the bound views.
        dismissProgressDialog();
        unbinder.unbind();
        super.onDestroy();
    }
}
