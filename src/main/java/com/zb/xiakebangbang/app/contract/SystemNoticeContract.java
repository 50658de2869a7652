/*
 * Pairs a paged request that takes only current page and page size with a view callback receiving
 * SystemCenterBean items wrapped in BaseListResult and BaseResult.
 */
package com.zb.xiakebangbang.app.contract;

import com.zb.xiakebangbang.app.base.BaseView;
import com.zb.xiakebangbang.app.bean.SystemCenterBean;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseResult;

public interface SystemNoticeContract {
    interface SystemNoticeView extends BaseView {
        void onNoticeListSuccess(BaseResult<BaseListResult<SystemCenterBean>> noticeBeans);


    }

    interface ISystemNoticePresenter {
        void getSystemNotice(int current,int pageSize);

    }
}
