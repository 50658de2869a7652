/*
 * Pairs a registration request taking mobile, password, SMS code and invite code, all Strings in
 * that order, with a view callback receiving a RegisterBean in BaseResult.
 */
package com.zb.xiakebangbang.app.contract;

import com.zb.xiakebangbang.app.base.BaseView;
import com.zb.xiakebangbang.app.bean.RegisterBean;
import com.zb.xiakebangbang.app.net.BaseResult;

public interface RegisterContract {
    interface RegisterView extends BaseView {
        void onRegisterSuccess(BaseResult<RegisterBean> registerBean);


    }

    interface IRegisterPresenter {
        void getRegister(String mobile,String password,String smsCode,String inviteCode);

    }
}
