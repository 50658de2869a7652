/*
 * Shows TxRecordListBean entries as rows with an amount, a channel label chosen by bank type, a
 * submit time, and a status text colored by audit status. Three detail rows, for audit time, pass
 * time and refusal reason, are shown or hidden by that status. The list is held by reference:
 * addData inserts into it and removeData swaps in a new empty list.
 */
package com.zb.xiakebangbang.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.bean.TxRecordListBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TxRecordAdapter extends RecyclerView.Adapter<TxRecordAdapter.ViewHolder> {
    private final Context context;
    private List<TxRecordListBean> data;


    public TxRecordAdapter(Context context, List<TxRecordListBean> list) {
        this.data = list;
        this.context = context;
    }

    @Override
    public TxRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TxRecordAdapter.ViewHolder(View.inflate(context, R.layout.tx_record_list_item, null));
    }

    @Override
    public void onBindViewHolder(TxRecordAdapter.ViewHolder holder, int position) {
        TxRecordListBean txRecordListBean = data.get(position);
        // One formatter per bind renders getAddTime and getUpdTime as "yyyy-MM-dd HH:mm:ss".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


        // The fee is truncated to an int and then divided by 1000 in integer arithmetic. So 2500
        // shows as ¥2, and anything below 1000 shows as ¥0.
        int money = Double.valueOf(txRecordListBean.getExtractFee()).intValue() / 1000;
        holder.txType.setText("¥" + money);
        holder.TxTjTime.setText(simpleDateFormat.format(txRecordListBean.getAddTime()));

        // Only bank types 20 and 30 set the labels. Any other value leaves the texts a recycled
        // row last had.
        if (txRecordListBean.getBankType() == 20) {
            holder.txNicker.setText("微信昵称");
            holder.tvPayNicker.setText("");
            holder.txStyle.setText("微信");

        } else if (txRecordListBean.getBankType() == 30) {
            holder.txNicker.setText("支付宝昵称");
            holder.tvPayNicker.setText("");
            holder.txStyle.setText("支付宝");
        }

        // Status 10 hides all three detail rows, 20 shows only the pass-time row, and 30 shows the
        // audit-time and refusal rows. Other status values keep the previous color and visibility.
        holder.txStatus.setText(txRecordListBean.getAuditStatusStr());
        //txStatus进度状态:状态 10=审核中 20=审核成功 30=审核失败
        if (txRecordListBean.getAuditStatus() == 10) {
            //审核中
            holder.txStatus.setTextColor(context.getResources().getColor(R.color.text_yellow));

            holder.rlSheHe.setVisibility(View.GONE);
            holder.rlSheHePass.setVisibility(View.GONE);
            holder.rlRefuse.setVisibility(View.GONE);
        } else if (txRecordListBean.getAuditStatus() == 20) {
            holder.txStatus.setTextColor(context.getResources().getColor(R.color.text_green));

            holder.rlSheHe.setVisibility(View.GONE);
            holder.rlSheHePass.setVisibility(View.VISIBLE);

            holder.rlRefuse.setVisibility(View.GONE);
            //审核时间显示
            holder.txShenHePassTime.setText(simpleDateFormat.format(txRecordListBean.getUpdTime()));

        } else if (txRecordListBean.getAuditStatus() == 30) {
            holder.txStatus.setTextColor(context.getResources().getColor(R.color.text_red));

            // The time and reason texts are also set again after this chain for every status, so
            // the hidden rows are filled too.
            holder.rlSheHe.setVisibility(View.VISIBLE);
            holder.rlSheHePass.setVisibility(View.GONE);
            holder.rlRefuse.setVisibility(View.VISIBLE);
            //审核时间显示
            holder.txShenHeTime.setText(simpleDateFormat.format(txRecordListBean.getUpdTime()));
            //拒绝原因显示
            holder.txRefuse.setText(txRecordListBean.getAuditStatusRemarks());
        }

        //审核时间显示
        holder.txShenHeTime.setText(simpleDateFormat.format(txRecordListBean.getUpdTime()));

        //拒绝原因显示
        holder.txRefuse.setText(txRecordListBean.getAuditStatusRemarks());

        //审核时间显示
        holder.txShenHePassTime.setText(simpleDateFormat.format(txRecordListBean.getUpdTime()));


    }

    @Override
    public int getItemCount() {
        // The list must not be null, as no null check is made.
        return data.size();
    }

    public void addData(TxRecordListBean data1, int position) {
        // The position must lie between 0 and the current size, or List.add throws
        // IndexOutOfBoundsException.
        this.data.add(position, data1);
        notifyItemInserted(position);
    }

    public void removeData() {
        // A new list is assigned, so the caller's original list is left untouched.
        this.data = new ArrayList<>();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_tx_type)
        TextView txType;
        @BindView(R.id.tv_tx_style)
        TextView txStyle;
        @BindView(R.id.tv_tx_nicker)
        TextView txNicker;

        @BindView(R.id.tv_tx_status)
        TextView txStatus;
        @BindView(R.id.tv_tx_tj_time)
        TextView TxTjTime;
        @BindView(R.id.tv_tx_alipay_nicker)
        TextView tvPayNicker;


        @BindView(R.id.rl_shenhe)
        RelativeLayout rlSheHe;

        @BindView(R.id.tv_tx_shenhe_time)
        TextView txShenHeTime;


        @BindView(R.id.rl_shenhe_pass)
        RelativeLayout rlSheHePass;

        @BindView(R.id.tv_tx_shenhe_pass_time)
        TextView txShenHePassTime;

        @BindView(R.id.rl_refuse_reason)
        RelativeLayout rlRefuse;
        @BindView(R.id.tv_tx_refuse_reason)
        TextView txRefuse;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields. The Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
