/*
 * Fetches the details of one task by id and reports back to the view. The wrapped TaskDetailsBean
 * goes to onDetailsSuccess, and a failure message from the error hook goes to showMessage. The id
 * is passed as given, so an empty id is not caught here.
 */
package com.zb.xiakebangbang.app.presenter;

import com.zb.xiakebangbang.app.base.BasePresenter;
import com.zb.xiakebangbang.app.bean.TaskDetailsBean;
import com.zb.xiakebangbang.app.contract.TaskDetailsContract;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;

import io.reactivex.disposables.Disposable;

public class TaskDetailsPresenter extends BasePresenter<TaskDetailsContract.TaskDetailsView>
        implements TaskDetailsContract.ITaskDetailsPresenter {

    @Override
    public void getTaskDetails(String id) {

        HttpUtils.getUtils().getTaskDetails(id, new BaseObserver<BaseResult<TaskDetailsBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult<TaskDetailsBean> value) {
                mView.onDetailsSuccess(value);
            }

            @Override
            public void error(String message) {
                mView.showMessage(message);
            }
        });
    }

}
