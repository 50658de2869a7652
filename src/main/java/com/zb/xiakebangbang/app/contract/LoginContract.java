/*
 * Pairs a login request taking phone and password with a view callback that receives the LoginBean
 * wrapped in BaseResult.
 */
package com.zb.xiakebangbang.app.contract;

import com.zb.xiakebangbang.app.base.BaseView;
import com.zb.xiakebangbang.app.bean.LoginBean;
import com.zb.xiakebangbang.app.net.BaseResult;

public interface LoginContract {
    interface LoginView extends BaseView {
        void onLoginSuccess(BaseResult<LoginBean> loginBean);


    }

    interface ILoginPresenter {
        void getLogin(String phone,String password);

    }
}
