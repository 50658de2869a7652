/*
 * Second step of phone binding: the user enters a new phone number and an SMS code for it. The
 * button sends that pair together with the phone and code received as extras from PhoneBDActivity.
 * The send-code label requests a code for the new number and runs a 60-second countdown in
 * timeCount, which blocks further requests while it is above zero. A watcher on both fields
 * recolours the button, and onViewClicked dispatches the back, bind and send taps. A 200 reply to
 * the bind call closes the screen with a success toast.
 */
package com.zb.xiakebangbang.app.activity;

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
import com.zb.xiakebangbang.app.bean.BaseResultBean;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class PhoneBDNextActivity extends AppCompatActivity {

    @BindView(R.id.et_bd_phone)
    EditText inputPhone;
    @BindView(R.id.et_bd_code)
    EditText inputCode;
    @BindView(R.id.tv_get_code)
    TextView tvVode;
    @BindView(R.id.btn_login)
    Button btnLogin;

    /**
     * Holds the countdown subscription, so a restart or onDestroy can dispose it.
     */
    private Disposable timeObserver;
    /**
     * Seconds left before another code may be requested; it is 0 until the first request.
     */
    private int timeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_next_bd);
        ButterKnife.bind(this);
        // Each edit in either field recomputes the button background. The watcher field is already
        // set here because field initialisers run before onCreate.
        inputPhone.addTextChangedListener(watcher);
        inputCode.addTextChangedListener(watcher);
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
            btnLogin.setBackgroundResource(getInputStateBackground());
        }
    };

    /**
     * Gray while either field is empty, yellow once both hold text; the button stays clickable in
     * both cases.
     */
    public int getInputStateBackground() {
        if (TextUtils.isEmpty(inputPhone.getText().toString())) {
            return R.drawable.shape_rect_gray_999999_round;
        }
        if (TextUtils.isEmpty(inputCode.getText().toString())) {
            return R.drawable.shape_rect_gray_999999_round;
        }
        return R.drawable.shape_rect_gray_yellow_round;
    }

    @OnClick({R.id.ll_back, R.id.btn_login, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back://返回
                finish();
                break;
            case R.id.btn_login://绑定
                bindPhone();
                break;
            case R.id.tv_get_code://获取验证码
                sendCode();
                break;
        }
    }


    private void bindPhone() {
        // The arguments are, in order: the old phone and old code from the Intent extras (null if
        // this screen was opened without them), then the new phone and code typed here.
        HttpUtils.getUtils().getPhoneBD(getIntent().getStringExtra("phone")
                , getIntent().getStringExtra("smsCode")
                , inputPhone.getText().toString()
                , inputCode.getText().toString(),
                new Observer<BaseResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        if (baseResultBean.getCode() == 200) {
                            // finish() only schedules the close, so the toast after it is still
                            // shown.
                            finish();
                            Toast.makeText(PhoneBDNextActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PhoneBDNextActivity.this, baseResultBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(PhoneBDNextActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * An empty phone shows a prompt, and a running countdown ignores the tap. Unlike the first
     * screen, the countdown starts before the request is sent and keeps running whatever the
     * reply, so the label stays locked for 60 seconds even after an error.
     */
    private void sendCode() {
        if (TextUtils.isEmpty(inputPhone.getText().toString())) {
            ToastUtils.showLongToast(this, "输入手机号");
            return;
        }
        if (wasGetCode()) {
            return;
        }
        startTime();
        upTime();


        // Passes the same "10" value as PhoneBDActivity does, but as the second argument, after
        // the phone.
        HttpUtils.getUtils().getSms(inputPhone.getText().toString(), "10", new Observer<BaseResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResultBean baseResultBean) {
                Log.e("mes", baseResultBean.getMsg());
                Toast.makeText(PhoneBDNextActivity.this, baseResultBean.getMsg(), Toast.LENGTH_SHORT).show();
                if (baseResultBean.getCode() != 200) {
                    Toast.makeText(PhoneBDNextActivity.this, baseResultBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(PhoneBDNextActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Same timing as PhoneBDActivity: starting from 60, the label shows 59S down to 0S over sixty
     * ticks and is re-enabled on the 61st, when the count reaches -1.
     */
    private void startTime() {
        if (timeObserver != null) {
            timeObserver.dispose();
        }
        timeCount = 60;
        tvVode.setEnabled(false);
        // Ticks are moved to the main thread before timeCount and the label are touched.
        timeObserver = io.reactivex.Observable.interval(1, TimeUnit.SECONDS)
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
     * Below zero, the label is restored and enabled again; otherwise the remaining seconds are
     * shown with an "S" suffix.
     */
    private void upTime() {
        if (timeCount < 0) {
            tvVode.setText(R.string.get_code);
            tvVode.setEnabled(true);
        } else {
            tvVode.setText((timeCount + "S"));
        }
    }


    private void stopTime() {
        if (timeObserver != null) {
            timeObserver.dispose();
        }
    }

    /**
     * A count above zero blocks a new request; at 0 or below one is allowed.
     */
    private boolean wasGetCode() {
        if (timeCount > 0) {
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticker so it no longer updates the views of a destroyed Activity.
        stopTime();
    }
}
