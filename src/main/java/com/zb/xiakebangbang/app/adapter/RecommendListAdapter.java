/*
 * Shows a list of recommended tasks, each row with an image, title, type, price and two counts,
 * and opens one of two detail screens on tap. The constructor swaps a null list for an empty one,
 * so getItemCount always has a list to measure. onBindViewHolder picks the image, the price field
 * and the target activity from the bean's share-read flag. It also shows or hides a badge from the
 * static channel value held on MainActivity.
 */
package com.zb.xiakebangbang.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.MainActivity;
import com.zb.xiakebangbang.app.activity.ShareTaskDetailActivity;
import com.zb.xiakebangbang.app.activity.TaskDetailsActivity;
import com.zb.xiakebangbang.app.bean.RecommendListBean;

import java.util.ArrayList;
import java.util.List;

public class RecommendListAdapter extends RecyclerView.Adapter<RecommendListAdapter.ViewHolder> {

    /**
     * Held by reference, so changes the caller makes to this list reach the screen only after a
     * notify call.
     */
    private List<RecommendListBean> data;
    private final Context context;

    public RecommendListAdapter(Context context, List<RecommendListBean> data) {
        this.context = context;
        if (data != null) {
            this.data = data;
        } else {
            this.data = new ArrayList<>();
        }
    }

    @Override
    public RecommendListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root layout params of home_item are not applied against
        // the RecyclerView.
        return new RecommendListAdapter.ViewHolder(View.inflate(context, R.layout.home_item, null));
    }

    @Override
    public void onBindViewHolder(RecommendListAdapter.ViewHolder holder, int position) {
        final RecommendListBean bean = data.get(position);
        holder.tv01Id.setText(bean.getTitle());
        holder.tv02Id.setText(bean.getTaskTypeStr());
        // Concatenating with an empty string turns the count into text, so setText never takes a
        // number as a resource id.
        holder.tv04Id.setText(bean.getTaskSuccessCount() + "");
        holder.tv05Id.setText(bean.getTaskSurplusCount() + "");
        // A flag of 1 uses the content image and the maximum unit price and opens
        // ShareTaskDetailActivity. Any other value uses the head image and the unit price and
        // opens TaskDetailsActivity. Both pass the bean id under the key id.
        if (bean.getIsShareRead() == 1) {
            holder.imageId.setImageURI(bean.getContentImgUrl());
            // Double.valueOf followed by intValue truncates toward zero, so a price of 2.9 shows
            // as 2.
            holder.tv03Id.setText(Double.valueOf(bean.getMaxUnitPrice()).intValue() + "");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, ShareTaskDetailActivity.class).putExtra("id", bean.getId()));
                }
            });
        } else {
            holder.imageId.setImageURI(bean.getHeadimgurl());
            holder.tv03Id.setText(Double.valueOf(bean.getUnitPrice()).intValue() + "");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, TaskDetailsActivity.class).putExtra("id", bean.getId()));
                }
            });
        }
        // A channel value of "0" shows the badge and "1" hides it; any other value leaves whatever
        // visibility the recycled holder last had.
        if (MainActivity.isChannel.equals("0")){
            holder.imgShang1.setVisibility(View.VISIBLE);
        } else if (MainActivity.isChannel.equals("1")){
            holder.imgShang1.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Inner holder whose annotated fields are filled by the generated binding when
     * ButterKnife.bind runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_id)
        SimpleDraweeView imageId;
        @BindView(R.id.tv_01_id)
        TextView tv01Id;
        @BindView(R.id.tv_02_id)
        TextView tv02Id;
        @BindView(R.id.tv_03_id)
        TextView tv03Id;
        @BindView(R.id.wanCheng)
        TextView wanCheng;
        @BindView(R.id.tv_04_id)
        TextView tv04Id;
        @BindView(R.id.shengYu)
        TextView shengYu;
        @BindView(R.id.tv_05_id)
        TextView tv05Id;
        @BindView(R.id.img_shang_1)
        ImageView imgShang1;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
