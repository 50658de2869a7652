/*
 * Base screen for the presenter pattern: onCreate sets the layout from getLayout, creates the
 * presenter and attaches this activity as its view, binds annotated views, then calls initData,
 * and onDestroy detaches the presenter and unbinds.
 */
package com.zb.xiakebangbang.app.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zb.xiakebangbang.app.utils.ToastUtils;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    protected P mPresenter;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // initPresenter must return a non-null presenter, since it is attached on the next line.
        mPresenter = initPresenter();
        mPresenter.onAttachView(this);
        unbinder = ButterKnife.bind(this);
        // Runs last, so subclasses can use bound views and the attached presenter here.
        initData();
    }

    protected abstract int getLayout();

    protected abstract P initPresenter();

    protected abstract void initData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetachView();
            unbinder.unbind();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShortToast(this, message);
    }

}
