/*
 * Renders a list of published reward tasks for MyIssueActivity and lets the owner act on each one.
 * onBindViewHolder reads one PublishXSBean per row. Its share flag hides or shows detail rows, its
 * integer task status picks the single action bar to show and wires that bar's buttons, and the
 * remaining fields are formatted into text. Buttons either open another screen with the task id or
 * call changeStatus. changeStatus asks for confirmation and sends the new status code through
 * HttpUtils. On success it writes that code into the bean with the same id and rebinds the whole
 * list. The bean list holds all row data and is the caller's own list until removeData swaps in a
 * new one.
 */
package com.zb.xiakebangbang.app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.EditaRewardActivity;
import com.zb.xiakebangbang.app.activity.MyIssueActivity;
import com.zb.xiakebangbang.app.activity.ReceiveOrderActivity;
import com.zb.xiakebangbang.app.activity.TaskPayActivity;
import com.zb.xiakebangbang.app.bean.PublishXSBean;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.utils.PopupUtils;
import com.zb.xiakebangbang.app.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A row's look comes entirely from its bean at bind time, so a status change only shows once it is
 * written into the bean and followed by a notify call.
 */
public class PublisListAdapter extends RecyclerView.Adapter<PublisListAdapter.ViewHolder> {

    /**
     * Row data, read by position in onBindViewHolder and scanned by id in changeStatus. It is the
     * caller's list itself, so addData changes that list too, until removeData replaces the
     * reference.
     */
    private List<PublishXSBean> data;
    /**
     * Used as the Context for starting screens, for reading color resources and as the host of the
     * confirm popup.
     */
    private MyIssueActivity context;

    public interface onItemClick {
        void onItemClick(int pos, View view, int id);
    }

    private onItemClick onItemClick;

    public void setOnItemClickListener(onItemClick listener) {
        this.onItemClick = listener;
    }

    public PublisListAdapter(MyIssueActivity context, List<PublishXSBean> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public PublisListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without being attached to a parent; RecyclerView attaches the
        // returned row itself.
        View viewone = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_publist_list_item, null, false);
        return new PublisListAdapter.ViewHolder(viewone);
    }


    /**
     * Runs for fresh and recycled holders alike. Every view this method touches must be set in
     * every case it handles, because views it leaves alone keep whatever the previous bean put
     * there.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {

        final PublishXSBean bean = data.get(i);

        holder.tvTitle.setText(bean.getTitle());

        // Share-read tasks (1) hide the project name, the cycle row and six numbered rows, and 0
        // shows them. Any other value skips both branches. LL_03 and LL_06 are never changed here,
        // so they keep their layout or recycled visibility.
        if (bean.getIsShareRead()==0) {
            holder.projectName.setVisibility(View.VISIBLE);
            holder.llZhouQi.setVisibility(View.VISIBLE);
            holder.LL_01.setVisibility(View.VISIBLE);
            holder.LL_02.setVisibility(View.VISIBLE);
            holder.LL_04.setVisibility(View.VISIBLE);
            holder.LL_05.setVisibility(View.VISIBLE);
            holder.LL_07.setVisibility(View.VISIBLE);
            holder.LL_08.setVisibility(View.VISIBLE);
        } else if (bean.getIsShareRead()== 1) {
            holder.projectName.setVisibility(View.GONE);
            holder.llZhouQi.setVisibility(View.GONE);
            holder.LL_01.setVisibility(View.GONE);
            holder.LL_02.setVisibility(View.GONE);
            holder.LL_04.setVisibility(View.GONE);
            holder.LL_05.setVisibility(View.GONE);
            holder.LL_07.setVisibility(View.GONE);
            holder.LL_08.setVisibility(View.GONE);
        }
        //待付款
        if (bean.getTaskStatus() == 10) {
            // Each status block sets the label text and color, shows its own button bar and hides
            // the seven other bars. The blocks test distinct codes, so at most one runs; 21 and 22
            // share a block. A code outside 10, 20, 21, 22 and 30 to 34 runs no block and leaves
            // the recycled row's label and bar from the earlier bean.
            holder.btnStatus.setText("待付款");
            holder.btnStatus.setTextColor(context.getResources().getColor(R.color.text_un_tab));
            holder.llDaiShenHe.setVisibility(View.VISIBLE);
            holder.llJIeShu.setVisibility(View.GONE);
            holder.llShenHeZhong.setVisibility(View.GONE);
            holder.llWeiTongGuo.setVisibility(View.GONE);
            holder.llPaiDanZhong.setVisibility(View.GONE);
            holder.llZanTing.setVisibility(View.GONE);
            holder.llDaoQi.setVisibility(View.GONE);
            holder.llComplete.setVisibility(View.GONE);
            holder.llUnpassReason.setVisibility(View.GONE);
            // Listeners are set only on the bar being shown, each as a new object closing over
            // this bind's bean. That reassignment keeps a recycled row from acting on the task it
            // showed before. Hidden bars may still hold listeners from an earlier bean, but they
            // cannot be clicked while GONE.
            holder.btnDaiShenHeBianji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, EditaRewardActivity.class).putExtra("id", bean.getId()));
                }
            });


            holder.btnDaiShenHePay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Pay opens the payment screen with the same "id" extra as edit.
                    context.startActivity(new Intent(context, TaskPayActivity.class).putExtra("id", bean.getId()));

                }
            });
        }

        //审核中
        if (bean.getTaskStatus() == 20) {
            // Under review the only action is cancelling, which asks changeStatus for code 22.
            holder.btnStatus.setText("审核中");
            holder.btnStatus.setTextColor(context.getResources().getColor(R.color.textColor));
            holder.llShenHeZhong.setVisibility(View.VISIBLE);
            holder.llJIeShu.setVisibility(View.GONE);
            holder.llDaiShenHe.setVisibility(View.GONE);
            holder.llWeiTongGuo.setVisibility(View.GONE);
            holder.llPaiDanZhong.setVisibility(View.GONE);
            holder.llZanTing.setVisibility(View.GONE);
            holder.llDaoQi.setVisibility(View.GONE);
            holder.llComplete.setVisibility(View.GONE);
            holder.llUnpassReason.setVisibility(View.GONE);

            holder.btnCancleShenHe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Code 22 is the one that later makes the 未通过 block show the fixed abandon
                    // text instead of the server remark.
                    changeStatus(bean.getId() + "", "22");

                }
            });

        }

        //未通过
        if (bean.getTaskStatus() == 21 || bean.getTaskStatus() == 22) {
            // 21 and 22 share one bar and are the only statuses that show the reason row; every
            // other block hides it.
            holder.btnStatus.setText("未通过");
            holder.btnStatus.setTextColor(context.getResources().getColor(R.color.text_red));
            holder.llWeiTongGuo.setVisibility(View.VISIBLE);
            holder.llUnpassReason.setVisibility(View.VISIBLE);

            holder.llJIeShu.setVisibility(View.GONE);
            holder.llDaiShenHe.setVisibility(View.GONE);
            holder.llShenHeZhong.setVisibility(View.GONE);
            holder.llPaiDanZhong.setVisibility(View.GONE);
            holder.llZanTing.setVisibility(View.GONE);
            holder.llDaoQi.setVisibility(View.GONE);
            holder.llComplete.setVisibility(View.GONE);

            // Status 22 always shows the fixed abandon text. For 21 the server remark is written,
            // and an empty remark empties the label the recycled view may still hold.
            if (bean.getTaskStatus() == 22) {
                holder.tvUnpassReason.setText("用户主动放弃审核");
            } else {
                if (!TextUtils.isEmpty(bean.getAuditStatusRemarks())) {
                    holder.tvUnpassReason.setText(bean.getAuditStatusRemarks());

                } else {
                    holder.tvUnpassReason.setText("");
                }

            }


            holder.btnWeiTongGuoBianji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, EditaRewardActivity.class).putExtra("id", bean.getId() + ""));
                }
            });

            holder.btnWeiTongGuoEnd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every state that offers an end button sends code 34, and changeStatus shows
                    // the refund notice for that code.
                    changeStatus(bean.getId() + "", "34");

                }
            });


        }

        //派单中
        if (bean.getTaskStatus() == 30) {
            holder.btnStatus.setText("派单中");
            holder.btnStatus.setTextColor(context.getResources().getColor(R.color.textColor));
            holder.llJIeShu.setVisibility(View.GONE);
            holder.llDaiShenHe.setVisibility(View.GONE);
            holder.llShenHeZhong.setVisibility(View.GONE);
            holder.llWeiTongGuo.setVisibility(View.GONE);
            holder.llPaiDanZhong.setVisibility(View.VISIBLE);
            holder.llZanTing.setVisibility(View.GONE);
            holder.llDaoQi.setVisibility(View.GONE);
            holder.llComplete.setVisibility(View.GONE);
            holder.llUnpassReason.setVisibility(View.GONE);


            holder.tvProjectType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            holder.btnPaiDanEnd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeStatus(bean.getId() + "", "34");

                }
            });
            holder.btnPaiDanZanTing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Pause requests code 31. On success the bean with this id becomes 31 and is
                    // rebound into the 已暂停 block, whose resume button sends 30 back.
                    changeStatus(bean.getId() + "", "31");

                }
            });


            holder.btnPaiDanList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list screen gets the task id as a String extra under "id"; the paused,
                    // expired, completed and ended bars open it the same way.
                    Intent intent = new Intent(context, ReceiveOrderActivity.class);
                    intent.putExtra("id", bean.getId() + "");
                    context.startActivity(intent);
                }
            });

        }

        //已暂停
        if (bean.getTaskStatus() == 31) {
            holder.btnStatus.setText("已暂停");
            holder.btnStatus.setTextColor(context.getResources().getColor(R.color.hint_color));
            holder.llZanTing.setVisibility(View.VISIBLE);
            holder.llJIeShu.setVisibility(View.GONE);
            holder.llDaiShenHe.setVisibility(View.GONE);
            holder.llShenHeZhong.setVisibility(View.GONE);
            holder.llWeiTongGuo.setVisibility(View.GONE);
            holder.llPaiDanZhong.setVisibility(View.GONE);
            holder.llDaoQi.setVisibility(View.GONE);
            holder.llComplete.setVisibility(View.GONE);
            holder.llUnpassReason.setVisibility(View.GONE);


            holder.btnZanTingHuiFu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Resume requests 30, which on success returns the row to the 派单中 block.
                    changeStatus(bean.getId() + "", "30");

                }
            });

            holder.btnZanTingEnd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeStatus(bean.getId() + "", "34");

                }
            });
            holder.btnZanTingList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(context, ReceiveOrderActivity.class);
                    intent.putExtra("id", bean.getId() + "");
                    context.startActivity(intent);

                }
            });


        }

        //已到期
        if (bean.getTaskStatus() == 32) {
            holder.btnStatus.setText("已到期");
            holder.btnStatus.setTextColor(context.getResources().getColor(R.color.hint_color));
            holder.llDaoQi.setVisibility(View.VISIBLE);
            holder.llJIeShu.setVisibility(View.GONE);
            holder.llDaiShenHe.setVisibility(View.GONE);
            holder.llShenHeZhong.setVisibility(View.GONE);
            holder.llWeiTongGuo.setVisibility(View.GONE);
            holder.llPaiDanZhong.setVisibility(View.GONE);
            holder.llZanTing.setVisibility(View.GONE);
            holder.llComplete.setVisibility(View.GONE);
            holder.llUnpassReason.setVisibility(View.GONE);

            holder.btnDaoQiEnd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            holder.btnDaoQiEnd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeStatus(bean.getId() + "", "34");


                }
            });
            holder.btnDaoQiList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(context, ReceiveOrderActivity.class);
                    intent.putExtra("id", bean.getId() + "");
                    context.startActivity(intent);
                }
            });

        }

        //已完成
        if (bean.getTaskStatus() == 33) {
            // Completed tasks offer only the list and copy; this bar requests no status change.
            holder.btnStatus.setText("已完成");
            holder.btnStatus.setTextColor(context.getResources().getColor(R.color.hint_color));
            holder.llComplete.setVisibility(View.VISIBLE);
            holder.llJIeShu.setVisibility(View.GONE);
            holder.llDaiShenHe.setVisibility(View.GONE);
            holder.llShenHeZhong.setVisibility(View.GONE);
            holder.llWeiTongGuo.setVisibility(View.GONE);
            holder.llPaiDanZhong.setVisibility(View.GONE);
            holder.llZanTing.setVisibility(View.GONE);
            holder.llDaoQi.setVisibility(View.GONE);
            holder.llUnpassReason.setVisibility(View.GONE);

            holder.btnCompleteiList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(context, ReceiveOrderActivity.class);
                    intent.putExtra("id", bean.getId() + "");
                    context.startActivity(intent);

                }
            });


            holder.btnComplteCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copy opens the same edit screen, but the intent carries the task id under
                    // "copyid" rather than "id".
                    context.startActivity(new Intent(context, EditaRewardActivity.class).putExtra("copyid", bean.getId() + ""));

                }
            });
        }

        //已结束
        if (bean.getTaskStatus() == 34) {
            // 34 is the code every end button requests. This bar's list button is wired here,
            // while its copy button is wired further down on every bind.
            holder.btnStatus.setText("已结束");
            holder.btnStatus.setTextColor(context.getResources().getColor(R.color.text_red));
            holder.llJIeShu.setVisibility(View.VISIBLE);
            holder.llDaiShenHe.setVisibility(View.GONE);
            holder.llShenHeZhong.setVisibility(View.GONE);
            holder.llWeiTongGuo.setVisibility(View.GONE);
            holder.llPaiDanZhong.setVisibility(View.GONE);
            holder.llZanTing.setVisibility(View.GONE);
            holder.llDaoQi.setVisibility(View.GONE);
            holder.llComplete.setVisibility(View.GONE);
            holder.llUnpassReason.setVisibility(View.GONE);

            holder.btnJieShuiList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ReceiveOrderActivity.class);
                    intent.putExtra("id", bean.getId() + "");
                    context.startActivity(intent);
                }
            });
        }


        // One formatter is made per bind. It prints start and end times with a 24-hour clock in
        // the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date date = new Date(bean.getStartTime());

        // Only the label differs for share-read tasks; the value beside it is filled from
        // getReceiveDeliverCycle in both cases.
        if(bean.getIsShareRead()==0){
            holder.tvIsShare.setText("交付时长");
        }else if(bean.getIsShareRead()==1){
            holder.tvIsShare.setText("分享时长");
        }
        holder.tvTitle.setText(bean.getTitle());
        holder.tvProjectNum.setText(bean.getId()+"");//项目编号
        holder.tvProjectName.setText(bean.getProjectName());
        holder.tvProjectType.setText(bean.getTaskTypeIdStr()+"");//任务类型
        holder.tvProjectPublishTime.setText(sdf.format(date));//开始时间
        holder.tvProjectDeadTime.setText(sdf.format(new Date(bean.getEndTime())));//结束时间
        // The price is cut to its whole part before the 两 unit is appended, so 12.9 shows as 12两;
        // the advance price two lines down is cut the same way.
        holder.tvDanjia.setText(Double.valueOf(bean.getUnitPrice()).intValue() + "两");
        holder.tvShenHePer.setText(bean.getReceiveAuditCycle()+"" + "小时");
        holder.tvPredictSJ.setText(Double.valueOf(bean.getPayAdvancePrice()).intValue() + "" + "两");
        holder.tvJiaoFuShiChang.setText(bean.getReceiveDeliverCycle() + "小时");
        // The values 1, 0 and 12 each get a fixed label. Any other value is divided by 24 and
        // shown as days, so 48 becomes 间隔2天.
        String timeInterval="";
        if(bean.getTimeInterval()==1){
            timeInterval = "仅允许接单一次";
        }else if(bean.getTimeInterval()==0){
            timeInterval = "无需间隔";
        }else if(bean.getTimeInterval()==12){
            timeInterval = "间隔12小时";
        }else{
            timeInterval = "间隔"+bean.getTimeInterval()/24+"天";
        }

        holder.tvRepeatReceive.setText(timeInterval);
        holder.tvTouFangAllNum.setText(bean.getTaskCount() + "个");
        holder.tvWaitJiaoFu.setText(bean.getReceiveSubCount() + "个");
        holder.tvShenHePass.setText(bean.getTaskSuccessCount() + "个");
        holder.tvShengYuNum.setText(bean.getTaskSurplusCount() + "个");
        holder.tvWaitShenHe.setText(bean.getAuditIngCount() + "个");
        holder.tvShenHeRefuse.setText(bean.getAuditFailCount() + "个");



        holder.btnWeiTongGuoEnd.setTag(i);
        holder.btnPaiDanEnd.setTag(i);
        holder.btnPaiDanZanTing.setTag(i);
        holder.btnZanTingEnd.setTag(i);
        holder.btnZanTingHuiFu.setTag(i);
        holder.btnDaoQiEnd.setTag(i);
        // The expanded or collapsed state lives only in these views, so every bind starts collapsed
        // and a recycled holder does not open in the state the previous item was left in.
        holder.imgDown.setVisibility(View.VISIBLE);
        holder.imgUp.setVisibility(View.GONE);
        holder.llHideShow.setVisibility(View.GONE);
        // The toggles change only the three views and never the bean, so nothing outside this
        // holder knows whether the row is open.
        holder.imgDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.imgDown.setVisibility(View.GONE);
                holder.imgUp.setVisibility(View.VISIBLE);
                holder.llHideShow.setVisibility(View.VISIBLE);
            }
        });

        holder.imgUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.imgUp.setVisibility(View.GONE);
                holder.imgDown.setVisibility(View.VISIBLE);
                holder.llHideShow.setVisibility(View.GONE);
            }
        });


        // Set on every bind whatever the status, though its bar is visible only for status 34.
        holder.btnJIeShuCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, EditaRewardActivity.class).putExtra("copyid", bean.getId() + ""));
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the current list, so after removeData the count is 0 until addData inserts again.
        return data.size();
    }

    /**
     * Maps the code to a confirm prompt. Codes other than 31, 21, 22, 30 and 34 return at once
     * with no prompt and no request. The request is sent only after the user confirms, and the
     * list changes only when it succeeds.
     */
    public void changeStatus(String id, String auditStatus) {
        String hint = "";
        if (auditStatus == "31") {
            hint = "是否暂停该悬赏任务的派单？";
        } else if (auditStatus == "22" || auditStatus == "21") {
            hint = "是否确认取消该次的审核？";
        } else if (auditStatus == "30") {
            hint = "是否继续该悬赏任务的派单？";
        } else if (auditStatus == "34") {
            hint = "是否确认结束该次的悬赏？ 结束成功后，剩余赏金，将在30分钟内退回到您的账户中。";
        } else {
            return;
        }

        PopupUtils.showCommonConfirm(context, hint, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The id and the code go out as Strings built by the button handlers, for example
                // "57" and "34".
                HttpUtils.getUtils().getShenHeStatus(id, auditStatus, new BaseObserver<BaseResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult<Object> result) {
                        // The row's bean takes the new status before every row is rebound.
                        for (PublishXSBean bean : data) {
                            if (id.equals(bean.getId())) {
                                // Integer.parseInt turns the code back into the int that
                                // onBindViewHolder tests, so "31" becomes 31 and the row is drawn
                                // by the 已暂停 block.
                                bean.setTaskStatus(Integer.parseInt(auditStatus));
                            }
                        }
                        // Rebinds every row, not just the changed one, which also collapses any
                        // row the user had expanded.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void error(String msg) {
                        // On failure no bean is changed, and the message passed to error is shown
                        // as a long toast.
                        ToastUtils.showLongToast(context, msg);
                    }
                });
            }
        });

    }


    /**
     * size is the position the bean goes in at and that is reported as inserted: with 5 items,
     * pass 5 to append.
     */
    public void addData(PublishXSBean bean, int size) {
        // List.add throws IndexOutOfBoundsException for a position above the current size, before
        // any notify is sent.
        data.add(size, bean);
        this.notifyItemInserted(size);
    }

    /**
     * Swaps in a new empty list instead of clearing the old one. The caller's list keeps its items
     * and no longer drives this adapter, and later addData calls fill the new list.
     */
    public void removeData() {
        data = new ArrayList<>();
        this.notifyDataSetChanged();
    }

    /**
     * Holds one row's views. The fields must not be private, because the binding class assigns and
     * clears them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_unpass_reason_)
        TextView tvUnpassReason;
        @BindView(R.id.ll_unpass_reason_)
        LinearLayout llUnpassReason;
        @BindView(R.id.tv_isShare)
        TextView tvIsShare;
        @BindView(R.id.tv_publish_title)
        TextView tvTitle;
        @BindView(R.id.btn_publish_status)
        TextView btnStatus;
        @BindView(R.id.tv_project_num)
        TextView tvProjectNum;
        @BindView(R.id.tv_project_name)
        TextView tvProjectName;
        @BindView(R.id.tv_project_type)
        TextView tvProjectType;
        @BindView(R.id.tv_project_publish_time)
        TextView tvProjectPublishTime;
        @BindView(R.id.tv_project_dead_time)
        TextView tvProjectDeadTime;
        @BindView(R.id.tv_publish_danjia)
        TextView tvDanjia;
        @BindView(R.id.tv_publish_jiaofu_time)
        TextView tvJiaoFuShiChang;
        @BindView(R.id.tv_publish_shenhe_per)
        TextView tvShenHePer;
        @BindView(R.id.tv_publish_predict_sj)
        TextView tvPredictSJ;
        @BindView(R.id.tv_publish_toufang_all_num)
        TextView tvTouFangAllNum;
        @BindView(R.id.tv_publish_wait_jiaofu)
        TextView tvWaitJiaoFu;
        @BindView(R.id.tv_publish_shenhe_pass)
        TextView tvShenHePass;
        @BindView(R.id.tv_publish_shengyu_num)
        TextView tvShengYuNum;
        @BindView(R.id.tv_publish_wait_shenhe)
        TextView tvWaitShenHe;
        @BindView(R.id.tv_publish_shenhe_refuse)
        TextView tvShenHeRefuse;
        @BindView(R.id.tv_repeat_receive)
        TextView tvRepeatReceive;
        @BindView(R.id.btn_jieshu_copy)
        TextView btnJIeShuCopy;

        @BindView(R.id.ll_hide_show)
        LinearLayout llHideShow;

        @BindView(R.id.img_down)
        ImageView imgDown;
        @BindView(R.id.img_up)
        ImageView imgUp;
        @BindView(R.id.ll_project_name)
        LinearLayout projectName;
        @BindView(R.id.ll_01)
        LinearLayout LL_01;
        @BindView(R.id.ll_02)
        LinearLayout LL_02;
        @BindView(R.id.ll_03)
        LinearLayout LL_03;
        @BindView(R.id.ll_04)
        LinearLayout LL_04;
        @BindView(R.id.ll_05)
        LinearLayout LL_05;
        @BindView(R.id.ll_06)
        LinearLayout LL_06;
        @BindView(R.id.ll_07)
        LinearLayout LL_07;
        @BindView(R.id.ll_08)
        LinearLayout LL_08;
        @BindView(R.id.ll_zhouti)
        LinearLayout llZhouQi;


        @BindView(R.id.ll_dai_shenhe)
        LinearLayout llDaiShenHe;
        @BindView(R.id.tv_dai_shenhe_bianji)
        TextView btnDaiShenHeBianji;
        @BindView(R.id.tv_dai_shenhe_pay)
        TextView btnDaiShenHePay;

        @BindView(R.id.ll_shenhe_zhong)
        LinearLayout llShenHeZhong;
        @BindView(R.id.tv_shenheZhong_cancle_shenhe)
        TextView btnCancleShenHe;

        @BindView(R.id.ll_weitongguo)
        LinearLayout llWeiTongGuo;
        @BindView(R.id.btn_weitongguo_bianji)
        TextView btnWeiTongGuoBianji;
        @BindView(R.id.btn_weitongguo_end)
        TextView btnWeiTongGuoEnd;

        @BindView(R.id.ll_paidanzhong)
        LinearLayout llPaiDanZhong;
        @BindView(R.id.btn_paidan_end)
        TextView btnPaiDanEnd;
        @BindView(R.id.btn_paidan_zanting)
        TextView btnPaiDanZanTing;
        @BindView(R.id.btn_paidan_list)
        TextView btnPaiDanList;

        @BindView(R.id.ll_zanting)
        LinearLayout llZanTing;
        @BindView(R.id.btn_zanting_end)
        TextView btnZanTingEnd;
        @BindView(R.id.btn_zanting_huifu)
        TextView btnZanTingHuiFu;
        @BindView(R.id.btn_zanting_list)
        TextView btnZanTingList;

        @BindView(R.id.ll_daoqi)
        LinearLayout llDaoQi;
        @BindView(R.id.btn_daoqi_end)
        TextView btnDaoQiEnd;
        @BindView(R.id.btn_daoqi_list)
        TextView btnDaoQiList;

        @BindView(R.id.ll_complete)
        LinearLayout llComplete;
        @BindView(R.id.btn_complete_list)
        TextView btnCompleteiList;
        @BindView(R.id.btn_complete_copy)
        TextView btnComplteCopy;

        @BindView(R.id.ll_jieshu)
        LinearLayout llJIeShu;
        @BindView(R.id.btn_jieshu_list)
        TextView btnJieShuiList;


        public ViewHolder(View view) {
            super(view);
            // Fills every @BindView field through the binding class, which throws if an id is
            // missing from the row layout; the fields stay null until this runs.
            ButterKnife.bind(this, view);
        }
    }

}
