/*
 * Pairs a view callback receiving a BaseResult list of TaskTypeBean with a no-argument request
 * method, so the request passes no filter or paging values.
 */
package com.zb.xiakebangbang.app.contract;

import com.zb.xiakebangbang.app.base.BaseView;
import com.zb.xiakebangbang.app.bean.TaskTypeBean;
import com.zb.xiakebangbang.app.net.BaseResult;

import java.util.List;

public interface IssueContract {
    interface IssueView extends BaseView {
        void onTaskTypeListSuccess(BaseResult<List<TaskTypeBean>> taskTypeBeans);

    }

    interface IIssuePresenter {
        void getIssue();

    }
}
