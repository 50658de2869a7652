/*
 * Shows system notices with a formatted date, a title and HTML content, and opens WebActivity for
 * the tapped notice. The list is held by reference. addData inserts one item at a given position
 * and animates it in. removeData swaps in a fresh empty list and redraws all rows, leaving the
 * caller's list untouched.
 */
package com.zb.xiakebangbang.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.WebActivity;
import com.zb.xiakebangbang.app.bean.SystemCenterBean;
import com.zb.xiakebangbang.app.utils.WebUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class SystemNoticeAdapter extends RecyclerView.Adapter<SystemNoticeAdapter.ViewHolder> {

    private final Context context;
    private List<SystemCenterBean> data;

    public SystemNoticeAdapter(Context context, List<SystemCenterBean> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public SystemNoticeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SystemNoticeAdapter.ViewHolder(View.inflate(context, R.layout.system_notice, null));
    }

    @Override
    public void onBindViewHolder(SystemNoticeAdapter.ViewHolder holder, int position) {
        final SystemCenterBean notice = data.get(position);
        // The creation time is read as epoch milliseconds through Long.valueOf, and the pattern
        // prints year, month and day, each followed by its unit character, in the device's default
        // time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        holder.noticeTime.setText(simpleDateFormat.format(Long.valueOf(notice.getCreateTime())));
        holder.NoticeTitle.setText(notice.getTitle());
        // Content is converted from HTML to a Spanned, so markup renders as styled text and not as
        // raw tags.
        holder.noticeContent.setText(WebUtils.getHtmlToSpanned(notice.getContent()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("AAAA11:" + notice.getId());
                // The notice id goes to WebActivity as a string extra under infoId.
                context.startActivity(new Intent(context, WebActivity.class).putExtra("infoId", notice.getId() + ""));
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addData(SystemCenterBean data, int adapterPosition) {
        // adapterPosition must lie between 0 and the current size inclusive, or List.add throws
        // IndexOutOfBoundsException.
        this.data.add(adapterPosition, data);
        notifyItemInserted(adapterPosition);
    }

    public void removeData() {
        // Replaces the list instead of clearing it, so the caller's original list keeps its items
        // and later addData calls go into the new list.
        data = new ArrayList<>();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_notice_time)
        TextView noticeTime;
        @BindView(R.id.tv_notice_title)
        TextView NoticeTitle;
        @BindView(R.id.tv_notice_content)
        TextView noticeContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
