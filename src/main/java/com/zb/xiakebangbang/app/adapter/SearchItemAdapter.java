/*
 * Lists search strings as one text row each and reports taps to a registered listener along with
 * the tapped position. The string list is held by reference. The listener is set separately
 * through setOnItemClickListener and must be set before any row is tapped, because the click
 * handler calls it directly.
 */
package com.zb.xiakebangbang.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zb.xiakebangbang.app.R;

import java.util.List;

public class SearchItemAdapter extends RecyclerView.Adapter<SearchItemAdapter.ViewHolder> {

    private final Context context;
    private int selectedPosition = 0;
    private OnItemClickListener mOnItemClickListener;

    private List<String> serachList;

    public SearchItemAdapter(Context context, List<String> serachList) {
        this.serachList = serachList;
        this.context = context;
    }

    @Override
    public SearchItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.layout_search_item, null));
    }

    @Override
    public void onBindViewHolder(final SearchItemAdapter.ViewHolder holder, final int position) {
        holder.tvSearchItem.setText(serachList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time. If items are inserted or removed
                // without a rebind, it can differ from the row's current adapter position.
                mOnItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return serachList.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_search_item)
        TextView tvSearchItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }
}
