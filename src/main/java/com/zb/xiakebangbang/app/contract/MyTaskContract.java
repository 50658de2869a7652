/*
 * Pairs a request for a paged PublishXSBean list, filtered by a status string plus current page
 * and page size, with a view callback receiving such items in BaseListResult and BaseResult.
 */
package com.zb.xiakebangbang.app.contract;

import com.zb.xiakebangbang.app.base.BaseView;
import com.zb.xiakebangbang.app.bean.PublishXSBean;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseResult;

public interface MyTaskContract {
    interface MyTaskView extends BaseView {
        void onTaskPubListSuccess(BaseResult<BaseListResult<PublishXSBean>> publishXSBean);


    }

    interface IMyTaskPresenter {
        void getPublishXSList(String status,int current,int pageSize);

    }
}
