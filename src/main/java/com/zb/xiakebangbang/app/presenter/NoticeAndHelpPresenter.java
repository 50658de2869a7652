/*
 * Presenter type that links the notice view to NoticeAndHelpContract through BasePresenter, with
 * one entry point, getNotice, keyed by an id.
 */
package com.zb.xiakebangbang.app.presenter;

import com.zb.xiakebangbang.app.base.BasePresenter;
import com.zb.xiakebangbang.app.contract.NoticeAndHelpContract;

public class NoticeAndHelpPresenter extends BasePresenter<NoticeAndHelpContract.NoticeView>
            implements NoticeAndHelpContract.INoticePresenter{
        @Override
        public void getNotice(String id) {

        }

}
