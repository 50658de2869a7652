/*
 * Pairs a paged request filtered by task id and state with a view callback receiving
 * ReceiveOrderBean items in BaseListResult inside BaseResult; the id and state are passed as
 * Strings, the page values as ints.
 */
package com.zb.xiakebangbang.app.contract;

import com.zb.xiakebangbang.app.base.BaseView;
import com.zb.xiakebangbang.app.bean.ReceiveOrderBean;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseResult;

public interface ReceiveOrderContract {
    interface ReceiveOrderView extends BaseView {
        void onReceiveOrderSuccess(BaseResult<BaseListResult<ReceiveOrderBean>> receiveOrderBeans);


    }

    interface IReceiveOrderPresenter {
        void getReceiveOrderList(String taskId,String state,int page,int pageSize);

    }
}
