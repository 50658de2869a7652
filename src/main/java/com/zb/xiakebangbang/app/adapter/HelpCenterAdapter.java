/*
 * Shows HelpCenterBean titles in a RecyclerView, and a tap on a row's rvNext area opens
 * Web1Activity with a fixed title extra and the bean's id as a string. The constructor stores the
 * list reference as given, so addData inserts into whichever list the adapter holds at that
 * moment. removeData swaps in a new empty list.
 */
package com.zb.xiakebangbang.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.Web1Activity;
import com.zb.xiakebangbang.app.bean.HelpCenterBean;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterAdapter extends RecyclerView.Adapter<HelpCenterAdapter.ViewHolder> {

    private  List<HelpCenterBean> data;
    private  final Context context;


    public HelpCenterAdapter(Context context, List<HelpCenterBean> data){
        this.data=data;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_next)
        RelativeLayout rvNext;
        @BindView(R.id.tv_help_center_title)
        TextView helpCenterTitle;


        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }



    @Override
    public HelpCenterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so the layout params on the XML root are not
        // resolved against the RecyclerView.
        return new ViewHolder(View.inflate(context, R.layout.help_center_item, null));
    }



    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final HelpCenterBean bean = data.get(position);

        holder.helpCenterTitle.setText(bean.getTitle());

        holder.rvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener captures the bean from this bind, so it opens the item shown when
                // the row was bound. The id becomes a String by concatenation with an empty
                // string.
                context.startActivity(new Intent(context, Web1Activity.class).putExtra("title", "帮助中心").putExtra("id", bean.getId() + ""));
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * position must lie in 0..size, otherwise List.add throws IndexOutOfBoundsException.
     * notifyItemInserted updates only the new row instead of redrawing the whole list.
     */
    public void addData(HelpCenterBean bean, int position) {
        data.add(position, bean);
        notifyItemInserted(position);
    }

    public void removeData() {
        // The list is replaced rather than cleared, so a list reference held elsewhere keeps its
        // items. A full refresh is needed because every row goes at once.
        data = new ArrayList<>();
        notifyDataSetChanged();
    }
}
