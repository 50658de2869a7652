/*
 * Login screen: it prefills the phone and password kept in shared preferences, keeps the login
 * button's background in step with whether both fields hold text, toggles password visibility, and
 * on submit saves or clears the remembered credentials before asking the presenter to log in. A
 * successful result comes back through onLoginSuccess, which stores the login data in
 * MainApplication and moves on to MainActivity. ButterKnife.bind in onCreate fills the annotated
 * fields, and the listeners set up there depend on it having run first.
 */
package com.zb.xiakebangbang.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.application.MainApplication;
import com.zb.xiakebangbang.app.base.BaseActivity;
import com.zb.xiakebangbang.app.bean.LoginBean;
import com.zb.xiakebangbang.app.contract.LoginContract;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.presenter.LoginPresenter;
import com.zb.xiakebangbang.app.utils.ToastUtils;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView {

    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.pwd)
    EditText pwd;

    @BindView(R.id.login_bt)
    Button loginBt;
    @BindView(R.id.tv_one_key)
    TextView tvOneKey;
    @BindView(R.id.Register_tv)
    TextView RegisterTv;
    @BindView(R.id.showPwd)
    CheckBox showPwd;
    @BindView(R.id.cb_box)
    CheckBox rememberPwdBox;
    @BindView(R.id.img_cancle)
    ImageView imgcancle;

    @Override
    protected LoginPresenter initPresenter() {

        return new LoginPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        // Both keys default to an empty string, so on a first run the fields stay blank and the
        // remember box stays unchecked.
        String uname = MainApplication.sharedPreferences.getString("uname", "");
        String upswd = MainApplication.sharedPreferences.getString("upswd", "");

        // A saved phone number alone is enough to tick the remember box; the clear button is shown
        // here as well, although it only ever empties the password field.
        if (!TextUtils.isEmpty(uname)){
            rememberPwdBox.setChecked(true);

            phone.setText(uname);

            imgcancle.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(upswd)){
            pwd.setText(upswd);

        }
    }

    /**
     * The login data is stored before MainActivity starts, so that screen's getLoginInfo checks
     * see a logged-in user; finish removes this screen from the back stack.
     */
    @Override
    public void onLoginSuccess(BaseResult<LoginBean> baseResult) {

        ToastUtils.showLongToast(LoginActivity.this, "登录成功");

        MainApplication.setLoginInfo(baseResult.getData());

        startActivity(new Intent(this, MainActivity.class));

        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must come before the listener setup below, which dereferences the bound fields.
        ButterKnife.bind(this);

        // Both fields share one watcher so any edit rechecks the button style; the direct
        // checkSubClick call sets the starting style, including for prefilled text.
        phone.addTextChangedListener(watcher);
        pwd.addTextChangedListener(watcher);
        checkSubClick();
        showPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                               @Override
                                               public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                                   // Ticking the box with an empty password is refused:
                                                   // the field stays masked and the box is unticked
                                                   // again, which calls this listener once more and
                                                   // takes the same else branch without further change.
                                                   if (!TextUtils.isEmpty(pwd.getText())){
                                                       if (showPwd.isChecked()) {
                                                           //设置为密码可见
                                                           pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                                                       } else {
                                                           //设置为密码不可见
                                                           pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                                                       }

                                                   }else{
                                                       //设置为密码不可见
                                                       pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                                                       showPwd.setChecked(false);
                                                   }


                                               }
                                           }
        );
        // A second watcher on pwd shows the clear button only while the password has text, e.g.
        // deleting the last character hides it.
        pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (TextUtils.isEmpty(pwd.getText())){
                    imgcancle.setVisibility(View.GONE);

                }else{
                    imgcancle.setVisibility(View.VISIBLE);
                }
            }
        });
    }




    /**
     * All three callbacks rerun checkSubClick and ignore its result; only the background it sets
     * matters here.
     */
    public TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            checkSubClick();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            checkSubClick();
        }

        @Override
        public void afterTextChanged(Editable s) {

            checkSubClick();
        }
    };



    /**
     * Resets the button to the gray background first, then switches to the yellow one and returns
     * true only when both fields are non-empty; e.g. text in phone but none in pwd returns false
     * at the second check and leaves it gray.
     */
    private boolean checkSubClick() {


        loginBt.setBackgroundResource(R.drawable.shape_rect_gray_999999_round);

        if (TextUtils.isEmpty(phone.getText().toString())) {

            return false;
        }

        if (TextUtils.isEmpty(pwd.getText().toString())) {
            return false;
        }

        loginBt.setBackgroundResource(R.drawable.shape_rect_gray_yellow_round);
        return true;

    }



    /**
     * One handler serves five ids; the binding class routes each of those clicks here through its
     * debouncing listeners.
     */
    @OnClick({R.id.Register_tv, R.id.login_bt, R.id.tv_one_key, R.id.img_cancle, R.id.tv_forget_password})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.Register_tv:
                startActivity(new Intent(this, RegisterActivity.class));
                break;

                case R.id.login_bt:
                String str_mobile = phone.getText().toString();

                // Empty fields are reported with a toast and return early, so checkSubClick below
                // is reached only when both fields are filled and therefore passes.
                if (TextUtils.isEmpty(str_mobile)) {

                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();

                    return;
                }


                String str_pwd = pwd.getText().toString();

                if (TextUtils.isEmpty(str_pwd)) {

                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();

                    return;
                }

                //判断是否通过校验
                if (checkSubClick()) {
                    //判断是否选中记住密码复选框进行缓存账号密码
                    if (rememberPwdBox.isChecked() == true) {
                        //保存用户名和密码
                        MainApplication.sharedPreferences.edit().putString("uname", str_mobile).commit();

                        MainApplication.sharedPreferences.edit().putString("upswd", str_pwd).commit();
                    } else {
                        //清除用户名和密码
                        MainApplication.sharedPreferences.edit().putString("uname", "").commit();

                        MainApplication.sharedPreferences.edit().putString("upswd", "").commit();
                    }

                    // The remembered credentials are committed before the request is sent, so they
                    // are saved or cleared whether the login later succeeds or fails.
                    mPresenter.getLogin(str_mobile, str_pwd);

                }
                break;
            // Only the password is cleared; hiding the button here matches what the pwd watcher
            // does when the text becomes empty.
            case R.id.img_cancle:
                pwd.setText("");
                imgcancle.setVisibility(View.GONE);

                break;

            case R.id.tv_forget_password:
                startActivity(new Intent(this,ForgetPwdActivity.class));
                break;
            case R.id.tv_one_key:
                startActivity(new Intent(this,SmsActivity.class));
                break;

        }

    }


}
