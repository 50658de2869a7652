/*
 * Fetches one page of help-center entries for a given type and hands the wrapped list reply to the
 * view's onListSuccess. The callbacks read the inherited mView when the reply arrives, so a view
 * must be attached by then. The BaseObserver's error hook passes the failure text to showMessage.
 */
package com.zb.xiakebangbang.app.presenter;

import com.zb.xiakebangbang.app.base.BasePresenter;
import com.zb.xiakebangbang.app.bean.HelpCenterBean;
import com.zb.xiakebangbang.app.contract.HelpCenterContract;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;

import io.reactivex.disposables.Disposable;

public class HelpCenterPresenter extends BasePresenter<HelpCenterContract.HelpCenterView>
        implements HelpCenterContract.IHelpCenterPresenter {

    @Override
    public void getHelpCenter(String type, int page, int pageSize) {
        // type, page and pageSize are passed through unchanged, and no paging arithmetic happens
        // here.
        HttpUtils.getUtils().getHelpCenter(type, page, pageSize, new BaseObserver<BaseResult<BaseListResult<HelpCenterBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult<BaseListResult<HelpCenterBean>> value) {
                mView.onListSuccess(value);
            }

            @Override
            public void error(String message) {
                mView.showMessage(message);
            }
        });
    }

}
