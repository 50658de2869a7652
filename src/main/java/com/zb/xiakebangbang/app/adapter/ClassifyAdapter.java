/*
 * Lists task types in a RecyclerView, one classify_item row per entry, each showing the entry's
 * name. Position i maps straight to data.get(i). The list passed in is kept by reference, so later
 * changes to it show only after the caller notifies the adapter.
 */
package com.zb.xiakebangbang.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.bean.TaskTypeBean;

import java.util.List;

public class ClassifyAdapter extends RecyclerView.Adapter<ClassifyAdapter.ViewHolder> {


    private final Context context;
    private final List<TaskTypeBean> data;

    public ClassifyAdapter(Context context, List<TaskTypeBean> data) {

        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.classify_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Runs for every bind, so a reused holder always gets the name for its new position.
        viewHolder.classifyText.setText(data.get(i).getName());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * An inner class that is not static, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.classify_text)
        TextView classifyText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills classifyText from the row view through ButterKnife.
            ButterKnife.bind(this,itemView);
        }
    }
}
