/*
 * Supplies one row, inflated from tx_record_list_item, for each bean in a list held by reference.
 * getItemCount reads the list's size directly, so the list given to the constructor must not be
 * null.
 */
package com.zb.xiakebangbang.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.bean.RecommendListBean;

import java.util.List;

public class TXRecordsListAdapter extends RecyclerView.Adapter<TXRecordsListAdapter.ViewHolder> {

    private final Context context;
    private final List<RecommendListBean> data;

    public TXRecordsListAdapter(Context context, List<RecommendListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public TXRecordsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout's root params are not applied against the
        // RecyclerView.
        return new TXRecordsListAdapter.ViewHolder(View.inflate(context, R.layout.tx_record_list_item, null));
    }

    @Override
    public void onBindViewHolder(TXRecordsListAdapter.ViewHolder holder, int position) {
        final RecommendListBean bean = data.get(position);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
