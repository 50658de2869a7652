package com.zb.xiakebangbang.app.contract;

import com.zb.xiakebangbang.app.base.BaseView;

public interface ForgetpwdContract {
    interface ForgetpwdView extends BaseView {
        void onSuccess(Object o);


    }

    /**
     * Both calls return void; their replies reach the view through onSuccess, failed requests
     * through showMessage.
     */
    interface IForgetpwdPresenter {
        void getForgetpwd(String phone, String code,String password);
        void getModifypassword(String oldPassword,String password);


    }
}
