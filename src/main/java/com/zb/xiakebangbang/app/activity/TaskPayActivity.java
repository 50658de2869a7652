/*
 * Shows the payment screen for one task and pays its reward from the account balance. The task id
 * arrives as the intent extra "id", and initData fetches the pay info for it into taskBean,
 * filling in the title, the balance and the amount. The checkbox switches the submit button on and
 * off. Pressing submit once taskBean is loaded shows a blocking loading popup and sends the pay
 * request. Depending on the result, it then opens MyIssueActivity, offers ChongZhiActivity or
 * shows a toast. initData runs from both onCreate and onResume, so the pay info is fetched again
 * each time the screen resumes.
 */
package com.zb.xiakebangbang.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.bean.BaseResultBean;
import com.zb.xiakebangbang.app.bean.TaskPayInfoResultBean;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.utils.PopupUtils;
import com.zb.xiakebangbang.app.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class TaskPayActivity extends AppCompatActivity {

    private TextView headerBackTv;
    private TextView headerTitleTv;
    private TextView titleTv;
    private TextView moneyTv;
    private TextView balanceTv;
    private CheckBox checkbox;
    private TextView submitBt;
    private LoadingPopupView loadingPopup;
    /**
     * Pay info from the last successful fetch. It is null until then, and submit ignores taps
     * while it is null.
     */
    private TaskPayInfoResultBean taskBean;
    // The pay info requests, disposed when the screen is destroyed.
    private final CompositeDisposable payInfoRequests = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_pay);
        headerBackTv = findViewById(R.id.headerBackTv);
        headerTitleTv = findViewById(R.id.headerTitleTv);
        titleTv = findViewById(R.id.titleTv);
        moneyTv = findViewById(R.id.moneyTv);
        balanceTv = findViewById(R.id.balanceTv);
        checkbox = findViewById(R.id.checkbox);
        submitBt = findViewById(R.id.submitBt);
        headerTitleTv.setText("赏金支付");
        initData();
    }


    //显示加载中loading 动画
    public void showProgressLoading() {
        if (loadingPopup == null) {
            // The popup is built once on first use and reused after that. Back presses are
            // consumed by the callback and outside taps are ignored, so only hindProgressLoading
            // closes it.
            loadingPopup = new XPopup.Builder(TaskPayActivity.this).setPopupCallback(new SimpleCallback() {
                @Override
                public boolean onBackPressed(BasePopupView popupView) {
                    //拦截返回键，加载中不可关闭
                    return true;
                }
            }).dismissOnTouchOutside(false).asLoading("正在加载中");
            loadingPopup.show();
        } else {
            loadingPopup.show();
        }
    }

    //关闭加载中loading
    public void hindProgressLoading() {
        // Does nothing when the popup was never built or is already dismissed, so callbacks can
        // call it without checking.
        if (loadingPopup != null && !loadingPopup.isDismiss())
            loadingPopup.dismiss();
    }

    public void initData() {
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Submit follows the checkbox: checked makes it both clickable and enabled,
                // unchecked makes it neither.
                submitBt.setClickable(isChecked);
                submitBt.setEnabled(isChecked);
            }
        });
        headerBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        submitBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing before the pay info arrives, or when no id was passed.
                if (taskBean == null) return;
                showProgressLoading();

                // The request uses the id inside the loaded pay info, not the intent extra.
                HttpUtils.getUtils().requestTaskPay(taskBean.getId(), new BaseObserver<BaseResultBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext( BaseResultBean resultBean) {
                        // The popup is closed before branching, so each outcome's dialog or toast
                        // appears without the loading overlay.
                        hindProgressLoading();
                        if (resultBean.isSuccess()) {
                            PopupUtils.showPayResult(TaskPayActivity.this,true,"支付成功",new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // finish removes this screen from the back stack after
                                    // MyIssueActivity is opened with tag "001".
                                    startActivity(new Intent(TaskPayActivity.this, MyIssueActivity.class).putExtra("tag","001"));
                                    finish();
                                }
                            });


                        } else if (resultBean.getCode() == -20103)  {

                            // For code -20103, the dialog's confirm opens ChongZhiActivity while
                            // this screen stays open. Because onResume calls initData, the balance
                            // is fetched again when the user returns.
                            PopupUtils.showPayResult(TaskPayActivity.this,false,"支付失败，账户余额不足",new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    startActivity(new Intent(TaskPayActivity.this, com.zb.xiakebangbang.app.activity.ChongZhiActivity.class));
                                }
                            });

                        }else {
                            // Any other unsuccessful code only shows a short toast, and the user
                            // can press submit again.
                            Toast.makeText(TaskPayActivity.this,"支付失败",Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void error(String msg) {
                        // On error only the popup is closed; msg is not shown.
                        hindProgressLoading();
                    }
                });

            }
        });

        String id = getIntent().getStringExtra("id");
        // The if covers only the following request. With a null or empty id nothing is fetched and
        // taskBean stays null.
        if (!TextUtils.isEmpty(id))
        HttpUtils.getUtils().getTaskPayInfoResult(id, new BaseObserver<BaseResult<TaskPayInfoResultBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Adding the subscription here lets onDestroy cancel a fetch that is still in
                // flight.
                payInfoRequests.add(disposable);
            }

            @Override
            public void onNext( BaseResult<TaskPayInfoResultBean> resultBean) {
                taskBean = resultBean.getData();
                titleTv.setText(taskBean.getTitle());
                // The (int) cast truncates toward zero, so a balance of 12.9 is shown as 12. The
                // amount below is truncated the same way.
                balanceTv.setText("余额（总余额："+((int)Double.valueOf(taskBean.getAccountBalanceFee()).doubleValue())+"两）");
                moneyTv.setText((int)Double.valueOf(taskBean.getPayAdvancePrice()).doubleValue()+"");
            }

            @Override
            public void error(String msg) {
                ToastUtils.showLongToast(TaskPayActivity.this,msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs initData on every resume, including the one right after onCreate. The listeners are
        // set again, replacing the earlier ones, and the pay info is fetched again.
        initData();
    }

    @Override
    protected void onDestroy() {
        // Cancels pay info fetches still running, so their callbacks do not write to views after
        // the screen is gone.
        payInfoRequests.dispose();
        super.onDestroy();
    }
}
