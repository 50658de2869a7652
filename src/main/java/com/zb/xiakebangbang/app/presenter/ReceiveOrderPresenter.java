/*
 * Loads one page of ReceiveOrderBean entries for a task and status through HttpUtils. The whole
 * wrapped BaseResult, including the list and its paging wrapper, goes to the view's
 * onReceiveOrderSuccess. The view is read from the inherited mView when the reply arrives, not
 * when the request is made.
 */
package com.zb.xiakebangbang.app.presenter;

import com.zb.xiakebangbang.app.base.BasePresenter;
import com.zb.xiakebangbang.app.bean.ReceiveOrderBean;
import com.zb.xiakebangbang.app.contract.ReceiveOrderContract;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;

import io.reactivex.disposables.Disposable;

public class ReceiveOrderPresenter extends BasePresenter<ReceiveOrderContract.ReceiveOrderView>
        implements ReceiveOrderContract.IReceiveOrderPresenter {

    @Override
    public void getReceiveOrderList(String taskId, String status, int page, int pageSize) {
        // All four arguments go into the request as given, and page and pageSize pass through
        // unchanged. A failed request produces no view callback.
        HttpUtils.getUtils().getReceiveOrderList(taskId, status, page, pageSize, new BaseObserver<BaseResult<BaseListResult<ReceiveOrderBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult<BaseListResult<ReceiveOrderBean>> value) {
                // The reply is forwarded unchanged, so extracting the list and deciding whether
                // more pages exist is left to the view.
                mView.onReceiveOrderSuccess(value);
            }

            @Override
            public void error(String message) {

            }
        });

    }

}
