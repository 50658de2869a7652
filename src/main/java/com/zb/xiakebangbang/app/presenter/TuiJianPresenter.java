/*
 * Builds a filter map for the task list from the optional taskTypeId, orderType and sear values
 * plus paging. It sends the map with the same getTaskList request that HomePresenter uses, and the
 * wrapped reply goes to onTaskListSuccess. A failed request gives the view no callback.
 */
package com.zb.xiakebangbang.app.presenter;

import com.zb.xiakebangbang.app.base.BasePresenter;
import com.zb.xiakebangbang.app.bean.TaskListBean;
import com.zb.xiakebangbang.app.contract.TuiJianContract;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class TuiJianPresenter extends BasePresenter<TuiJianContract.TuiJIanView>
        implements TuiJianContract.ITuiJIanPresenter {


    @Override
    public void getTuiJianList(String taskTypeId, String orderType, String sear, int p, int pagesize) {
        // A key is added only when its filter is non-null, so null means the key is left out
        // entirely. An empty string is still sent as a key with an empty value.
        Map<String, String> map = new HashMap<>();
        if (taskTypeId != null) {
            map.put("taskTypeId", taskTypeId);
        }
        if (orderType != null) {
            map.put("orderType", orderType);
        }
        if (sear != null) {
            map.put("sear", sear);
        }
        // The paging keys are always added, converted to text. For example, p = 2 and pagesize =
        // 20 give "page" → "2" and "pagesize" → "20".
        map.put("page", "" + p);
        map.put("pagesize", "" + pagesize);

        HttpUtils.getUtils().getTaskList(map, new BaseObserver<BaseResult<BaseListResult<TaskListBean>>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult<BaseListResult<TaskListBean>> value) {
                mView.onTaskListSuccess(value);
            }

            @Override
            public void error(String message) {

            }
        });
    }

}
