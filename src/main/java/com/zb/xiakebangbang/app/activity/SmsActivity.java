/*
 * Runs a phone-number and SMS-code login screen. Each edit to either field recolours the login
 * button. Tapping the get-code label checks the phone field, starts a 60-second countdown on the
 * label and then requests a code. Tapping login checks both fields and sends them; a 200 reply
 * stores the login data and opens the main screen. The countdown state in timeObserver and
 * timeCount is shared by startTime, upTime, wasGetCode and stopTime, and onDestroy disposes the
 * timer.
 */
package com.zb.xiakebangbang.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.application.MainApplication;
import com.zb.xiakebangbang.app.bean.BaseResultBean;
import com.zb.xiakebangbang.app.bean.LoginBean;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SmsActivity extends AppCompatActivity {

    @BindView(R.id.et_input_phone)
    EditText inputPhone;
    @BindView(R.id.et_input_code)
    EditText inputCode;
    @BindView(R.id.tv_get_code)
    TextView tvVode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    /**
     * Holds the one-second interval subscription so a new countdown or onDestroy can dispose it.
     */
    private Disposable timeObserver;
    /**
     * Seconds left on the countdown. It starts at 0, so wasGetCode is false before the first
     * request.
     */
    private int timeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms);
        ButterKnife.bind(this);
        inputPhone.addTextChangedListener(watcher);
        inputCode.addTextChangedListener(watcher);
    }

    /**
     * One watcher is shared by both fields. Only afterTextChanged does work: after any edit it
     * recomputes the login button background from both fields.
     */
    public TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            btnLogin.setBackgroundResource(getInputStateBackground());
        }
    };



    /**
     * Returns the gray drawable while either field is empty, and yellow only when both hold text.
     * For example, a filled phone and an empty code give gray. The result changes only the look;
     * the button stays clickable.
     */
    public int getInputStateBackground(){
        if(TextUtils.isEmpty(inputPhone.getText().toString())){
            return R.drawable.shape_rect_gray_999999_round;
        }else if(TextUtils.isEmpty(inputCode.getText().toString())){
            return R.drawable.shape_rect_gray_999999_round;
        }else
            return R.drawable.shape_rect_gray_yellow_round;
    }

    @OnClick({R.id.btn_login, R.id.ll_back, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login: // 登录
                login();
                break;
            case R.id.ll_back: // 返回
                finish();
                break;
            case R.id.tv_get_code: // 获取验证码
                sendCode();
                break;
        }
    }

    /**
     * Because the button stays clickable whatever its colour, these checks are what stop a request
     * with an empty phone or code.
     */
    private void login() {
        if (TextUtils.isEmpty(inputPhone.getText().toString())) {
            ToastUtils.showLongToast(this, "请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(inputCode.getText().toString())) {
            ToastUtils.showLongToast(this, "请输入验证码");
            return;
        }
        HttpUtils.getUtils().getSmsLogin(inputPhone.getText().toString(), inputCode.getText().toString(), new BaseObserver<BaseResult<LoginBean>>() {
            @Override
            public void onNext(BaseResult<LoginBean> loginBeanBaseResult) {
                // Only code 200 counts as success. Any other code shows the server's message and
                // leaves the user here.
                if (loginBeanBaseResult.getCode() == 200) {
                    ToastUtils.showLongToast(SmsActivity.this, "登录成功");
                    // 存储登录数据
                    MainApplication.setLoginInfo(loginBeanBaseResult.getData());
                    startActivity(new Intent(SmsActivity.this, MainActivity.class));
                    // Finishing after starting the main screen keeps back navigation from
                    // returning to this login screen.
                    finish();
                } else {
                    Toast.makeText(SmsActivity.this, loginBeanBaseResult.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void error(String msg) {
                ToastUtils.showLongToast(SmsActivity.this, msg);
            }
        });
    }

    // 获取验证码
    private void sendCode() {
        if (TextUtils.isEmpty(inputPhone.getText().toString())) {
            ToastUtils.showLongToast(this, "输入手机号");
            return;
        }
        // While the countdown is above 0, repeated taps return here and send no new request.
        if (wasGetCode()) return;
        startTime();
        // The interval's first tick comes after one second, so this call shows "60S" at once
        // instead of leaving the old label text.
        upTime();
        // The countdown starts before the request is sent, so it runs whether or not the send
        // succeeds. A failed send shows its message.
        HttpUtils.getUtils().getSms(inputPhone.getText().toString(), "10", new Observer<BaseResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResultBean baseResultBean) {
                Log.e("mes", baseResultBean.getMsg());
                Toast.makeText(SmsActivity.this, baseResultBean.getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(SmsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Disposing any earlier subscription first keeps two intervals from both decrementing
     * timeCount. Ticks are observed on the main thread because upTime touches the label. Trace:
     * the label shows 60, then 59 after one second, and so on. After 61 ticks timeCount is -1, and
     * upTime restores the get-code text and re-enables the label.
     */
    private void startTime() {
        if (timeObserver != null)
            timeObserver.dispose();
        timeCount = 60;
        tvVode.setEnabled(false);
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

    /**
     * Any negative count resets the label to the get-code string and enables it. Otherwise the
     * label shows the count followed by "S".
     */
    private void upTime() {
        if (timeCount < 0) {
            tvVode.setText(R.string.get_code);
            tvVode.setEnabled(true);
            return;
        }
        tvVode.setText(timeCount + "S");
    }

    private void stopTime() {
        if (timeObserver != null)
            timeObserver.dispose();
    }

    private boolean wasGetCode() {
        return (timeCount > 0);
    }

    /**
     * Disposing the timer here stops further ticks from reaching upTime after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTime();
    }

}
