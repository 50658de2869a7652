/*
 * Fragment counterpart of the activity base: onCreateView inflates the layout, creates and
 * attaches the presenter, binds views and calls initData, and onDestroy detaches and unbinds.
 * Messages go through the host activity, which must be a BaseActivity. The lifecycle log lines
 * only trace calls.
 */
package com.zb.xiakebangbang.app.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    protected P mPresenter;
    protected BaseActivity mActivity;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager adds the returned view to the container.
        View view = View.inflate(getContext(), getLayout(), null);
        mPresenter = initPresenter();
        mPresenter.onAttachView(this);
        unbinder = ButterKnife.bind(this,view);
        // Runs on every view creation, so returning from the back stack repeats it with a newly
        // created presenter.
        initData();
        Log.i("生命周期", getClass().getSimpleName() + "-->fragment createView");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("生命周期", getClass().getSimpleName() + "-->fragment onResume");
    }
    protected abstract int getLayout();

    protected abstract P initPresenter();

    protected abstract void initData();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mPresenter != null){
            mPresenter.onDetachView();
            unbinder.unbind();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a BaseActivity host is kept; showMessage needs one to forward to.
        if(context instanceof BaseActivity){
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public void showMessage(String message) {
        mActivity.showMessage(message);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i("生命周期", getClass().getSimpleName() + "-->fragment setUserVisibleHint isVisibleToUser=" + isVisibleToUser);
    }
}
