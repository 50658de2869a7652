/*
 * Pairs a paged request filtered by a status string with a view callback receiving XsListBean
 * items in BaseListResult and BaseResult; the page values are ints.
 */
package com.zb.xiakebangbang.app.contract;

import com.zb.xiakebangbang.app.base.BaseView;
import com.zb.xiakebangbang.app.bean.XsListBean;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseResult;

public interface XSListContract {
    interface XSListView extends BaseView {
        void onXSLIstSuccess(BaseResult<BaseListResult<XsListBean>> xsListBeans);


    }

    interface IXSListPresenter {
        void getXSList(String status,int page,int pageSize);

    }
}
