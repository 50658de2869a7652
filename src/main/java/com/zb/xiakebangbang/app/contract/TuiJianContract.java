/*
 * Pairs a paged task-list request, filtered by task type id, order type and a sear string, with a
 * view callback receiving TaskListBean items in BaseListResult and BaseResult; the same wrapped
 * type is what HomeContract's new-task callback receives.
 */
package com.zb.xiakebangbang.app.contract;

import com.zb.xiakebangbang.app.base.BaseView;
import com.zb.xiakebangbang.app.bean.TaskListBean;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseResult;

public interface TuiJianContract {
    interface TuiJIanView extends BaseView {
        void onTaskListSuccess(BaseResult<BaseListResult<TaskListBean>> taskListBeans);


    }

    interface ITuiJIanPresenter {
        /**
         * Arguments are positional Strings then ints; swapping orderType and sear still compiles.
         */
        void getTuiJianList(String taskTypeId,String orderType,String sear,int page,int pageSize);


    }
}
