/*
 * Pairs a paged request that passes a token alongside page and page size with a view callback
 * receiving TxRecordListBean items in BaseListResult and BaseResult.
 */
package com.zb.xiakebangbang.app.contract;

import com.zb.xiakebangbang.app.base.BaseView;
import com.zb.xiakebangbang.app.bean.TxRecordListBean;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseResult;

public interface TxRecordContract {
    interface TxRecordView extends BaseView {
        void onTxRecordListSuccess(BaseResult<BaseListResult<TxRecordListBean>> TxRecordListBeans);


    }

    interface ITxRecordPresenter {
        void getTxRecordList(String token, int page, int pageSize);

    }
}
