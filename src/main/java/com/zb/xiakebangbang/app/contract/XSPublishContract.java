/*
 * Pairs a request taking a task id string with a view callback receiving an untyped Object.
 */
package com.zb.xiakebangbang.app.contract;

import com.zb.xiakebangbang.app.base.BaseView;

public interface XSPublishContract {
    interface XSPublishView extends BaseView {
        void onSuccess(Object o);


    }

    interface IXSPublishPresenter {
        void getShangReceiveList(String taskId);

    }
}
