/*
 * Shows task types as rows with an icon, name and description, and sends a tap either to real-name
 * verification or to reward editing. On a tap, the login info's auth status decides. Status 0
 * opens a confirm popup whose confirm action starts SetTingUpActivity. Any other status starts
 * EditaRewardActivity with the TaskTypeBean. The list and context are fixed at construction.
 */
package com.zb.xiakebangbang.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.EditaRewardActivity;
import com.zb.xiakebangbang.app.activity.SetTingUpActivity;
import com.zb.xiakebangbang.app.application.MainApplication;
import com.zb.xiakebangbang.app.bean.TaskTypeBean;
import com.zb.xiakebangbang.app.utils.PopupUtils;

import java.util.List;

public class IssueAdapter extends RecyclerView.Adapter<IssueAdapter.ViewHolder> {

    private final List<TaskTypeBean> data;
    private final Context context;

    public IssueAdapter(Context context,List<TaskTypeBean> data) {
        this.data = data;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.issue_image_id)
        SimpleDraweeView issueImageId;
        @BindView(R.id.issue_name)
        TextView issueName;
        @BindView(R.id.issue_describes)
        TextView issueDescribes;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public IssueAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.issue_recycler_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A null icon URL skips setImageURI, so the image view is left as it was.
        if (data.get(position).getIcoUrl() != null) {
            holder.issueImageId.setImageURI(data.get(position).getIcoUrl());
        }
        holder.issueName.setText(data.get(position).getName());
        holder.issueDescribes.setText(data.get(position).getDescribes());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Auth status is read at click time, not bind time. A user who completes
                // verification after the list loads goes straight to reward editing on the next
                // tap.
                if (MainApplication.getLoginInfo().getAuthStatus() == 0) {

                    // The popup text asks the user to finish real-name verification before
                    // publishing a task, so that rewards on the platform stay genuine.
                    PopupUtils.showCommonConfirm(context, "为了维护平台，以及悬赏的真实可靠性，在发布任务之前，请先完成实名认证。", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {

                            context.startActivity(new Intent(context, SetTingUpActivity.class));

                        }
                    });

                } else {
                    // The bean is passed whole as a Serializable extra. The position used is the
                    // one captured at bind time.
                    context.startActivity(new Intent(context, EditaRewardActivity.class).
                            putExtra("taskTypeBean", data.get(position)));
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
