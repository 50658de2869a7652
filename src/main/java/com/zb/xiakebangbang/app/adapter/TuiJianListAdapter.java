/*
 * Lists TaskListBean tasks as rows in one of two layouts, chosen per item by getIsShareRead. When
 * it is 1, the row shows the content image, up to two title lines and the maximum price, and hides
 * the tag and count rows. Otherwise it shows a circular avatar, one title line, type and project
 * tags, the unit price, and the success and remaining counts. Tapping a row opens a detail
 * activity with the task id. The static MainActivity.isChannel toggles imgShang2. The list is held
 * by reference: addData inserts into it and removeData swaps in a new empty list.
 */
package com.zb.xiakebangbang.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.MainActivity;
import com.zb.xiakebangbang.app.activity.ShareTaskDetailActivity;
import com.zb.xiakebangbang.app.activity.TaskDetailsActivity;
import com.zb.xiakebangbang.app.bean.TaskListBean;

import java.util.ArrayList;
import java.util.List;

public class TuiJianListAdapter extends RecyclerView.Adapter<TuiJianListAdapter.ViewHolder> {
    private Context context;
    private List<TaskListBean> dataList;

    public TuiJianListAdapter(Context context, List<TaskListBean> list) {
        this.context = context;
        this.dataList = list;
    }

    @Override
    public TuiJianListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TuiJianListAdapter.ViewHolder(View.inflate(context, R.layout.tuijian_list_item, null));
    }

    @Override
    public void onBindViewHolder(TuiJianListAdapter.ViewHolder holder, int position) {
        TaskListBean taskListBean = dataList.get(position);
        //任务标题
        holder.tv01Id.setText(taskListBean.getTitle());
        // Rows are recycled, so visibility is reset on every bind. Without this, a row last used
        // for a share-read task would keep its tag and count rows hidden.
        holder.tv02Id.setVisibility(View.VISIBLE);
        holder.tv03Id.setVisibility(View.VISIBLE);
        holder.llCount.setVisibility(View.VISIBLE);
        holder.lltag.setVisibility(View.VISIBLE);
        //是分享"否？ 0=否 1=是 是显示最高赏金
        if (taskListBean.getIsShareRead() == 1) {
            holder.tv01Id.setMaxLines(2);
            // The content image is loaded without the circle crop that the avatar branch applies.
            Glide.with(context).load(taskListBean.getContentImgUrl()).into(holder.imageId);
            holder.lltag.setVisibility(View.GONE);
            holder.llCount.setVisibility(View.GONE);

            // The price goes through Double.valueOf(...).intValue(), which drops the fraction, so
            // 12.9 shows as "12".
            holder.tv04Id.setText("" + Double.valueOf(taskListBean.getMaxUnitPrice()).intValue());

        } else {
            //任务标题
            holder.tv01Id.setMaxLines(1);
            //标签显示
            holder.tv02Id.setVisibility(View.VISIBLE);
            String taskTypeString = taskListBean.getTaskTypeStr();
            holder.tv02Id.setText(taskTypeString);
            holder.tv03Id.setVisibility(View.VISIBLE);
            holder.tv03Id.setText(taskListBean.getProjectName());
            //头像
            Glide.with(context).load(taskListBean.getHeadimgurl())
                    .apply(new RequestOptions()
                            .circleCrop()).into(holder.imageId);
            // Same truncation as the max price: a unit price of 0.5 shows as "0".
            holder.tv04Id.setText("" + Double.valueOf(taskListBean.getUnitPrice()).intValue());
            holder.tv05Id.setText("" + taskListBean.getTaskSuccessCount());
            holder.tv06Id.setText("" + taskListBean.getTaskSurplusCount());

        }

        holder.tv02Id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        holder.tv03Id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (taskListBean.getIsShareRead() == 1) {
                    // Both branches pass the id as a String under the key "id". Only the target
                    // activity differs.
                    context.startActivity(new Intent(context, ShareTaskDetailActivity.class).putExtra("id",taskListBean.getId()+""));
                } else {
                    context.startActivity(new Intent(context, TaskDetailsActivity.class).putExtra("id", "" + taskListBean.getId()));
                }
            }
        });
        // isChannel must not be null here. Values other than "0" and "1" leave imgShang2 as the
        // recycled row last had it.
        if (MainActivity.isChannel.equals("0")) {
            holder.imgShang2.setVisibility(View.VISIBLE);
        } else if (MainActivity.isChannel.equals("1")) {
            holder.imgShang2.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the adapter was built with a null list.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * The item goes in at position, which the insert notification names.
     */
    public void addData(TaskListBean data1, int position) {
        // The position must lie between 0 and the current size, or List.add throws
        // IndexOutOfBoundsException.
        this.dataList.add(position, data1);
        notifyItemInserted(position);
    }

    public void removeData() {
        // Replaces the reference rather than clearing, so the caller's original list keeps its
        // items.
        this.dataList = new ArrayList<>();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.image_id)
        SimpleDraweeView imageId;
        @BindView(R.id.tv_01_id)
        TextView tv01Id;
        @BindView(R.id.tv_02_id)
        TextView tv02Id;
        @BindView(R.id.tv_03_id)
        TextView tv03Id;
        @BindView(R.id.tv_04_id)
        TextView tv04Id;
        @BindView(R.id.wan)
        ImageView wan;
        @BindView(R.id.wanCheng)
        TextView wanCheng;
        @BindView(R.id.tv_05_id)
        TextView tv05Id;
        @BindView(R.id.shengYu)
        TextView shengYu;
        @BindView(R.id.tv_06_id)
        TextView tv06Id;
        @BindView(R.id.llCount)
        LinearLayout llCount;
        @BindView(R.id.lltag)
        LinearLayout lltag;
        @BindView(R.id.img_shang_2)
        ImageView imgShang2;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding. The Unbinder is not kept.
            ButterKnife.bind(this, itemView);


        }
    }
}
