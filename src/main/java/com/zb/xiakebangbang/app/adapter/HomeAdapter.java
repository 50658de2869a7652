/*
 * Renders TaskListBean tasks as rows of the home list and picks one of two looks per row from
 * getIsShareRead(). A value of 1 gives a share-read card: content image, two title lines, max unit
 * price, no counts or project name. Any other value gives a normal task: circular avatar, type,
 * project name, unit price and success and surplus counts. A tap opens ShareTaskDetailActivity or
 * TaskDetailsActivity, chosen by the same flag, with the id as a string. The reward icon's
 * visibility follows the static MainActivity.isChannel. The constructor's list is read but never
 * changed here.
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

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    private final Context context;
    private final List<TaskListBean> data;

    public HomeAdapter(Context context, List<TaskListBean> data) {
        this.context = context;
        this.data = data;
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
        @BindView(R.id.img_shang)
        ImageView imgShang;
        @BindView(R.id.llCount)
        LinearLayout llCount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.newest_recycler_item, null));
    }


    @Override
    public void onBindViewHolder(HomeAdapter.ViewHolder holder, int position) {
        final TaskListBean bean = data.get(position);
        // Rows are recycled, so views that the share-read branch hides are shown again before the
        // branch runs. Without this, a reused row would keep them GONE.
        holder.tv02Id.setVisibility(View.VISIBLE);
        holder.tv03Id.setVisibility(View.VISIBLE);
        holder.llCount.setVisibility(View.VISIBLE);

        holder.tv01Id.setText(bean.getTitle());
        holder.tv02Id.setText(bean.getTaskTypeStr());
        holder.tv03Id.setText(bean.getProjectName());
        holder.tv05Id.setText(bean.getTaskSuccessCount() + "");
        holder.tv06Id.setText(bean.getTaskSurplusCount() + "");

        if (bean.getIsShareRead() == 1) {
            holder.llCount.setVisibility(View.GONE);
            holder.tv03Id.setVisibility(View.GONE);
            // intValue truncates toward zero, so a max unit price of 12.9 shows as 12.
            holder.tv04Id.setText(Double.valueOf(bean.getMaxUnitPrice()).intValue() + "");
            // Max lines are set in both branches because a recycled row keeps the previous row's
            // setting.
            holder.tv01Id.setMaxLines(2);
            Glide.with(context).
                    load(bean.getContentImgUrl()).into(holder.imageId);
        } else {
            holder.tv01Id.setMaxLines(1);
            holder.tv02Id.setVisibility(View.VISIBLE);
            holder.tv02Id.setText(bean.getTaskTypeStr());
            holder.tv03Id.setVisibility(View.VISIBLE);
            holder.tv03Id.setText(bean.getProjectName());
            Glide.with(context).
                    load(bean.getHeadimgurl()).apply(new RequestOptions().circleCrop()).into(holder.imageId);
            holder.tv04Id.setText(Double.valueOf(bean.getUnitPrice()).intValue() + "");
            holder.tv05Id.setText(bean.getTaskSuccessCount() + "");
            holder.tv06Id.setText(bean.getTaskSurplusCount() + "");
        }

        // Only the values "0" and "1" change imgShang's visibility. Any other value leaves it as
        // it was last set.
        if (MainActivity.isChannel.equals("0")) {
            holder.imgShang.setVisibility(View.VISIBLE);
        } else if (MainActivity.isChannel.equals("1")) {
            holder.imgShang.setVisibility(View.GONE);

        }

        // The listener captures this bind's bean, so a click opens the bound item, chosen by the
        // same isShareRead test as the row's look.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.getIsShareRead() == 1) {
                    context.startActivity(new Intent(context, ShareTaskDetailActivity.class).putExtra("id", bean.getId() + ""));
                } else {
                    context.startActivity(new Intent(context, TaskDetailsActivity.class).putExtra("id", bean.getId() + ""));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked for an item in that
        // case.
        return data == null ? 0 : data.size();
    }
}
