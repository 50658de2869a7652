/*
 * Shows the name of each TaskTypeBean in a one-line row. It has no click handling and no methods
 * to change the data, so the given list is shown as passed in. Changes made to that list from
 * outside need an adapter notify call to appear.
 */
package com.zb.xiakebangbang.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.bean.TaskTypeBean;

import java.util.List;

public class XSChooseAdapter extends RecyclerView.Adapter<XSChooseAdapter.ViewHolder> {
    private Context context = null;
    List<TaskTypeBean> taskTypeData = null;

    public XSChooseAdapter(Context cotext, List<TaskTypeBean> taskTypeData) {
        this.context = cotext;
        this.taskTypeData = taskTypeData;
    }

    public XSChooseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new XSChooseAdapter.ViewHolder(View.inflate(context, R.layout.xs_choose_item, null));
    }

    public void onBindViewHolder(XSChooseAdapter.ViewHolder holder, int position) {
        // The row text comes only from getName; nothing else of the bean is shown.
        holder.itemName.setText(taskTypeData.get(position).getName());
    }


    public int getItemCount() {
        // The list must not be null here, or this call throws NullPointerException.
        return taskTypeData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_item_name)
        TextView itemName;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
