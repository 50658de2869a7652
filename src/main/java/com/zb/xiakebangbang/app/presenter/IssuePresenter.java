/*
 * Requests the list of task types with no arguments and passes the whole wrapped reply to the
 * view's onTaskTypeListSuccess. The error hook is empty, so a failed request leaves the view
 * without any callback. The view is read from the inherited mView when the reply arrives.
 */
package com.zb.xiakebangbang.app.presenter;

import com.zb.xiakebangbang.app.base.BasePresenter;
import com.zb.xiakebangbang.app.bean.TaskTypeBean;
import com.zb.xiakebangbang.app.contract.IssueContract;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class IssuePresenter extends BasePresenter<IssueContract.IssueView> implements IssueContract.IIssuePresenter {

    @Override
    public void getIssue() {

        HttpUtils.getUtils().getTaskType(new BaseObserver<BaseResult<List<TaskTypeBean>>>() {


            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult<List<TaskTypeBean>> value) {
                mView.onTaskTypeListSuccess(value);
            }

            @Override
            public void error(String message) {

            }
        });

    }

}
