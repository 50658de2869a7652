/*
 * Pairs a logout request taking a token with a view callback that receives an untyped Object.
 */
package com.zb.xiakebangbang.app.contract;

import com.zb.xiakebangbang.app.base.BaseView;

public interface LoginOutContract {
    interface LoginOutView extends BaseView {
        void onSuccess(Object o);


    }

    interface ILoginOutPresenter {
        void getLoginOut(String token);


    }
}
