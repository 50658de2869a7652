/*
 * Sends the account and password in one login request and hands the wrapped LoginBean reply to the
 * view's onLoginSuccess. When the observer's error hook fires, its message goes to the view's
 * showMessage instead.
 */
package com.zb.xiakebangbang.app.presenter;

import com.zb.xiakebangbang.app.base.BasePresenter;
import com.zb.xiakebangbang.app.bean.LoginBean;
import com.zb.xiakebangbang.app.contract.LoginContract;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;

import io.reactivex.disposables.Disposable;

public class LoginPresenter extends BasePresenter<LoginContract.LoginView> implements LoginContract.ILoginPresenter {


    @Override
    public void getLogin(String account, String password) {
        // Both credentials are passed to HttpUtils unchanged and unchecked, in this order.
        HttpUtils.getUtils().getLogin(account, password, new BaseObserver<BaseResult<LoginBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult<LoginBean> value) {
                mView.onLoginSuccess(value);
            }

            @Override
            public void error(String message) {
                mView.showMessage(message);
            }
        });

    }


}
