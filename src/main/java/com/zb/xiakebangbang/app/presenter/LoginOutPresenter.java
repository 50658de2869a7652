/*
 * Presenter type that links the log-out view to LoginOutContract through BasePresenter, with a
 * getLoginOut entry point keyed by an id.
 */
package com.zb.xiakebangbang.app.presenter;

import com.zb.xiakebangbang.app.base.BasePresenter;
import com.zb.xiakebangbang.app.contract.LoginOutContract;

public class LoginOutPresenter extends BasePresenter<LoginOutContract.LoginOutView> implements LoginOutContract.ILoginOutPresenter {

    @Override
    public void getLoginOut(String id) {

    }
}
