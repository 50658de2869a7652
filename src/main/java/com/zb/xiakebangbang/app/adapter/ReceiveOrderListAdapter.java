/*
 * Binds a list of takers to rows. The list passed in is held, not copied, and addData and
 * removeData change what the adapter shows. Each bind formats the times, picks the avatar source
 * and sets a click listener for that row's bean.
 */
package com.zb.xiakebangbang.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.OrderGiveActivity;
import com.zb.xiakebangbang.app.bean.ReceiveOrderBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The takers of one of my tasks: avatar, nickname, receive and delivery times and status. A tap
 * opens the delivery's review screen with the receive id.
 */
public class ReceiveOrderListAdapter extends RecyclerView.Adapter<ReceiveOrderListAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts as the caller's list. removeData swaps in a new empty list, after which changes to
     * the caller's list no longer drive the rows.
     */
    private List<ReceiveOrderBean> data;

    public ReceiveOrderListAdapter(Context context, List<ReceiveOrderBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // The times are formatted as epoch milliseconds in the device's time zone, with a new
        // formatter made on every bind.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ReceiveOrderBean bean = data.get(i);
        holder.tvNickname.setText(bean.getNickname());
        holder.tvStatus.setText(bean.getRecevieStatusStr());
        holder.tvReceiveTime.setText("领取时间：" + simpleDateFormat.format(bean.getStartTime()));
        // A submit time of 0 or less hides the line. Its text is still set below, but it is not
        // seen.
        holder.tvSubTime.setVisibility(bean.getSubTime() > 0 ? View.VISIBLE : View.GONE);
        holder.tvSubTime.setText("提交时间：" + simpleDateFormat.format(bean.getSubTime()));
        // A null or empty URL uses the default avatar directly, and a failed load falls back to
        // the same image.
        if (TextUtils.isEmpty(bean.getHeadimgurl())) {
            holder.imgHead.setImageResource(R.mipmap.img_unhead);
        } else {
            Glide.with(context).load(bean.getHeadimgurl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.img_unhead)
                    .into(holder.imgHead);
        }
        // The listener is set again on each bind, so a recycled row opens the bean it currently
        // shows.
        holder.itemView.setOnClickListener(v ->
                context.startActivity(new Intent(context, OrderGiveActivity.class).putExtra("id", bean.getId())));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Inserts at position, moving later rows down by one, and animates only that row.
     */
    public void addData(ReceiveOrderBean bean, int position) {
        data.add(position, bean);
        notifyItemInserted(position);
    }

    /**
     * Clears all rows with a full refresh.
     */
    public void removeData() {
        data = new ArrayList<>();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgHead;
        TextView tvNickname;
        TextView tvStatus;
        TextView tvReceiveTime;
        TextView tvSubTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgHead = itemView.findViewById(R.id.img_receive_head);
            tvNickname = itemView.findViewById(R.id.tv_receive_nickname);
            tvStatus = itemView.findViewById(R.id.tv_receive_status);
            tvReceiveTime = itemView.findViewById(R.id.tv_receive_start_time);
            tvSubTime = itemView.findViewById(R.id.tv_receive_sub_time);
        }
    }
}
