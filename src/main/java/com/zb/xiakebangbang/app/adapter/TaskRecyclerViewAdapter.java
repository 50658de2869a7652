/*
 * Shows a draggable list of default task steps, one per row, each with its step type name and, for
 * steps still waiting to be completed, a visible hint text. Implementing DraggableModule lets
 * BaseQuickAdapter add drag support. The constructor passes only the layout, so the data is
 * supplied later.
 */
package com.zb.xiakebangbang.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.bean.TaskTypeBean;

public class TaskRecyclerViewAdapter extends BaseQuickAdapter<TaskTypeBean.DefaultStepBean, BaseViewHolder> implements DraggableModule {

    public TaskRecyclerViewAdapter() {
        super(R.layout.task_recycler_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskTypeBean.DefaultStepBean item) {


        // String concatenation turns a null name into the text null instead of throwing.
        helper.setText(R.id.qrCode, item.getStepTypeName() + "");
        if (item.isWaitPerfect()) {
            helper.setVisible(R.id.defhint, true);
            helper.setText(R.id.defhint, item.getDefHit() + "");
        } else {
            helper.setVisible(R.id.defhint, false);
            helper.setText(R.id.defhint, "");
        }

    }
}
