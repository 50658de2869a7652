/*
 * Shows amount strings as selectable rows, where only the row at selectedPosition gets the checked
 * background. selectedPosition starts at 0, so the first amount is checked before any tap. A tap
 * moves the selection, redraws every row and reports the row to the registered
 * OnItemClickListener.
 */
package com.zb.xiakebangbang.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zb.xiakebangbang.app.R;

public class MoneyItemAdapter extends RecyclerView.Adapter<MoneyItemAdapter.ViewHolder> {

    private String[] moneyList;
    private final Context context;

    private int selectedPosition = 0;// 选中的位置


    public MoneyItemAdapter(Context context, String[] moneyList) {
        this.moneyList = moneyList;
        this.context = context;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.layout_money_item, null));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvMoney.setText(moneyList[position]);
        // Both branches set a background because rows are recycled. With an empty array no row is
        // bound, so nothing is checked.
        if (selectedPosition == position) {
            holder.llRoot.setBackgroundResource(R.drawable.shape_rect_item_check);
        } else {
            holder.llRoot.setBackgroundResource(R.drawable.shape_rect_item_uncheck);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getLayoutPosition is read at click time instead of the captured position, so the
                // index stays right if rows have moved since binding.
                selectedPosition = holder.getLayoutPosition();

                // 通知更新,这里主要是让增加和取消选中样式会立即生效
                notifyDataSetChanged();

                // A listener must be set before the first tap, since it is called without a null
                // check. Setting the checked background here shows the choice right away, before
                // the full redraw runs.
                mOnItemClickListener.onItemClick(holder.llRoot, holder.getLayoutPosition());
                holder.llRoot.setBackgroundResource(R.drawable.shape_rect_item_check);

            }
        });

    }

    @Override
    public int getItemCount() {
        return moneyList.length;
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);

    }


}
