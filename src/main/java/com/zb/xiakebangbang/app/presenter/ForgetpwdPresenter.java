package com.zb.xiakebangbang.app.presenter;

import com.zb.xiakebangbang.app.base.BasePresenter;
import com.zb.xiakebangbang.app.bean.ForgetBean;
import com.zb.xiakebangbang.app.contract.ForgetpwdContract;
import com.zb.xiakebangbang.app.net.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for password reset and password change. Both calls share the ForgetBean response type
 * and the view's onSuccess callback; a failed request goes to its showMessage.
 */
public class ForgetpwdPresenter extends BasePresenter<ForgetpwdContract.ForgetpwdView> implements ForgetpwdContract.IForgetpwdPresenter {

    @Override
    public void getForgetpwd(String account, String smsCode, String password) {
        // A plain Observer is used here, so the ForgetBean arrives unwrapped. A failed request
        // reaches the view as a message through showMessage.
        HttpUtils.getUtils().getForget(account, smsCode, password, new Observer<ForgetBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ForgetBean value) {
                mView.onSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                mView.showMessage(e.getMessage());
            }

            @Override
            public void onComplete() {

            }

        });
    }

    @Override
    public void getModifypassword(String password, String newPassword) {
        // The view cannot tell this result from a reset result, because both go to onSuccess.
        HttpUtils.getUtils().getModifypassword(password, newPassword, new Observer<ForgetBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ForgetBean value) {
                mView.onSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                mView.showMessage(e.getMessage());
            }

            @Override
            public void onComplete() {

            }

        });
    }

}
