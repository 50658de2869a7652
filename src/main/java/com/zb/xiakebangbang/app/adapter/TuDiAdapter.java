/*
 * Shows TeamBean entries as rows with a circular avatar, a role label, a phone number and a
 * creation time, and opens a TeamInfoDialogFragment for the tapped entry. The list given to the
 * constructor is held by reference: addData inserts into it and reports one inserted row, while
 * removeData swaps in a new empty list and redraws everything. The context must be an
 * AppCompatActivity, because the click handler casts it to reach the fragment manager.
 */
package com.zb.xiakebangbang.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.bean.TeamBean;
import com.zb.xiakebangbang.app.dialog.TeamInfoDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TuDiAdapter extends RecyclerView.Adapter<TuDiAdapter.ViewHolder> {
    private final Context context;
    private List<TeamBean> data;


    public TuDiAdapter(Context context, List<TeamBean> list) {
        this.data = list;
        this.context = context;
    }

    @Override
    public TuDiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TuDiAdapter.ViewHolder(View.inflate(context, R.layout.tudi_item, null));
    }

    @Override
    public void onBindViewHolder(TuDiAdapter.ViewHolder holder, int position) {
        TeamBean teamBean = data.get(position);
        // Glide crops the avatar to a circle and shows img_unhead if loading fails.
        Glide.with(context).load(teamBean.getHeadimgurl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.img_unhead).into(holder.imgHead);

        // A new formatter is built on every bind and renders getCreateTime, e.g. "2020-01-05
        // 09:30:00".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //昵称
        if (!TextUtils.isEmpty(teamBean.getNickname())){
            // The nickname is written first and cleared when empty, so a recycled row never keeps
            // the previous entry's name. The level check below may overwrite it.
            holder.tvSf.setText(teamBean.getNickname());
        } else {
            holder.tvSf.setText("");
        }
        //手机号
        holder.tvPhone.setText(teamBean.getMobile());
        //邀请时间
        holder.tvTime.setText(simpleDateFormat.format(teamBean.getCreateTime()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeamInfoDialogFragment dialogFragment  = new TeamInfoDialogFragment(context,teamBean);
                // The cast fails with ClassCastException if the adapter was built with a context
                // that is not an AppCompatActivity.
                dialogFragment.show(((AppCompatActivity)context).getSupportFragmentManager(),"");
            }
        });

        //等级 1=徒弟 2=徒儿 3=徒孙
        if (teamBean.getLevel() == 1){
            // A level of 1, 2 or 3 replaces the nickname with a role label, so level 2 with
            // nickname "A" shows 徒儿. Any other level keeps the nickname, or the empty string.
            holder.tvSf.setText("徒弟");
        }else if (teamBean.getLevel() == 2){
            holder.tvSf.setText("徒儿");
        }else if (teamBean.getLevel() == 3){
            holder.tvSf.setText("徒孙");
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addData(TeamBean data1, int position) {
        // The position must lie between 0 and the current size, or List.add throws
        // IndexOutOfBoundsException.
        this.data.add(position, data1);
        notifyItemInserted(position);
    }

    public void removeData() {
        // The field is pointed at a new list rather than clearing the old one, so the caller's
        // list keeps its items and later addData calls go into the new list.
        this.data = new ArrayList<>();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.imgHead)
        ImageView imgHead;
        @BindView(R.id.tv_team_phone)
        TextView tvPhone;
        @BindView(R.id.tv_team_sf)
        TextView tvSf;
        @BindView(R.id.tv_team_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class. The returned
            // Unbinder is not kept, so these fields are never cleared.
            ButterKnife.bind(this, itemView);
        }
    }
}
