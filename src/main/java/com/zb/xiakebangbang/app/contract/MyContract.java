/*
 * Declares a view with one untyped Object callback and a presenter interface with no methods.
 */
package com.zb.xiakebangbang.app.contract;

import com.zb.xiakebangbang.app.base.BaseView;

public interface MyContract {
    interface MyView extends BaseView {
        void onSuccess(Object o);


    }

    interface IMyPresenter {



    }
}
