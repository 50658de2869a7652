/*
 * Lets the user enter an old password and a new one twice, then sends the change through
 * ForgetpwdPresenter once all three fields are filled and the two new entries match. A shared
 * TextWatcher on the three fields recolors the submit button as text changes. The click handler
 * does the real checks, so the button stays clickable whatever its color. When the presenter
 * reports a ForgetBean with code 200, the screen toasts, opens LoginActivity and closes.
 */
package com.zb.xiakebangbang.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.base.BaseActivity;
import com.zb.xiakebangbang.app.bean.ForgetBean;
import com.zb.xiakebangbang.app.contract.ForgetpwdContract;
import com.zb.xiakebangbang.app.presenter.ForgetpwdPresenter;
import com.zb.xiakebangbang.app.utils.ToastUtils;

public class ModifyPassActivity extends BaseActivity<ForgetpwdPresenter> implements ForgetpwdContract.ForgetpwdView {


    @BindView(R.id.et_old_password)
    EditText oldPwd;
    @BindView(R.id.et_new_password)
    EditText newPwd;
    @BindView(R.id.et_sure_password)
    EditText surePwd;
    @BindView(R.id.tv_submit)
    TextView submit;


    @Override
    protected ForgetpwdPresenter initPresenter() {
        return new ForgetpwdPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof ForgetBean) {
            if (((ForgetBean) result).getCode() == 200) {
                ToastUtils.showLongToast(this, "修改密码成功");
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                return;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The watcher already exists here because field initializers run before onCreate;
        // ButterKnife.bind has to come first so the three EditText fields are not null.
        oldPwd.addTextChangedListener(watcher);
        newPwd.addTextChangedListener(watcher);
        surePwd.addTextChangedListener(watcher);
    }

    @OnClick({R.id.ll_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_submit:
                String old_pass = oldPwd.getText().toString();
                // Checks run in field order and stop at the first failure with a short toast
                // naming that field, so each tap reports only one problem.
                if (TextUtils.isEmpty(old_pass)) {
                    ToastUtils.showShortToast(this, "旧密码");
                    return;
                }
                String new_pass = newPwd.getText().toString();
                if (TextUtils.isEmpty(new_pass)) {
                    ToastUtils.showShortToast(this, "新密码");
                    return;
                }
                String pass = surePwd.getText().toString();
                if (TextUtils.isEmpty(pass)) {
                    ToastUtils.showShortToast(this, "确认密码");
                    return;
                }
                // Example: new "abc1" and confirm "abc2" are both non-empty but differ, so the
                // mismatch toast shows and no request is sent; the old password is never compared
                // with the new one here.
                if (!new_pass.equals(pass)) {
                    ToastUtils.showShortToast(this, "密码不一致");
                    return;
                }
                mPresenter.getModifypassword(old_pass, new_pass);
                break;
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_modify_pass;
    }


    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after each edit in any of the three fields and recomputes the background from
            // all three, not just the edited one.
            submit.setBackgroundResource(getInputStateBackground());
        }
    };

    /**
     * Returns the gray shape while any field is empty and the yellow one only when all three hold
     * text; for example, old and new filled but confirm blank still gives gray.
     */
    public int getInputStateBackground() {
        if (TextUtils.isEmpty(oldPwd.getText().toString())) {
            return R.drawable.shape_rect_gray_999999_round;
        }

        if (TextUtils.isEmpty(newPwd.getText().toString())) {
            return R.drawable.shape_rect_gray_999999_round;
        }
        if (TextUtils.isEmpty(surePwd.getText().toString())) {
            return R.drawable.shape_rect_gray_999999_round;
        }
        return R.drawable.shape_rect_gray_yellow_round;
    }
}
