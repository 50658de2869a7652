/*
 * A password-reset screen. One shared TextWatcher on the four inputs turns the submit background
 * yellow only when all four are non-empty. Tapping get-code checks the phone, starts a 60-second
 * Rx countdown that keeps the button disabled, and requests an SMS code. Submit checks that the
 * two passwords match and calls the presenter, and onSuccess handles the reply. onDestroy disposes
 * the countdown.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.base.BaseActivity;
import com.zb.xiakebangbang.app.bean.BaseResultBean;
import com.zb.xiakebangbang.app.bean.ForgetBean;
import com.zb.xiakebangbang.app.contract.ForgetpwdContract;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.presenter.ForgetpwdPresenter;
import com.zb.xiakebangbang.app.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ForgetPwdActivity extends BaseActivity<ForgetpwdPresenter> implements ForgetpwdContract.ForgetpwdView {
    /**
     * These fields stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.et_phone_f)
    EditText etPhone;
    @BindView(R.id.et_code_f)
    EditText etPin;
    @BindView(R.id.et_reset_password)
    EditText etNewPwd;
    @BindView(R.id.et_sure_password)
    EditText etSurePwd;
    @BindView(R.id.tv_get_code_f)
    TextView tvGetCode;
    @BindView(R.id.btn_login_f)
    TextView tvSubmit;

    @Override
    protected ForgetpwdPresenter initPresenter() {
        return new ForgetpwdPresenter();
    }
    @Override
    public void onSuccess(Object data) {
        // Only code 200 shows the success toast and returns to login; any other code shows the
        // server's message.
        if (data instanceof ForgetBean) {
            // For example, code 200 toasts the success text and opens LoginActivity, while code
            // 500 toasts the server's message and stays on this screen.
            int code = ((ForgetBean) data).getCode();
            Toast.makeText(this, code == 200 ? "密码修改成功" : ((ForgetBean) data).getMsg(), Toast.LENGTH_SHORT).show();
            if (code == 200) {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }
        }
    }
    @Override
    protected void initData() {

    }
    @Override
    protected int getLayout() {
        return R.layout.activity_forget_pwd;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the listeners are attached, because the fields are null until
        // bound.
        ButterKnife.bind(this);
        etPhone.addTextChangedListener(watcher);
        etPin.addTextChangedListener(watcher);
        etNewPwd.addTextChangedListener(watcher);
        etSurePwd.addTextChangedListener(watcher);
    }
    /**
     * Returns gray if any of the four inputs is empty and yellow otherwise. Only the background
     * changes; the button stays clickable either way.
     */
    public int getInputStateBackground() {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            return R.drawable.shape_rect_gray_999999_round;
        } else if (TextUtils.isEmpty(etPin.getText().toString())) {
            return R.drawable.shape_rect_gray_999999_round;
        } else if (TextUtils.isEmpty(etNewPwd.getText().toString())) {
            return R.drawable.shape_rect_gray_999999_round;
        } else if (TextUtils.isEmpty(etSurePwd.getText().toString())) {
            return R.drawable.shape_rect_gray_999999_round;
        } else {
            return R.drawable.shape_rect_gray_yellow_round;
        }
    }
    /**
     * A single watcher is shared by all four inputs, so an edit in any field re-evaluates all
     * four.
     */
    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            tvSubmit.setBackgroundResource(getInputStateBackground());
        }
    };

    @OnClick({R.id.ll_back, R.id.tv_get_code_f, R.id.btn_login_f})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_get_code_f:
                sendCode();
                break;
            case R.id.btn_login_f:
                String phone = etPhone.getText().toString();
                String pin = etPin.getText().toString();
                String pwd = etNewPwd.getText().toString();
                String pwdConfirm = etSurePwd.getText().toString();
                // Only the two new passwords are compared here; empty inputs go to the presenter
                // as they are.
                if (!pwd.equals(pwdConfirm)) {
                    ToastUtils.showShortToast(this, "密码不一致");
                    return;
                }
                mPresenter.getForgetpwd(phone,pin,pwd);
                break;
        }
    }
    private void sendCode() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLongToast(this, "输入手机号");
            return;
        }
        // While the countdown is above zero, further taps send nothing.
        if (wasGetCode()) {
            return;
        }
        startTime();
        // Calling upTime at once shows "60S" without waiting for the first one-second tick.
        upTime();

        // The phone text is read again for the request, and "10" is passed through unchanged.
        HttpUtils.getUtils().getSms(etPhone.getText().toString(), "10", new Observer<BaseResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResultBean baseResultBean) {
                // Non-200 replies show the server message; network errors show theirs in onError.
                if (baseResultBean.getCode() != 200) {
                    Toast.makeText(ForgetPwdActivity.this, baseResultBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(ForgetPwdActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //开始定时
    private void startTime() {
        // Any earlier timer is disposed, so at most one interval decrements timeCount.
        if (timeObserver != null) {
            timeObserver.dispose();
        }
        timeCount = 60;
        tvGetCode.setEnabled(false);
        // Ticks run on the main thread because they update the button. After 60 ticks the count is
        // 0 and shows "0S", and the 61st tick makes it -1, which re-enables the button. The
        // interval keeps running after that, and each tick just reapplies the default label.
        timeObserver = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        timeCount--;
                        upTime();
                    }
                });
    }

    //刷新时间
    private void upTime() {
        // Any negative count restores the default label and enables the button; otherwise the
        // remaining seconds are shown, for example "42S".
        if (timeCount < 0) {
            tvGetCode.setText(R.string.get_code);
            tvGetCode.setEnabled(true);
            return;
        } else {
            tvGetCode.setText(timeCount + "S");
        }
    }

    //停止定时
    private void stopTime() {
        if (timeObserver != null) {
            timeObserver.dispose();
        }
    }

    /**
     * The subscription of the running interval, kept so that a restart or onDestroy can dispose
     * it.
     */
    private Disposable timeObserver;
    /**
     * Starts at 0, so wasGetCode is false until the first send.
     */
    private int timeCount;

    private boolean wasGetCode() {
        // True only while the countdown is above zero.
        return timeCount > 0;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the ticks from touching views after the activity is destroyed.
        stopTime();
    }
}
