/*
 * Pairs a view callback that receives a paged HelpCenterBean list, wrapped in BaseResult and
 * BaseListResult, with a request method taking a classify id and paging values.
 */
package com.zb.xiakebangbang.app.contract;

import com.zb.xiakebangbang.app.base.BaseView;
import com.zb.xiakebangbang.app.bean.HelpCenterBean;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseResult;

public interface HelpCenterContract {
    interface HelpCenterView extends BaseView {
        void onListSuccess(BaseResult<BaseListResult<HelpCenterBean>> helpCenterBeanBaseResult);


    }

    interface IHelpCenterPresenter {
        void getHelpCenter(String classifyId, int page, int pageSize);

    }
}
