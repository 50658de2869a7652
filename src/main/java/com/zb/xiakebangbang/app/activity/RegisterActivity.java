/*
 * Registers a user from a phone number, an SMS code, a password, an optional invite code and an
 * agreement checkbox. Text watchers on three fields and the checkbox click re-run checkSubClick,
 * which recolors the register button to show whether every required input is filled. The register
 * click repeats those checks with a toast for each missing input, then calls the presenter.
 * Success shows a toast and opens LoginActivity. Requesting a code starts a 60-second countdown on
 * an RxJava interval. Its counter timeCount is shared by wasGetCode and upTime, and onDestroy
 * disposes the interval.
 */
package com.zb.xiakebangbang.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.base.BaseActivity;
import com.zb.xiakebangbang.app.bean.BaseResultBean;
import com.zb.xiakebangbang.app.bean.RegisterBean;
import com.zb.xiakebangbang.app.contract.RegisterContract;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.presenter.RegisterPresenter;
import com.zb.xiakebangbang.app.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.RegisterView{


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_phone_reg)
    EditText etPhone;
    @BindView(R.id.et_code_reg)
    EditText etCode;
    @BindView(R.id.et_setting_password_reg)
    EditText etSetpwd;
    @BindView(R.id.et_invite_code_reg)
    EditText etInvitecode;
    @BindView(R.id.cb_box_reg)
    CheckBox regCheckBox;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.tv_user_protocal_reg)
    TextView tvProtocol;
    @BindView(R.id.tv_private_rule_reg)
    TextView tvPrivate;
    @BindView(R.id.tv_get_code_reg)
    TextView tvVode;

    /**
     * Holds the running countdown subscription; it is replaced in startTime and disposed in
     * stopTime.
     */
    private Disposable timeObserver;
    /**
     * Starts at 0, so wasGetCode reports false until the first code request.
     */
    private int timeCount;

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected RegisterPresenter initPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRegisterSuccess(BaseResult<RegisterBean> bean) {
        ToastUtils.showLongToast(RegisterActivity.this, "注册成功");
        startActivity(new Intent(RegisterActivity.this,LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before the listeners below, since etPhone, etSetpwd and etCode are
        // filled in by it.
        ButterKnife.bind(this);
        etPhone.addTextChangedListener(watcher);
        etSetpwd.addTextChangedListener(watcher);
        etCode.addTextChangedListener(watcher);
        // Sets the button's starting color before any text is typed.
        checkSubClick();
    }

    /**
     * Field initializers run at construction, so this watcher already exists when onCreate
     * registers it.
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
            checkSubClick();

        }
    };

    private boolean checkSubClick() {
        // Starts gray so that every early return leaves the button gray; only when all four checks
        // pass does it turn yellow. The invite code is never checked.
        btnRegister.setBackgroundResource(R.drawable.shape_rect_gray_999999_round );
        if (TextUtils.isEmpty(etPhone.getText().toString())){
            return false;
        }
        if (TextUtils.isEmpty(etSetpwd.getText().toString())){
            return false;
        }
        if (TextUtils.isEmpty(etCode.getText().toString())){
            return false;
        }
        if (!regCheckBox.isChecked()){
            return false;
        }
        btnRegister.setBackgroundResource(R.drawable.shape_rect_gray_yellow_round);
        return true;
    }

    @OnClick({R.id.iv_back, R.id.tv_get_code_reg, R.id.btn_register, R.id.cb_box_reg, R.id.tv_user_protocal_reg, R.id.tv_private_rule_reg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code_reg:
                sendCode();
                break;
            case R.id.btn_register:

                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)){
                    ToastUtils.showLongToast(RegisterActivity.this, "输入手机号");
                    return;
                }
                String pwd = etSetpwd.getText().toString();
                if (TextUtils.isEmpty(pwd)){
                    ToastUtils.showLongToast(RegisterActivity.this, "输入密码");
                    return;
                }
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)){
                    ToastUtils.showLongToast(RegisterActivity.this, "输入验证码");
                    return;
                }
                boolean checked = regCheckBox.isChecked();
                if (!checked){
                    ToastUtils.showShortToast(RegisterActivity.this, "请阅读并同意用户注册协议");
                    return;
                }
                // The four checks above already passed, so this call returns true and mainly
                // refreshes the button color before the request.
                if (checkSubClick()){
                    mPresenter.getRegister(phone,pwd,code,etInvitecode.getText().toString());
                }
                break;
            case R.id.cb_box_reg:
                // The text watchers do not observe the checkbox, so its click recomputes the
                // button state here.
                checkSubClick();
                break;
            case R.id.tv_user_protocal_reg:
                Intent intent = new Intent(RegisterActivity.this, WebActivity.class);
                // WebActivity receives the page to show through the classifyId extra.
                intent.putExtra("classifyId","1000000");
                startActivity(intent);
                break;
            case R.id.tv_private_rule_reg:
                Intent intent_rule = new Intent(RegisterActivity.this, WebActivity.class);
                intent_rule.putExtra("classifyId","1000001");
                startActivity(intent_rule);

                break;


        }
    }


    private void sendCode() {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            // 提示输入用
            ToastUtils.showLongToast(RegisterActivity.this, "输入手机号");
            return;
        }
        // While the countdown is above 0, repeated taps return here without sending another SMS.
        if (wasGetCode()) {
            return;
        } else {
            startTime();
        }
        // Shows "60S" at once instead of waiting for the first tick.
        upTime();
        // A reply whose code is not 200 is surfaced as a toast, and so is a network error; the
        // countdown keeps running.
        HttpUtils.getUtils().getSms(etPhone.getText().toString(), "10", new Observer<BaseResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResultBean stringBaseResultBean) {
                if (stringBaseResultBean.getCode() != 200){
                    Toast.makeText(RegisterActivity.this, stringBaseResultBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(RegisterActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 开始倒计时
     */
    private void startTime() {
        if (timeObserver != null) {
            timeObserver.dispose();
        }
        // Trace: each one-second tick subtracts 1, so the label reads 59S after one second and 0S
        // after sixty. The next tick reaches -1, which restores the text and enables the view.
        timeCount = 60;
        // Disabled, the view delivers no clicks until upTime re-enables it.
        tvVode.setEnabled(false);
        // Ticks are moved to the main thread because upTime writes to a view.
        timeObserver = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long atLong) throws Exception {
                        timeCount--;
                        upTime();
                    }
                });
    }

    /**
     * 更新倒计时
     */
    private void upTime() {
        // A negative count ends the countdown display; 0 still shows "0S".
        if (timeCount < 0) {
            tvVode.setText(R.string.get_code);
            tvVode.setEnabled(true);
        } else {
            tvVode.setText(timeCount + "S");
        }
    }

    /**
     * 停止倒计时
     */
    private void stopTime() {
        if (timeObserver != null) {
            timeObserver.dispose();
        }
    }

    /**
     * 是否已经获取过了验证码
     *
     * @return true：获取过了验证码；false:还没获取过验证码
     */
    private boolean wasGetCode() {
        // A count of 0 or below lets a new code be requested.
        return timeCount > 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the interval so no later tick writes to this activity's views.
        stopTime();
    }
}
