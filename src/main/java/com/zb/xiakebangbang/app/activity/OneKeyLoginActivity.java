/*
 * Sets up a OneKeyPresenter-backed screen using the activity_1_one_key_login layout and binds its
 * views with ButterKnife; it defines no click handlers, and initData performs no work.
 */
package com.zb.xiakebangbang.app.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.base.BaseActivity;
import com.zb.xiakebangbang.app.bean.OneKeyBean;
import com.zb.xiakebangbang.app.contract.OneKeyContract;
import com.zb.xiakebangbang.app.presenter.OneKeyPresenter;

public class OneKeyLoginActivity extends BaseActivity<OneKeyPresenter> implements OneKeyContract.OneKeyView {

    @Override
    protected OneKeyPresenter initPresenter() {
        return new OneKeyPresenter();
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onSuccess(Object result) {

        // A OneKeyBean result enters this branch, but nothing happens for it or for any other
        // result.
        if (result instanceof OneKeyBean){

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @Override
    protected int getLayout() {
        return R.layout.activity_1_one_key_login;
    }
}
