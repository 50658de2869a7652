/*
 * Renders a list of XsListBean orders as rows of layout_order in a RecyclerView and wires each
 * row's buttons to the actions that order allows. Because holders are recycled, onBindViewHolder
 * first resets every view it may have changed for an earlier item, then takes one of two paths.
 * Rows whose isShareRead is 1 get a fixed layout with price rows and return early; other rows pick
 * their status label, time rows and buttons from the receive status and then from the attached
 * report info. Clicks open a task detail screen, the appeal dialog whose confirmation calls
 * ShenSu, or a confirm popup that leads to cancelJF or cancelRW; all three send a request through
 * HttpUtils and report the outcome in a toast. The stored context supplies colors, toasts, popups
 * and activity starts, and the data list is read by position on every bind.
 */
package com.zb.xiakebangbang.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.ShareTaskDetailActivity;
import com.zb.xiakebangbang.app.activity.TaskDetailsActivity;
import com.zb.xiakebangbang.app.bean.XsListBean;
import com.zb.xiakebangbang.app.dialog.ShenSuReceiveOrderDialogFragment;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.utils.PictureSelectorUtils;
import com.zb.xiakebangbang.app.utils.PopupUtils;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ShangReceiveListAdapter extends RecyclerView.Adapter<ShangReceiveListAdapter.ViewHolder> {

    /**
     * Must be an AppCompatActivity for the appeal button to work, because its click casts it to
     * reach the fragment manager; the audit image preview also casts it to Activity.
     */
    private Context context;
    /**
     * Shared with the caller until removeData swaps in a new empty list. It must be non-null,
     * because getItemCount and onBindViewHolder read it without a check.
     */
    private List<XsListBean> data;
    private onItemClick onItemClick;

    public void setOnItemClickListener(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public ShangReceiveListAdapter(Context context, List<XsListBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the list, so layout_order's root width and margin apply to the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // A new formatter on each bind prints year-month-day and 24-hour time. Each time field
        // formatted below must be present; only the status 30 audit time is checked for null
        // first.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      // i indexes data directly, so the list must still hold at least i+1 items when RecyclerView
      // binds this row.
      XsListBean bean = data.get(i);

//        10待交付，11/12已放弃，20审核中，30已通过，40未通过

        int count = holder.tvDef.getChildCount();

        //缺省值  部分ll隐藏
        for (int j = 0; j < count; j++) {
            View view = holder.tvDef.getChildAt(j);
            // Only LinearLayout children are hidden; any other child of tvDef keeps whatever
            // visibility it already had.
            if (view instanceof LinearLayout) {
                view.setVisibility(View.GONE);
            }
        }

        // Together with the loop above, this hides the row sections and action buttons. Each
        // branch below then shows only what its state needs, so nothing from the item this holder
        // showed before leaks into this one.
        int countShenHe = holder.llShenHeZhong.getChildCount();

        for (int j = 0; j < countShenHe; j++) {
            View view = holder.llShenHeZhong.getChildAt(j);
            if (view instanceof TextView) {
                view.setVisibility(View.GONE);
            }
        }
        // These defaults undo changes made by other paths: the share path hides btnStatus, and the
        // report path relabels and disables the appeal button and can hide ll_police_process.
        holder.btnStatus.setVisibility(View.VISIBLE);
        holder.btnShenHeZhongShenSu.setText("申诉");
        holder.btnShenHeZhongShenSu.setEnabled(true);
        holder.ll_police_process.setVisibility(View.VISIBLE);

        holder.llJIeDanTime.setVisibility(View.VISIBLE);
        holder.tvReceiveTime.setText(simpleDateFormat.format(bean.getStartTime()));

        holder.tvProjectTitle.setText(bean.getTitle());

        // Share rows return at the end of this block, so none of the status or report handling
        // below applies to them. Their appeal button therefore keeps the default label and stays
        // enabled.
        if (bean.getIsShareRead() == 1) {
            //分享拉新主页
            holder.llXSType.setVisibility(View.VISIBLE);
            holder.llJieZhiTime.setVisibility(View.VISIBLE);
            holder.tvJieZhiTime.setText(simpleDateFormat.format(bean.getEndTime()));
            holder.llALreadyUnitPrice.setVisibility(View.VISIBLE);
            // intValue() truncates toward zero, so 12.9 is shown as "12两".
            holder.tvAlreadyUnitPrice.setText(bean.getAlreadyUnitPrice().intValue() + "两");
            holder.llMaxUnitPrice.setVisibility(View.VISIBLE);
            holder.tvMaxUnitPrice.setText(bean.getMaxUnitPrice().intValue() + "两");
            holder.llShenHeZhong.setVisibility(View.VISIBLE);
            holder.btnShenHeZhongShenSu.setVisibility(View.VISIBLE);
            holder.btnShenHeZhongScanCG.setVisibility(View.VISIBLE);
            holder.btnStatus.setVisibility(View.GONE);
            // Each detail button passes the task id as a string extra named id. The share flag,
            // read at click time, picks the activity; inside this block it is 1, so
            // ShareTaskDetailActivity opens.
            holder.btnShenHeZhongScanCG.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean.getIsShareRead() == 1){
                        context.startActivity(new Intent(context, ShareTaskDetailActivity.class).putExtra("id", bean.getTaskId() + ""));
                    }else {
                        context.startActivity(new Intent(context, TaskDetailsActivity.class).putExtra("id", bean.getTaskId() + ""));
                    }

                }
            });
            // Listeners are replaced on every bind, so a click always acts on the bean for the
            // current position rather than on an item the holder showed earlier.
            holder.btnShenHeZhongShenSu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShenSuReceiveOrderDialogFragment shenSuReceiveOrderDialog = new ShenSuReceiveOrderDialogFragment();
                    shenSuReceiveOrderDialog.setOnClickSureListener(new ShenSuReceiveOrderDialogFragment.OnClickSureListener() {
                        @Override
                        public void onSure(String reason, String imgs) {
                            // The order id, not the task id, is sent along with the reason and the
                            // image string the dialog returns.
                            ShenSu(bean.getId() + "", reason, imgs);
                        }
                    });

                    // Throws ClassCastException if the adapter was built with a context that is
                    // not an AppCompatActivity.
                    shenSuReceiveOrderDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "ssrd");
                }
            });
            return;
        }
        // Non-share rows show the project name row; the label, color and time rows below depend on
        // the receive status.
        holder.llProject.setVisibility(View.VISIBLE);
        holder.llJIeDanTime.setVisibility(View.VISIBLE);
        holder.tvProjectName.setText(bean.getProjectName());
        holder.tvReceiveTime.setText(simpleDateFormat.format(bean.getStartTime()));
        holder.tvProjectName.setText(bean.getProjectName());
        // These status checks are separate ifs but compare distinct values, so at most one of them
        // runs. Any status outside 10, 11, 12, 20, 30 and 40 gets only the defaults and the report
        // handling.
        if (bean.getRecevieStatus() == 10) {
            holder.btnStatus.setText("待交付");
            holder.btnStatus.setTextColor(ContextCompat.getColor(context, R.color.text_un_tab));
            holder.llJieZhiTime.setVisibility(View.VISIBLE);
            holder.tvJieZhiTime.setText(simpleDateFormat.format(bean.getEndTime()));

            holder.llShenHeZhong.setVisibility(View.VISIBLE);
            holder.btnShenHeZhongScanCG.setVisibility(View.VISIBLE);
            holder.btnShenHeZhongPass.setVisibility(View.VISIBLE);
            holder.btnShenHeZhongShenSu.setVisibility(View.VISIBLE);
            holder.btnShenHeZhongScanCG.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean.getIsShareRead() == 1){
                        context.startActivity(new Intent(context, ShareTaskDetailActivity.class).putExtra("id", bean.getTaskId() + ""));
                    }else {
                        context.startActivity(new Intent(context, TaskDetailsActivity.class).putExtra("id", bean.getTaskId() + ""));
                    }

                }
            });

            // In the pending-delivery state this button gives up the order: cancelRW asks for
            // confirmation and then sends the order id.
            holder.btnShenHeZhongPass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelRW(bean.getId());
                }
            });
        }

        // For given-up orders, the end time fills the cancel-time row.
        if (bean.getRecevieStatus() == 11 || bean.getRecevieStatus() == 12) {
            holder.btnStatus.setText("已放弃");
            holder.btnStatus.setTextColor(ContextCompat.getColor(context, R.color.text_un_tab));
            holder.llJIeDanTime.setVisibility(View.VISIBLE);
            holder.tvReceiveTime.setText(simpleDateFormat.format(bean.getStartTime()));
            holder.llCancelTime.setVisibility(View.VISIBLE);
            holder.tvcancelTime.setText(simpleDateFormat.format(bean.getEndTime()));
            holder.btnShenHeZhongScanCG.setVisibility(View.VISIBLE);
            holder.btnShenHeZhongShenSu.setVisibility(View.VISIBLE);
            holder.btnShenHeZhongScanCG.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (bean.getIsShareRead() == 1){
                        context.startActivity(new Intent(context, ShareTaskDetailActivity.class).putExtra("id", bean.getTaskId() + ""));
                    }else {
                        context.startActivity(new Intent(context, TaskDetailsActivity.class).putExtra("id", bean.getTaskId() + ""));
                    }
                }
            });
        }

        // Under review, the submit time is shown, and btnUnpassRepeat withdraws the delivery
        // through cancelJF after confirmation.
        if (bean.getRecevieStatus() == 20) {
            holder.btnStatus.setText("审核中");
            holder.btnStatus.setTextColor(ContextCompat.getColor(context, R.color.text_yellow));
            holder.llProject.setVisibility(View.VISIBLE);

            holder.llTiJIaoTime.setVisibility(View.VISIBLE);
            holder.tvTiJiaoTime.setText(simpleDateFormat.format(bean.getSubTime()));
            holder.llShenHeZhong.setVisibility(View.VISIBLE);

            holder.tvProjectName.setText(bean.getProjectName());
            holder.tvTiJiaoTime.setText(simpleDateFormat.format(bean.getSubTime()));

            holder.btnUnpassRepeat.setVisibility(View.VISIBLE);
            holder.btnShenHeZhongShenSu.setVisibility(View.VISIBLE);
            holder.btnUnpassRepeat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelJF(bean.getId());
                }
            });
        }

        if (bean.getRecevieStatus() == 30) {
            holder.btnStatus.setText("已通过");
            holder.btnStatus.setTextColor(ContextCompat.getColor(context, R.color.text_green));

            holder.llTiJIaoTime.setVisibility(View.VISIBLE);
            holder.tvTiJiaoTime.setText(simpleDateFormat.format(bean.getSubTime()));

            holder.llShenHePassTime.setVisibility(View.VISIBLE);
            // Audit info and its time may both be null in this state. The pass time is written
            // only when both are present, and is empty otherwise.
            holder.tvShenHePassTime.setText("");
            if (bean.getAuditInfo() != null) {
                if (bean.getAuditInfo().getAuditTime() != null) {
                    holder.tvShenHePassTime.setText(simpleDateFormat.format(bean.getAuditInfo().getAuditTime()));
                }
            }

            holder.llShenHeZhong.setVisibility(View.VISIBLE);
            holder.btnShenHeZhongShenSu.setVisibility(View.VISIBLE);
            holder.btnShenHeZhongScanCG.setVisibility(View.VISIBLE);

            holder.btnShenHeZhongScanCG.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean.getIsShareRead() == 1){
                        context.startActivity(new Intent(context, ShareTaskDetailActivity.class).putExtra("id", bean.getTaskId() + ""));
                    }else {
                        context.startActivity(new Intent(context, TaskDetailsActivity.class).putExtra("id", bean.getTaskId() + ""));
                    }
                }
            });

            holder.btnShenHeZhongShenSu.setVisibility(View.VISIBLE);
        }


        // Unlike status 30, this block reads audit info without a null check, so rejected orders
        // need both audit info and an audit time.
        if (bean.getRecevieStatus() == 40) {
            holder.btnStatus.setText("未通过");
            holder.btnStatus.setTextColor(ContextCompat.getColor(context, R.color.text_red));
            holder.llTiJIaoTime.setVisibility(View.VISIBLE);
            holder.tvTiJiaoTime.setText(simpleDateFormat.format(bean.getSubTime()));

            holder.llShenHePassTime.setVisibility(View.VISIBLE);
            holder.tvShenHePassTime.setText(simpleDateFormat.format(bean.getAuditInfo().getAuditTime()));

            holder.llShenHeRefuse.setVisibility(View.VISIBLE);
            holder.tvShenHeRefuseReason.setText(bean.getAuditInfo().getAuditRemarks());
            if (bean.getAuditInfo().getAuditFailImgs() != null) {
                Glide.with(context).load(bean.getAuditInfo().getAuditFailImgs()).into(holder.tvShenheImg);
            } else {
                holder.tvShenheImg.setVisibility(View.GONE);
            }

            holder.llShenHeZhong.setVisibility(View.VISIBLE);
            holder.btnShenHeZhongShenSu.setVisibility(View.VISIBLE);
            holder.btnShenHeZhongScanCG.setVisibility(View.VISIBLE);
            // This second check decides the final image. A null or empty string hides it;
            // otherwise the string is split on commas and only the first URL is loaded and
            // previewed, so a.jpg,b.jpg shows and opens a.jpg. Loading into the same view replaces
            // the earlier Glide request that used the whole string.
            if (TextUtils.isEmpty(bean.getAuditInfo().getAuditFailImgs())) {
                holder.tvShenheImg.setVisibility(View.GONE);
            } else {
                String[] imgs = bean.getAuditInfo().getAuditFailImgs().split(",");
                holder.tvShenheImg.setVisibility(View.VISIBLE);
                Glide.with(context).load(imgs[0]).into(holder.tvShenheImg);
                holder.tvShenheImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The preview opens at index 0 with only the first URL, and the cast
                        // requires the context to be an Activity.
                        PictureSelectorUtils.openImgPreByString((Activity) context, 0, imgs[0]);
                    }
                });
            }

            holder.btnShenHeZhongScanCG.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean.getIsShareRead() == 1){
                        context.startActivity(new Intent(context, ShareTaskDetailActivity.class).putExtra("id", bean.getTaskId() + ""));
                    }else {
                        context.startActivity(new Intent(context, TaskDetailsActivity.class).putExtra("id", bean.getTaskId() + ""));
                    }
                }
            });
        }


        // Report info means an appeal was already filed. The appeal button is relabeled and
        // disabled instead of getting a listener: handle status 1 gets the success label, 0 the
        // pending label, and any other value keeps the default label and enabled state.
        if (bean.getReportInfo() != null) {
            //状态 0:待处理 1:已处理
            if (bean.getReportInfo().getHandleStatus() == 1) {
                holder.btnShenHeZhongShenSu.setText("申述成功");
                holder.btnShenHeZhongShenSu.setEnabled(false);
            } else if (bean.getReportInfo().getHandleStatus() == 0) {
                holder.btnShenHeZhongShenSu.setText("申述中");
                holder.btnShenHeZhongShenSu.setEnabled(false);
            }
            holder.tvJb.setVisibility(View.VISIBLE);
            holder.tvPoliceTime.setText(simpleDateFormat.format(bean.getReportInfo().getCreateTime()));

            // A pending report shows the progress text and hides the handling time and reply rows.
            // Any other status hides the whole progress row and fills those two rows from the
            // update time and the reply remarks.
            if (bean.getReportInfo().getHandleStatus() == 0) {
                holder.tvPoliceProcess.setVisibility(View.VISIBLE);
                holder.llJubaoChuliTime.setVisibility(View.GONE);
                holder.llDealHuiZhi.setVisibility(View.GONE);
            } else {
                holder.ll_police_process.setVisibility(View.GONE);
                holder.llJubaoChuliTime.setVisibility(View.VISIBLE);
                holder.llDealHuiZhi.setVisibility(View.VISIBLE);
                holder.tvJubaoChuliTime.setText(simpleDateFormat.format(bean.getReportInfo().getUpdateTime()));
                holder.tvDealHuiZhi.setText(bean.getReportInfo().getReplyRemarks());
            }
        } else {

            // With no report info, the appeal button opens the dialog. For non-share rows, this is
            // the only place its listener is set.
            holder.btnShenHeZhongShenSu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShenSuReceiveOrderDialogFragment shenSuReceiveOrderDialog = new ShenSuReceiveOrderDialogFragment();
                    shenSuReceiveOrderDialog.setOnClickSureListener(new ShenSuReceiveOrderDialogFragment.OnClickSureListener() {
                        @Override
                        public void onSure(String reason, String imgs) {
                            ShenSu(bean.getId() + "", reason, imgs);
                        }
                    });

                    shenSuReceiveOrderDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "ssrd");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * positon must be between 0 and the current size inclusive, or List.add throws
     * IndexOutOfBoundsException; for example, 0 puts the item at the top and notifies row 0.
     */
    public void addData(XsListBean bean, int positon) {
        // The item goes in at the given index, which the notification names.
        data.add(positon, bean);
        notifyItemInserted(positon);
    }

    /**
     * The reference is replaced rather than the old list being cleared, so the list given to the
     * constructor keeps its items and later changes to it no longer appear. A full refresh follows
     * because every row is gone.
     */
    public void removeData() {
        data = new ArrayList<>();
        notifyDataSetChanged();
    }

    // 申述 接单
    public void ShenSu(String id, String reason, String imgs) {
        // On success it toasts and rebinds every row from the current list, which is not changed
        // here; on failure it toasts the text passed to error.
        HttpUtils.getUtils().getShenSu(id, reason, imgs, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult<Object> result) {
                Toast.makeText(context, "举报成功", Toast.LENGTH_SHORT).show();
                notifyDataSetChanged();
            }

            @Override
            public void error(String err) {
                Toast.makeText(context, err, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // 取消交附
    public void cancelJF(String id) {
        // Nothing is sent unless the user confirms. Success only shows a toast, and this adapter
        // does not change the list or refresh the row.
        PopupUtils.showCommonConfirm(context, "您确定要撤回此次交付的成果吗？", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                HttpUtils.getUtils().getCancelJF(id, new BaseObserver<BaseResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult<Object> result) {
                        Toast.makeText(context, "成功取消交付", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void error(String err) {
                        Toast.makeText(context, err, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

    }

    // 放弃任务
    public void cancelRW(String id) {
        // Same flow as cancelJF, but it sends the give-up request for the order id.
        PopupUtils.showCommonConfirm(context, "您确定要放弃此次接单吗？", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                HttpUtils.getUtils().getCancelRW(id, new BaseObserver<BaseResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult<Object> result) {
                        Toast.makeText(context, "成功取消接单任务", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void error(String err) {
                        Toast.makeText(context, err, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

    }


    /**
     * Callback shape for row clicks, taking a position, the clicked view and an item position; one
     * is stored through setOnItemClickListener.
     */
    public interface onItemClick {
        void onItemClick(int position, View view, int itemPostion);
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. Fields are
     * package-private so that ShangReceiveListAdapter$ViewHolder_ViewBinding can assign them
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_order_status)
        TextView btnStatus;

        @BindView(R.id.tv_project_order_name)
        TextView tvProjectTitle;

        @BindView(R.id.ll_order_jiedan_time)
        LinearLayout llJIeDanTime;
        @BindView(R.id.tv_order_receive_time)
        TextView tvReceiveTime;

        @BindView(R.id.ll_project_name)
        LinearLayout llProject;
        @BindView(R.id.tvProjectName)
        TextView tvProjectName;

        @BindView(R.id.ll_xs_type)
        LinearLayout llXSType;
        @BindView(R.id.tv_xs_type)
        TextView tvXsType;

        @BindView(R.id.ll_cancel_time)
        LinearLayout llCancelTime;
        @BindView(R.id.tv_order_cancel_time)
        TextView tvcancelTime;


        @BindView(R.id.ll_jiezhi_time)
        LinearLayout llJieZhiTime;
        @BindView(R.id.tv_jiezhi_time)
        TextView tvJieZhiTime;

        @BindView(R.id.ll_tijiao_time)
        LinearLayout llTiJIaoTime;
        @BindView(R.id.tv_tijiao_time)
        TextView tvTiJiaoTime;

        @BindView(R.id.ll_pass_shenhe_time)
        LinearLayout llShenHePassTime;
        @BindView(R.id.tv_pass_shenhe_time)
        TextView tvShenHePassTime;


        @BindView(R.id.llAlreadyUnitPrice)
        LinearLayout llALreadyUnitPrice;
        @BindView(R.id.tvAlreadyUnitPrice)
        TextView tvAlreadyUnitPrice;

        @BindView(R.id.llMaxUnitPrice)
        LinearLayout llMaxUnitPrice;
        @BindView(R.id.tvMaxUnitPrice)
        TextView tvMaxUnitPrice;


        @BindView(R.id.tvDef)
        LinearLayout tvDef;

        @BindView(R.id.ll_shenhe_refuse_reason_)
        LinearLayout llShenHeRefuse;
        @BindView(R.id.tv_shenhe_refuse_reason_)
        TextView tvShenHeRefuseReason;


        @BindView(R.id.ll_shenhe_zhong)
        LinearLayout llShenHeZhong;
        @BindView(R.id.btn_shenge_zhong_scan_cg)
        TextView btnShenHeZhongScanCG;
        @BindView(R.id.btn_shenhe_zhong_shenhe_pass)
        TextView btnShenHeZhongPass;

        @BindView(R.id.btn_shenhe_zhong_shensu)
        TextView btnShenHeZhongShenSu;

        @BindView(R.id.btn_un_repeate_pass)
        TextView btnUnpassRepeat;

        @BindView(R.id.tvJb)
        LinearLayout tvJb;

        @BindView(R.id.tv_police_time)
        TextView tvPoliceTime;

        @BindView(R.id.tv_police_process)
        TextView tvPoliceProcess;
        @BindView(R.id.llJubaoChuliTime)
        LinearLayout llJubaoChuliTime;

        @BindView(R.id.ll_deal_huizhi)
        LinearLayout llDealHuiZhi;

        @BindView(R.id.tvJubaoChuliTime)
        TextView tvJubaoChuliTime;
        @BindView(R.id.tv_deal_huizhi)
        TextView tvDealHuiZhi;
        @BindView(R.id.tv_shenhe_img)
        ImageView tvShenheImg;

        @BindView(R.id.ll_police_process)
        LinearLayout ll_police_process;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife finds the matching ViewBinding class and runs its constructor, which
            // fills every annotated field from itemView before the holder reaches
            // onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }
}
