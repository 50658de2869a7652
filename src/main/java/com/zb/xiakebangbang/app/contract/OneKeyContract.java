/*
 * Pairs a request taking an access token and an outId with a view callback receiving an untyped
 * Object.
 */
package com.zb.xiakebangbang.app.contract;

import com.zb.xiakebangbang.app.base.BaseView;

public interface OneKeyContract {
    interface OneKeyView extends BaseView {
        void onSuccess(Object o);


    }

    interface IOneKeyPresenter {
        void getOneKey(String accessToken,String outId);

    }
}
