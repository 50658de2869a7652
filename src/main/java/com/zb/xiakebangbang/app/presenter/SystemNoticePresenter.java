/*
 * Loads one page of system notices and hands the wrapped SystemCenterBean list to the view's
 * onNoticeListSuccess, while the error hook's message goes to showMessage. No type or filter is
 * sent, only page and pageSize.
 */
package com.zb.xiakebangbang.app.presenter;

import com.zb.xiakebangbang.app.base.BasePresenter;
import com.zb.xiakebangbang.app.bean.SystemCenterBean;
import com.zb.xiakebangbang.app.contract.SystemNoticeContract;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;

import io.reactivex.disposables.Disposable;

public class SystemNoticePresenter extends BasePresenter<SystemNoticeContract.SystemNoticeView>
        implements SystemNoticeContract.ISystemNoticePresenter {

    @Override
    public void getSystemNotice(int page, int pageSize) {
        // page and pageSize pass through unchanged, so any page numbering convention is set by the
        // caller.
        HttpUtils.getUtils().getSystemNotice(page, pageSize, new BaseObserver<BaseResult<BaseListResult<SystemCenterBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult<BaseListResult<SystemCenterBean>> value) {
                // The reply is forwarded whole, including its paging wrapper.
                mView.onNoticeListSuccess(value);
            }

            @Override
            public void error(String message) {
                mView.showMessage(message);
            }
        });
    }

}
