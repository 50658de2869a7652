/*
 * First step of binding a phone number: the user types a phone number and an SMS code, taps the
 * send-code label to request a code and start a 60-second countdown, then taps the button to have
 * the server check the pair. A text watcher on both fields recolours the button, and onViewClicked
 * routes the three taps to finish, checkCode and sendCode. sendCode and the countdown share
 * timeCount, which blocks repeat requests while it is above zero, and isOperationIng, which blocks
 * a second request while one is in flight. On a 200 reply the phone and code are passed as extras
 * to PhoneBDNextActivity and this screen closes.
 */
package com.zb.xiakebangbang.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/*
手机号码绑定（登录接口）
 */
public class PhoneBDActivity extends AppCompatActivity {
    /**
     * It fires only after onCreate attaches it, and by then ButterKnife.bind has set btnLogin, so
     * the callback can use it.
     */
    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only the background changes. The button stays clickable, and checkCode() sends whatever
            // text the fields hold, even if empty.
            btnLogin.setBackgroundResource(getInputStateBackground());
        }
    };
    @BindView(R.id.et_bd_phone)
    EditText inputPhone;
    @BindView(R.id.et_bd_code)
    EditText inputCode;
    @BindView(R.id.tv_get_code)
    TextView tvVode;
    @BindView(R.id.btn_login)
    Button btnLogin;

    /**
     * Holds the subscription of the running countdown, so startTime can cancel an earlier one and
     * onDestroy can stop it.
     */
    private Disposable timeObserver;
    /**
     * Seconds left in the countdown. It starts at 0, so a code may be requested on first use;
     * startTime sets it to 60 and each tick subtracts one.
     */
    private int timeCount;

    /**
     * True from the moment a code request is sent until its reply or error arrives, so repeated
     * taps send only one request.
     */
    private boolean isOperationIng = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_bd);
        // Must run after setContentView, because it looks the bound views up in the inflated
        // layout, and before the listeners are added, because they use those fields.
        ButterKnife.bind(this);
        inputPhone.addTextChangedListener(watcher);
        inputCode.addTextChangedListener(watcher);
    }

    /**
     * Returns the yellow shape only when both fields hold text. For example, a typed phone with an
     * empty code field returns the gray drawable.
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
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_login:
                checkCode();
                break;
            case R.id.tv_get_code:
                sendCode();
                break;
        }
    }

    //访问接口——绑定手机号码
    private void checkCode() {
        // Sends the typed phone and code as they stand; the reply's code field decides the
        // outcome, and 200 means accepted.
        HttpUtils.getUtils().getCheckCode(inputPhone.getText().toString(), inputCode.getText().toString(), new Observer<BaseResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResultBean checkCodeBean) {
                Toast.makeText(PhoneBDActivity.this, checkCodeBean.getMsg(), Toast.LENGTH_SHORT).show();
                if (checkCodeBean.getCode() == 200) {
                    // The same phone and code are handed on, because PhoneBDNextActivity sends
                    // them to the server again alongside the new number.
                    Intent intent = new Intent(PhoneBDActivity.this, PhoneBDNextActivity.class);
                    intent.putExtra("phone", inputPhone.getText().toString());
                    intent.putExtra("smsCode", inputCode.getText().toString());
                    startActivity(intent);
                    // Closing here means that Back from the next screen skips this one.
                    finish();
                } else {
                    ToastUtils.showLongToast(PhoneBDActivity.this, checkCodeBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showLongToast(PhoneBDActivity.this, e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Three guards run in order: an empty phone shows a prompt, a running countdown (timeCount
     * above 0) ignores the tap silently, and a request still in flight is ignored as well.
     */
    private void sendCode() {
        if (TextUtils.isEmpty(inputPhone.getText().toString())) {
            ToastUtils.showLongToast(this, "输入手机号");
            return;
        }
        if (wasGetCode()) {
            return;
        }
        if (!isOperationIng) {
            isOperationIng = true;
            // The countdown starts only after the server answers through onNext. On error the flag
            // is cleared and the message shown, so the user can tap again.
            HttpUtils.getUtils().sendUsersSmsCode("10", inputPhone.getText().toString(), new BaseObserver<BaseResult<Object>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(BaseResult<Object> value) {
                    isOperationIng = false;
                    // startTime sets the count to 60 and schedules ticks; upTime then shows "60S"
                    // at once, without waiting a second for the first tick.
                    startTime();
                    upTime();
                }

                @Override
                public void error(String errorMessage) {
                    isOperationIng = false;
                    Toast.makeText(PhoneBDActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Disposing any earlier subscription first keeps a single ticker decrementing timeCount.
     * Starting from 60, ticks show 59S down to 0S; the 61st tick takes the count to -1, and upTime
     * then re-enables the label.
     */
    private void startTime() {
        if (timeObserver != null) {
            timeObserver.dispose();
        }
        timeCount = 60;
        tvVode.setEnabled(false);
        // interval emits on a background scheduler; observeOn moves each tick to the main thread
        // so the TextView may be touched.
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
     * A negative count restores the get_code text and re-enables the label; 0 through 60 show as,
     * for example, "42S".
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
     * True only while more than zero seconds remain, so during the "0S" tick a new request is
     * already allowed.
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
        // Disposing the ticker stops callbacks that would touch this Activity's views after it is
        // destroyed.
        stopTime();
    }
}
