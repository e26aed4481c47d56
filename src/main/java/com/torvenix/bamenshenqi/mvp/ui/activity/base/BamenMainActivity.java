package com.torvenix.bamenshenqi.mvp.ui.activity.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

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
        unbinder = bind();
        initComponents();
    }

    /** 按 ButterKnife 的约定，用同包的 <类名>_ViewBinding 绑定视图 */
    private Unbinder bind() {
        try {
            return (Unbinder) Class.forName(getClass().getName() + "_ViewBinding")
                    .getConstructor(getClass(), View.class)
                    .newInstance(this, getWindow().getDecorView());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to bind views for " + getClass().getName(), e);
        }
    }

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
        dismissProgressDialog();
        unbinder.unbind();
        super.onDestroy();
    }
}
