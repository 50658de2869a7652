/*
 * Lists IncomeAndOutBean records, one row each. A row shows the business type name, the add time
 * as a date-time, and the total fee as a whole number with a leading plus when positive. The
 * amount's colour comes from the business-type attribute: 10 is green and 20 is red. addData and
 * removeData change the held list and notify the RecyclerView.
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
import com.zb.xiakebangbang.app.bean.IncomeAndOutBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class IncomeAndOutListAdapter extends RecyclerView.Adapter<IncomeAndOutListAdapter.ViewHolder> {

    private Context context;
    private List<IncomeAndOutBean> data;

    public IncomeAndOutListAdapter(Context context, List<IncomeAndOutBean> data) {
        this.context = context;
        this.data = data;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_style_income)
        TextView styleIncome;
        @BindView(R.id.tv_time_income)
        TextView timeIncome;
        @BindView(R.id.tv_money_income)
        TextView moneyIncome;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.income_out_list_item, null));
    }



    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final IncomeAndOutBean bean = data.get(position);
        holder.styleIncome.setText(bean.getBusinessTypesName());
        // SimpleDateFormat.format treats a Long as milliseconds since the epoch and renders it in
        // the default time zone. A new formatter is built on each bind.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        holder.timeIncome.setText(format.format(Long.valueOf(bean.getAddTime())));
        Double fee = Double.valueOf(bean.getTotalFee());
        // Only values above zero get the plus, and intValue truncates toward zero. So 5.7 shows
        // "+5", -3.2 shows "-3", and 0 shows "0".
        if (fee > 0) {
            holder.moneyIncome.setText("+" + fee.intValue());
        } else {
            holder.moneyIncome.setText(fee.intValue() + "");
        }

        // Only attributes 10 and 20 set a colour. The attribute string must parse as an int, or
        // the bind throws NumberFormatException.
        if (Integer.parseInt(bean.getBusinessTypesAttr()) == 10) {
            holder.moneyIncome.setTextColor(context.getResources().getColor(R.color.text_green));
        } else if (Integer.parseInt(bean.getBusinessTypesAttr()) == 20) {

            holder.moneyIncome.setTextColor(context.getResources().getColor(R.color.text_red));
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addData(IncomeAndOutBean bean, int position) {
        data.add(position, bean);
        notifyItemInserted(position);
    }

    /**
     * A new empty list is swapped in rather than clearing the old one, so the caller's original
     * list keeps its items.
     */
    public void removeData() {
        data = new ArrayList<>();
        notifyDataSetChanged();
    }
}
