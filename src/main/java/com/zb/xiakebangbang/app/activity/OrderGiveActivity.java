/*
 * Shows one received order's delivered work and lets the reviewer pass or refuse it. onCreate
 * binds the views and calls initData, which reads the "id" intent extra and requests the order
 * detail. On reply it fills the header, the sub-item list and the status-dependent panels, and
 * keeps the bean in dataBean. Clicks go through onViewClicked: pass asks for confirmation and
 * refuse opens a dialog for a reason and remark. Each path ends in updStatus, which posts status
 * code "30" or "40" with the bean's id, so the buttons rely on the detail reply having arrived.
 */
package com.zb.xiakebangbang.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.previewlibrary.ZoomMediaLoader;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.adapter.ReceiveOrderDetailAdapter;
import com.zb.xiakebangbang.app.bean.ReceiveOrderDetailBean;
import com.zb.xiakebangbang.app.dialog.ShenHeRefuseDialogFragment;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.utils.PictureSelectorUtils;
import com.zb.xiakebangbang.app.utils.PopupUtils;
import com.zb.xiakebangbang.app.weight.ImagePreViewLoader;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

public class OrderGiveActivity extends AppCompatActivity {
    private File outputImage;
    public static final int TAKE_PHOTO = 1;
    public static final int CHOOSE_PHOTO = 2;//相册选择
    @BindView(R.id.img_head_info)
    ImageView imgHeadInfo;
    @BindView(R.id.tv_nicker_name)
    TextView nickerName;
    @BindView(R.id.tv_user_id)
    TextView userId;
    @BindView(R.id.btn_status)
    TextView btnStatus;
    @BindView(R.id.tv_time)
    TextView time;
    @BindView(R.id.tv_jiaofu_time)
    TextView jiaoFuTime;
    @BindView(R.id.ll_last_shenhe_time_info)
    LinearLayout llLastShenHeTime;
    @BindView(R.id.tv_last_shenhe_time_info)
    TextView tvLastShenHeTime;
    @BindView(R.id.ll_shenhe_info)
    LinearLayout llShenHeTime;
    @BindView(R.id.tv_shenhe_info)
    TextView tvShenHeInfo;
    @BindView(R.id.ll_shenhe_zhong)
    LinearLayout btnShenHe;
    @BindView(R.id.ll_refuse_reason)
    LinearLayout llRefusereason;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.img_refuse)
    ImageView imgRefuse;
    @BindView(R.id.rv_receive_order_detail)
    RecyclerView rvReceiveOrderDetail;
    private Bitmap bitmap = null;
    private Uri ImageUri;
    private ReceiveOrderDetailAdapter rvListAdapter;
    private String base64DataFront;
    private String base64DataBack;
    private String id;
    private String url;
    private List<ReceiveOrderDetailBean.SubListBean> mlist;
    /**
     * Null until the detail reply arrives; the click handlers and the refuse-image listener
     * dereference it.
     */
    ReceiveOrderDetailBean dataBean = null;
    /** The detail request, disposed in onDestroy so its reply never reaches a destroyed screen. */
    private Disposable detailObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_give);
        ButterKnife.bind(this);
        // Registers the image loader with the zoom preview library before initData can set up the
        // refuse-image preview.
        ZoomMediaLoader.getInstance().init(new ImagePreViewLoader());
        initData();
    }

    public void initData() {
        id = getIntent().getStringExtra("id");
        // The observer's onNext fills the whole screen from the reply; error only toasts;
        // onSubscribe stores the handle that onDestroy disposes.
        HttpUtils.getUtils().getReceiveOrderDetail(id, new BaseObserver<BaseResult<ReceiveOrderDetailBean>>() {
            @Override
            public void onNext(BaseResult<ReceiveOrderDetailBean> result) {
                dataBean = result.getData();
                // The layout manager and adapter are created here, inside the reply, so the list
                // stays empty until data arrives.
                rvReceiveOrderDetail.setLayoutManager(new LinearLayoutManager(OrderGiveActivity.this));
                rvListAdapter = new ReceiveOrderDetailAdapter(OrderGiveActivity.this, dataBean.getSubList());
                rvReceiveOrderDetail.setAdapter(rvListAdapter);
                // The same pattern formats the start, submit and audit times;
                // SimpleDateFormat.format accepts a Date or a Number of epoch milliseconds.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                nickerName.setText(dataBean.getNickname());
                // Concatenation turns a null id into the text "null" instead of leaving the view
                // blank.
                userId.setText(dataBean.getId() + "");
                time.setText(formatter.format(dataBean.getStartTime()));
                jiaoFuTime.setText(formatter.format(dataBean.getSubTime()));

                // With no avatar URL the view is hidden; with one, the circle-cropped load at the
                // end of onNext replaces this plain load.
                if (!TextUtils.isEmpty(dataBean.getHeadimgurl())) {
                    Glide.with(OrderGiveActivity.this).load(dataBean.getHeadimgurl()).into(imgHeadInfo);
                } else {
                    imgHeadInfo.setVisibility(View.GONE);
                }
                // This first chain sets the status text and the time panels for statuses 20, 30
                // and 40. The three ifs below run afterwards and settle colours and the remaining
                // panels, so where both touch a view the later block wins. Any other status leaves
                // the layout defaults.
                if (dataBean.getRecevieStatus() == 20) {
                    btnStatus.setText(dataBean.getRecevieStatusStr());
                    llLastShenHeTime.setVisibility(View.VISIBLE);
                    // Only status 20 shows the audit end time.
                    tvLastShenHeTime.setText(formatter.format(dataBean.getAuditEndTime()));
                } else if (dataBean.getRecevieStatus() == 30) {
                    btnStatus.setText(dataBean.getRecevieStatusStr());
                    btnStatus.setTextColor(getResources().getColor(R.color.text_green));
                    llLastShenHeTime.setVisibility(View.GONE);
                    llShenHeTime.setVisibility(View.VISIBLE);
                    tvShenHeInfo.setText(formatter.format(dataBean.getAuditTime()));
                } else if (dataBean.getRecevieStatus() == 40) {
                    btnStatus.setText(dataBean.getRecevieStatusStr());
                    tvShenHeInfo.setText(formatter.format(dataBean.getAuditTime()));
                    llLastShenHeTime.setVisibility(View.GONE);
                    llShenHeTime.setVisibility(View.VISIBLE);
                    llRefusereason.setVisibility(View.VISIBLE);
                    // In status 40 getAuditInfo must be non-null, because its remarks and image
                    // are read without a check.
                    tvRefuse.setText(dataBean.getAuditInfo().getAuditRemarks());
                    // An empty image string hides the refuse image, but the click listener below
                    // is still attached.
                    if (!TextUtils.isEmpty(dataBean.getAuditInfo().getAuditFailImgs())) {
                        Glide.with(OrderGiveActivity.this).load(dataBean.getAuditInfo().getAuditFailImgs()).into(imgRefuse);
                    } else {
                        imgRefuse.setVisibility(View.GONE);
                    }

                    // The listener reads dataBean when clicked and opens the preview at index 0
                    // with the image string.
                    imgRefuse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PictureSelectorUtils.openImgPreByString(OrderGiveActivity.this, 0, dataBean.getAuditInfo().getAuditFailImgs());
                        }
                    });
                }

                // Status 20 is the only one that shows the btnShenHe panel. Statuses 30 and 40
                // hide it, and those are the codes updStatus posts on pass and refuse.
                if (dataBean.getRecevieStatus() == 20) {
                    btnStatus.setText(dataBean.getRecevieStatusStr());
                    btnStatus.setTextColor(getResources().getColor(R.color.textColor));
                    llLastShenHeTime.setVisibility(View.VISIBLE);
                    btnShenHe.setVisibility(View.VISIBLE);
                    llShenHeTime.setVisibility(View.GONE);
                    llRefusereason.setVisibility(View.GONE);
                    // Needs at least one sub item; an empty list throws here.
                    url = dataBean.getSubList().get(0).getTaskStepContent();
                }
                if (dataBean.getRecevieStatus() == 30) {
                    btnStatus.setText("已通过");
                    btnStatus.setText(dataBean.getRecevieStatusStr());
                    btnStatus.setTextColor(getResources().getColor(R.color.text_green));
                    llShenHeTime.setVisibility(View.VISIBLE);
                    btnShenHe.setVisibility(View.GONE);
                    llLastShenHeTime.setVisibility(View.GONE);
                    llRefusereason.setVisibility(View.GONE);
                }

                if (dataBean.getRecevieStatus() == 40) {
                    btnStatus.setText(dataBean.getRecevieStatusStr());
                    btnStatus.setTextColor(getResources().getColor(R.color.text_red));
                    llShenHeTime.setVisibility(View.VISIBLE);
                    btnShenHe.setVisibility(View.GONE);
                    llLastShenHeTime.setVisibility(View.GONE);
                    llRefusereason.setVisibility(View.VISIBLE);
                }
                // A failed load shows the img_unhead placeholder inside the circle crop.
                if (!TextUtils.isEmpty(dataBean.getHeadimgurl())) {
                    Glide.with(OrderGiveActivity.this)
                            .load(dataBean.getHeadimgurl())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.img_unhead)
                            .into(imgHeadInfo);
                }
            }

            // A failure is toasted, and the views keep their layout defaults.
            @Override
            public void error(String message) {
                Toast.makeText(OrderGiveActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Kept so onDestroy can dispose the pending request.
                detailObserver = d;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the detail request is disposed here; the audit requests in updStatus keep no
        // handle.
        if (detailObserver != null) {
            detailObserver.dispose();
        }
    }

    /**
     * The four ids are wired to this method by OrderGiveActivity_ViewBinding through debouncing
     * listeners.
     */
    @OnClick({R.id.iv_back, R.id.btn_pass, R.id.btn_refuse, R.id.btn_unpass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_unpass:
                // btn_unpass takes the same confirm-then-pass path as btn_pass.
                updStatusPass(dataBean.getId());
                break;
            case R.id.btn_refuse:
                // A new dialog is built on each click; its tag "pass" is what onActivityResult
                // looks up.
                ShenHeRefuseDialogFragment fragment = new ShenHeRefuseDialogFragment();
                fragment.setOnClickSureListener(new ShenHeRefuseDialogFragment.OnClickSureListener() {
                    @Override
                    public void onSure(String reason, String remark) {
                        updStatusFail(dataBean.getId(), reason, remark);
                    }
                });
                fragment.show(getSupportFragmentManager(), "pass");
                break;
            case R.id.btn_pass:
                updStatusPass(dataBean.getId());
                break;
        }
    }

    /**
     * Only the confirm callback sends anything: status "30" with no label or remarks.
     */
    public void updStatusPass(String id) {
        PopupUtils.showCommonConfirm(this, "你确定要审核通过这个交付成果吗？", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                updStatus(id, "30", null, null);
            }
        });

    }

    public void updStatusFail(String id, String reason, String remark) {
        // The dialog's reason goes in as the fileLabel argument and its remark as auditRemarks.
        updStatus(id, "40", reason, remark);
    }

    /**
     * On success it only toasts and does not reload the detail, so the screen shows the old status
     * until it is reopened.
     */
    public void updStatus(String id, String statusCode, String fileLabel, String auditRemarks) {
        HttpUtils.getUtils().receivepubAudit(id, statusCode, fileLabel, auditRemarks, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onNext(BaseResult<Object> result) {
                Toast.makeText(OrderGiveActivity.this, "审核成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void error(String message) {
                Toast.makeText(OrderGiveActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the refuse dialog found by tag "pass" so it gets its own
        // onActivityResult; with no such dialog the result stops here.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("pass");
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
