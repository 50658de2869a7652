/*
 * Declares a view with a single untyped Object callback and a presenter interface without methods.
 */
package com.zb.xiakebangbang.app.contract;

import com.zb.xiakebangbang.app.base.BaseView;

public interface RecommendContract {
    interface RecommendView extends BaseView {
        void onSuccess(Object o);


    }

    interface IRecommendPresenter {



    }
}
