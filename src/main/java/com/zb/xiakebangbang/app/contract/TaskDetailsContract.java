/*
 * Pairs a request for one task by its id string with a view callback receiving a single
 * TaskDetailsBean wrapped in BaseResult, not a list.
 */
package com.zb.xiakebangbang.app.contract;

import com.zb.xiakebangbang.app.base.BaseView;
import com.zb.xiakebangbang.app.bean.TaskDetailsBean;
import com.zb.xiakebangbang.app.net.BaseResult;

public interface TaskDetailsContract {
    interface TaskDetailsView extends BaseView {
        void onDetailsSuccess(BaseResult<TaskDetailsBean> taskDetailsBean);


    }

    interface ITaskDetailsPresenter {
        void getTaskDetails(String taskId);


    }
}
