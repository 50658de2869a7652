/*
 * Lists string items as one task_recycler_item row each, with a delete button that asks for
 * confirmation in an AlertDialog. Confirming removes the item at the holder's current adapter
 * position and redraws every row; cancelling does nothing. The list belongs to the caller, so
 * removals change it for the caller too.
 */
package com.zb.xiakebangbang.app.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zb.xiakebangbang.app.R;

import java.util.ArrayList;
import java.util.List;

public class TaskRecycler2Adapter extends RecyclerView.Adapter<TaskRecycler2Adapter.ViewHolder> {
    private final Context context;
    private final List<String> list;

    public TaskRecycler2Adapter(Context context, ArrayList list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public TaskRecycler2Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaskRecycler2Adapter.ViewHolder(View.inflate(context, R.layout.task_recycler_item, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(context)
                        .setTitle("删除确认")
                        .setMessage("你确定要删除第1个操作步骤吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The position is read when the dialog is confirmed, not when the
                                // row was bound. It is -1 (NO_POSITION) once the holder is no
                                // longer bound, and List.remove(-1) throws
                                // IndexOutOfBoundsException.
                                list.remove(holder.getAdapterPosition());
                                // A full redraw rebinds every row, so positions captured earlier
                                // do not go stale.
                                notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data exists.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.drag)
        ImageView drag;
        @BindView(R.id.qrCode)
        TextView qrCode;
        @BindView(R.id.delete)
        ImageView delete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
