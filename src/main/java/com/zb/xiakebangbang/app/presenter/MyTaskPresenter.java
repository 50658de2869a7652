/*
 * Loads one page of PublishXSBean entries for a type and passes the whole wrapped list reply to
 * the view's onTaskPubListSuccess. The error hook is empty, so a failed request gives the view no
 * callback.
 */
package com.zb.xiakebangbang.app.presenter;

import com.zb.xiakebangbang.app.base.BasePresenter;
import com.zb.xiakebangbang.app.bean.PublishXSBean;
import com.zb.xiakebangbang.app.contract.MyTaskContract;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;

import io.reactivex.disposables.Disposable;

public class MyTaskPresenter extends BasePresenter<MyTaskContract.MyTaskView>
        implements MyTaskContract.IMyTaskPresenter {

    @Override
    public void getPublishXSList(String type, int page, int pageSize) {
        // type, page and pageSize go into the request unchanged, with no paging arithmetic done
        // here.
        HttpUtils.getUtils().getPublishXSList(type, page, pageSize, new BaseObserver<BaseResult<BaseListResult<PublishXSBean>>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult<BaseListResult<PublishXSBean>> value) {
                // The reply is forwarded whole, so unpacking the list and its paging data is left
                // to the view.
                mView.onTaskPubListSuccess(value);
            }

            @Override
            public void error(String message) {

            }
        });
    }

}
