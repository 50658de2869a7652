/*
 * Pairs a request taking a type string with a view callback that receives an untyped Object.
 */
package com.zb.xiakebangbang.app.contract;

import com.zb.xiakebangbang.app.base.BaseView;

public interface NoticeAndHelpContract {
    interface NoticeView extends BaseView {
        void onSuccess(Object o);


    }

    interface INoticePresenter {
        void getNotice(String type);

    }
}
