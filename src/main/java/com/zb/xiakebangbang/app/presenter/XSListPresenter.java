/*
 * Requests one page of list items of the given type through the shared HttpUtils client and hands
 * the outcome to the attached view. A successful response goes to onXSLIstSuccess, and an error
 * message goes to showMessage. mView is inherited from BasePresenter and is used without a null
 * check, so a view must be attached before getXSList is called.
 */
package com.zb.xiakebangbang.app.presenter;

import com.zb.xiakebangbang.app.base.BasePresenter;
import com.zb.xiakebangbang.app.bean.XsListBean;
import com.zb.xiakebangbang.app.contract.XSListContract;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;

import io.reactivex.disposables.Disposable;

public class XSListPresenter extends BasePresenter<XSListContract.XSListView> implements XSListContract.IXSListPresenter {
    @Override
    public void getXSList(String type, int pageNum, int pageSize) {
        HttpUtils.getUtils().getShangReceiveList(type, pageNum, pageSize, new BaseObserver<BaseResult<BaseListResult<XsListBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult<BaseListResult<XsListBean>> value) {
                // The whole wrapped result, paging wrapper included, is passed on as received,
                // with no status check here.
                mView.onXSLIstSuccess(value);

            }

            @Override
            public void error(String msg) {
                mView.showMessage(msg);
            }
        });
    }
}
