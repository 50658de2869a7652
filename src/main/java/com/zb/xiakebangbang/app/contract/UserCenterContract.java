/*
 * Pairs a request taking a token with a view callback that receives an untyped Object.
 */
package com.zb.xiakebangbang.app.contract;

import com.zb.xiakebangbang.app.base.BaseView;

public interface UserCenterContract {
    interface UserCenterView extends BaseView {
        void onSuccess(Object o);


    }

    interface IUserCenterPresenter {
        void getUserCenter(String token);

    }
}
