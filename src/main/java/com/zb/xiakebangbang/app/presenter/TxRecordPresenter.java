/*
 * type, page and pageSize go to HttpUtils unchanged. The wrapped TxRecordListBean list reaches the
 * view's onTxRecordListSuccess, and the error hook's message reaches showMessage. The view is read
 * from the inherited mView when each callback runs.
 */
package com.zb.xiakebangbang.app.presenter;

import com.zb.xiakebangbang.app.base.BasePresenter;
import com.zb.xiakebangbang.app.bean.TxRecordListBean;
import com.zb.xiakebangbang.app.contract.TxRecordContract;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;

import io.reactivex.disposables.Disposable;

/**
 * Loads one page of the TxRecord list for one type.
 */
public class TxRecordPresenter extends BasePresenter<TxRecordContract.TxRecordView>
        implements TxRecordContract.ITxRecordPresenter {

    @Override
    public void getTxRecordList(String type, int page, int pageSize) {
        HttpUtils.getUtils().getTxRecordList(type, page, pageSize, new BaseObserver<BaseResult<BaseListResult<TxRecordListBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult<BaseListResult<TxRecordListBean>> value) {
                // The reply is forwarded whole, including its paging wrapper, so unpacking it is
                // the view's job.
                mView.onTxRecordListSuccess(value);
            }

            @Override
            public void error(String message) {
                mView.showMessage(message);
            }
        });

    }

}
