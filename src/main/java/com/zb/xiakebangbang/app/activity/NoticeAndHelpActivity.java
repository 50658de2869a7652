/*
 * Screen with a back row and a btn_login_f button, both routed through ButterKnife click binding
 * to onViewClicked, and backed by NoticeAndHelpPresenter. The back row closes the screen, while
 * the button case does nothing. onSuccess reacts only to NoticeAndHelpBean results and ignores
 * every other type.
 */
package com.zb.xiakebangbang.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.base.BaseActivity;
import com.zb.xiakebangbang.app.bean.ForgetBean;
import com.zb.xiakebangbang.app.bean.NoticeAndHelpBean;
import com.zb.xiakebangbang.app.contract.NoticeAndHelpContract;
import com.zb.xiakebangbang.app.presenter.NoticeAndHelpPresenter;

public class NoticeAndHelpActivity extends BaseActivity<NoticeAndHelpPresenter>implements NoticeAndHelpContract.NoticeView {
    @Override
    protected NoticeAndHelpPresenter initPresenter() {
        return new NoticeAndHelpPresenter();
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onSuccess(Object result) {

        if (result instanceof NoticeAndHelpBean){
            Toast.makeText(this, ((ForgetBean) result).getMsg(), Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this,LoginActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here is what lets the @OnClick handler receive taps from both views.
        ButterKnife.bind(this);
    }



    @OnClick({R.id.ll_back, R.id.btn_login_f})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login_f:
                break;
            // No break follows, which has no effect because this is the last case.
            case R.id.ll_back:
                finish();
        }
    }



    @Override
    protected int getLayout() {
        return R.layout.activity_notice_help;
    }
}
