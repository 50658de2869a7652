package com.zb.xiakebangbang.app.contract;

import com.zb.xiakebangbang.app.base.BaseView;

public interface ForgetpwdContract {
    interface ForgetpwdView extends BaseView {
        void onSuccess(Object o);


    }

    /**
     * Both calls return void; their outcomes reach the view through onSuccess.
     */
    interface IForgetpwdPresenter {
        void getForgetpwd(String phone, String code,String passwordConfirmation);
        void getModifypassword(String token,String password);


    }
}
