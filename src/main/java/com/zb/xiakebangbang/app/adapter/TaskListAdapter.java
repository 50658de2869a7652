/*
 * Puts each task item's title into the tv_01_id view of whatever layout id the caller passes, so
 * that layout must contain tv_01_id. BaseQuickAdapter handles holder creation and the item count.
 */
package com.zb.xiakebangbang.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.bean.TuiJianListBean;

import java.util.List;

public class TaskListAdapter extends BaseQuickAdapter<TuiJianListBean.DataBean.DataListBean, BaseViewHolder> {

    /**
     * Same list reference that is handed to the superclass.
     */
    private List<TuiJianListBean.DataBean.DataListBean> data;

    public TaskListAdapter(int layoutResId, List<TuiJianListBean.DataBean.DataListBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, TuiJianListBean.DataBean.DataListBean item) {
        helper.setText(R.id.tv_01_id, item.getTitle());
    }
}
