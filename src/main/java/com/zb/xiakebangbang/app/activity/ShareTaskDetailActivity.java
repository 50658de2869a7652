/*
 * Loads a share-read task by the id from the intent and fills the title, link, prices, status line
 * and image. Tapping share does nothing until that load has set bean, and it asks a signed-out
 * user to log in. Otherwise it registers the share with getTaskShareAdd. Only after that reply is
 * the share board opened with the task's title, image and link. The task is then reloaded so the
 * status and earnings update. bean is the state both paths share.
 */
package com.zb.xiakebangbang.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.application.MainApplication;
import com.zb.xiakebangbang.app.bean.TaskInfoShareAddResultBean;
import com.zb.xiakebangbang.app.bean.TaskInfoShareBean;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.utils.PopupUtils;
import com.zb.xiakebangbang.app.utils.ToastUtils;
import com.zhangbang.umeng.ShareUtils;

import io.reactivex.disposables.Disposable;

/**
 * A share-read task (isShareRead 1), opened with the task id as String extra "id": its title,
 * image, link, the most it pays and what the user has earned from it. Sharing registers the share
 * with the server, then hands the link to the share board.
 */
public class ShareTaskDetailActivity extends AppCompatActivity {

    private String id;
    /**
     * The last loaded task. It is null until the first reply arrives, and share returns early
     * while it is null.
     */
    private TaskInfoShareBean bean;
    private TextView title;
    private ImageView image;
    private TextView link;
    private TextView maxPrice;
    private TextView alreadyPrice;
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_task_detail);
        // The id is read once and used for both the load and the share registration.
        id = getIntent().getStringExtra("id");
        title = findViewById(R.id.share_title);
        image = findViewById(R.id.share_image);
        link = findViewById(R.id.share_link);
        maxPrice = findViewById(R.id.share_max_price);
        alreadyPrice = findViewById(R.id.share_already_price);
        status = findViewById(R.id.share_status);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.share_button).setOnClickListener(v -> share());
        load();
    }

    private void load() {
        HttpUtils.getUtils().getTaskInfoShare(id, new BaseObserver<BaseResult<TaskInfoShareBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult<TaskInfoShareBean> result) {
                bean = result.getData();
                title.setText(bean.getTitle());
                link.setText(bean.getContentHttpUrl());
                maxPrice.setText("最高赏金:" + bean.getMaxUnitPrice() + "元");
                // A null earned amount is shown as 0 rather than the text null.
                alreadyPrice.setText("已赚:" + (bean.getAlreadyUnitPrice() == null ? "0" : bean.getAlreadyUnitPrice()) + "元");
                status.setText(statusText());
                // Without an image URL the view keeps whatever the layout gives it.
                if (!TextUtils.isEmpty(bean.getContentImgUrl())) {
                    Glide.with(ShareTaskDetailActivity.this).load(bean.getContentImgUrl()).into(image);
                }
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShortToast(ShareTaskDetailActivity.this, msg);
            }
        });
    }

    /**
     * The task's state, then whether this user has already shared it (a claim of it exists).
     */
    private String statusText() {
        Integer taskStatus = bean.getTaskStatus();
        // Codes 30 to 34 have their own labels. A null code gives an empty label, and any other
        // code reads 未开始. For example, 31 with a claim present gives 暂停中 · 已分享.
        String task = taskStatus == null ? "" : taskStatus == 30 ? "进行中" : taskStatus == 31 ? "暂停中"
                : taskStatus == 32 ? "已到期" : taskStatus == 33 ? "已完成" : taskStatus == 34 ? "已结束" : "未开始";
        return task + " · " + (bean.getTaskReceiveStatus() == null ? "未分享" : "已分享");
    }

    private void share() {
        if (bean == null) {
            return;
        }
        // A signed-out user is offered the login screen, and nothing is sent to the server.
        if (MainApplication.getLoginInfo() == null) {
            PopupUtils.showCommonConfirm(this, "您还没有登录帐号，请先登录之后再进行操作。", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    startActivity(new Intent(ShareTaskDetailActivity.this, LoginActivity.class));
                }
            });
            return;
        }
        HttpUtils.getUtils().getTaskShareAdd(id, new BaseObserver<BaseResult<TaskInfoShareAddResultBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult<TaskInfoShareAddResultBean> result) {
                // The title is passed as both the share's title and its description.
                ShareUtils.openShareBoard(ShareTaskDetailActivity.this, bean.getTitle(), bean.getTitle(), bean.getContentImgUrl(), bean.getContentHttpUrl());
                // Reloading picks up the new claim, so the status line can turn to 已分享.
                load();
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShortToast(ShareTaskDetailActivity.this, msg);
            }
        });
    }
}
