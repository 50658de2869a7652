/*
 * Sends one registration request with the account, password, SMS code and invite code, and reports
 * back to the view. The wrapped RegisterBean reply goes to onRegisterSuccess, and the error hook's
 * message goes to showMessage.
 */
package com.zb.xiakebangbang.app.presenter;

import com.zb.xiakebangbang.app.base.BasePresenter;
import com.zb.xiakebangbang.app.bean.RegisterBean;
import com.zb.xiakebangbang.app.contract.RegisterContract;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;

import io.reactivex.disposables.Disposable;

public class RegisterPresenter extends BasePresenter<RegisterContract.RegisterView>
        implements RegisterContract.IRegisterPresenter {

    @Override
    public void getRegister(String account, String password, String smsCode, String inviteCode) {
        // All four strings are passed to HttpUtils unchanged and in this order, with no checks
        // here. An empty inviteCode is handed over exactly as an empty string.
        HttpUtils.getUtils().getRegister(account, password, smsCode, inviteCode, new BaseObserver<BaseResult<RegisterBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult<RegisterBean> value) {
                mView.onRegisterSuccess(value);
            }

            @Override
            public void error(String message) {
                mView.showMessage(message);
            }
        });
    }

}
