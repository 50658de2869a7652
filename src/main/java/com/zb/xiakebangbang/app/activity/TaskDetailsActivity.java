/*
 * Shows one task's details, lets the signed-in user claim it, and lets them fill in and submit its
 * steps with uploaded images. initData reads the task id from the launching Intent and asks the
 * presenter for details. onDetailsSuccess then stores the result in bean and isGetTask, fills the
 * header views and hands the step list to DetailTaskStepAdapter. The orderReceiving button either
 * claims the task through HttpUtils and reloads the details, or validates every step and submits
 * the collected answers under receiveId. Adding an image records the step position and starts a
 * picture chooser; onActivityResult uploads the picked file through OssServiceUtil, whose
 * onSuccess callback inserts the returned URL at that recorded position.
 */
package com.zb.xiakebangbang.app.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.flyco.roundview.RoundTextView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.adapter.DetailTaskStepAdapter;
import com.zb.xiakebangbang.app.application.MainApplication;
import com.zb.xiakebangbang.app.base.BaseActivity;
import com.zb.xiakebangbang.app.bean.BaseResultBean;
import com.zb.xiakebangbang.app.bean.LoginBean;
import com.zb.xiakebangbang.app.bean.ReceiveDTO;
import com.zb.xiakebangbang.app.bean.SubmitTaskStepItemRequest;
import com.zb.xiakebangbang.app.bean.TaskDetailsBean;
import com.zb.xiakebangbang.app.contract.TaskDetailsContract;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.oss.service.OssServiceUtil;
import com.zb.xiakebangbang.app.presenter.TaskDetailsPresenter;
import com.zb.xiakebangbang.app.utils.IntentConstant;
import com.zb.xiakebangbang.app.utils.IntentUtils;
import com.zb.xiakebangbang.app.utils.OnTopMenuListener;
import com.zb.xiakebangbang.app.utils.PictureSelectorUtils;
import com.zb.xiakebangbang.app.utils.PopupUtils;
import com.zb.xiakebangbang.app.utils.ToastUtils;
import com.zb.xiakebangbang.app.utils.Uri2PathUtil;
import com.zb.xiakebangbang.app.weight.RoundConstraintLayout;
import com.zhangbang.umeng.ShareUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts both as the presenter's view, which receives onDetailsSuccess, and as the upload callback
 * that onCreate registers with ossService.
 */
public class TaskDetailsActivity extends BaseActivity<TaskDetailsPresenter> implements TaskDetailsContract.TaskDetailsView, OssServiceUtil.PicResultCallback {
    @BindView(R.id.iv_back)
    ImageView returnImage;
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.share)
    AppCompatTextView share;
    @BindView(R.id.img)
    AppCompatImageView img;
    @BindView(R.id.regulation)
    AppCompatImageView regulation;
    @BindView(R.id.name)
    AppCompatTextView name;
    @BindView(R.id.price)
    AppCompatTextView price;
    @BindView(R.id.type)
    AppCompatTextView type;
    @BindView(R.id.tv1)
    AppCompatTextView unitPriceTv;
    @BindView(R.id.accomplish)
    AppCompatTextView accomplish;
    @BindView(R.id.residue)
    AppCompatTextView residue;
    @BindView(R.id.submit)
    AppCompatTextView submit;
    @BindView(R.id.audit)
    AppCompatTextView audit;
    @BindView(R.id.user_image)
    AppCompatImageView userImage;
    @BindView(R.id.user_name)
    AppCompatTextView userName;
    @BindView(R.id.user_id)
    AppCompatTextView userId;
    @BindView(R.id.offerAReward)
    AppCompatTextView offerAReward;
    @BindView(R.id.describes)
    AppCompatTextView describes;
    @BindView(R.id.orderReceiving)
    RoundConstraintLayout orderReceiving;
    @BindView(R.id.rv_task_detail_list)
    RecyclerView recyclerView;
    @BindView(R.id.submitTimeTv)
    AppCompatTextView submitTimeTv;
    @BindView(R.id.submitContentTv)
    AppCompatTextView submitContentTv;
    @BindView(R.id.tvProjectName)
    RoundTextView tvProjectName;
    @BindView(R.id.tvTypeName)
    RoundTextView tvTypeName;

    private boolean isCheckAndroidPermission = false;
    private OssServiceUtil ossService;
    private DetailTaskStepAdapter mTaskStepAdapter;
    /**
     * Id of the user's claim, copied from the ReceiveDTO in onDetailsSuccess; submitTask sends it,
     * so it stays null until a claim record has been loaded.
     */
    private String receiveId;
    /**
     * Step row whose add-image button was last tapped with permissions granted; onSuccess inserts
     * the uploaded URL into this row, so a second tap before an upload finishes redirects that
     * upload to the newer row.
     */
    private int currentChoiceAddImgPosition;
    /**
     * Latest task details, null until the first onDetailsSuccess and replaced on every reload,
     * including the reload after a claim.
     */
    private TaskDetailsBean bean = null;
    private String id;
    /**
     * Set from the server's details; it switches orderReceiving between claiming and submitting
     * and gates most of the step row actions.
     */
    private boolean isGetTask;

    @OnClick({R.id.iv_back, R.id.share, R.id.regulation, R.id.orderReceiving, R.id.share_})
    public void onViewClicked(View view) {
        // Both share ids lead to the same share board.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.regulation:
                // Opens WebActivity with a classifyId extra chosen by the tapped menu position; a
                // position other than 0 or 1 starts it without that extra.
                PopupUtils.showHeaderMenu(this, regulation, getResources().getStringArray(R.array.share_detail_menu), new OnTopMenuListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent rule = new Intent(TaskDetailsActivity.this, WebActivity.class);
                        if (position == 0) {
                            rule.putExtra("classifyId", "1000002");
                        } else if (position == 1) {
                            rule.putExtra("classifyId", "1000002");
                        }
                        startActivity(rule);
                    }
                });
                break;
            case R.id.share:
            case R.id.share_:
                // Does nothing until onDetailsSuccess has set bean.
                if (bean != null) {
                    ShareUtils.openShareBoard(this,bean.getTitle(),bean.getDescribes(),bean.getHeadimgurl(),bean.getShareContentUrl());
                }
                break;
            case R.id.orderReceiving:
                // Before claiming, the user must be logged in and must have completed their
                // profile; either gap shows a confirm dialog that leads to the matching screen,
                // and the claim stops here.
                if (!isGetTask) {                                 //接单
                    LoginBean loginInfo = MainApplication.getLoginInfo();
                    if (loginInfo == null) {
                        PopupUtils.showCommonConfirm(this, "您还没有登录帐号，请先登录之后再进行操作。", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                startActivity(new Intent(TaskDetailsActivity.this, LoginActivity.class));
                            }
                        });
                        return;
                    } else {
                        // A getIsInfoCustom value of 0 blocks the claim and offers the settings
                        // screen instead.
                        if (loginInfo.getIsInfoCustom() == 0) {
                            PopupUtils.showCommonConfirm(this, "请先完善个人信息", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    startActivity(new Intent(TaskDetailsActivity.this, SetTingUpActivity.class));
                                }
                            });

                            return;
                        }
                    }
                    // Only task status 30 opens the claim dialog. Statuses 31 to 34, which
                    // onDetailsSuccess shows as paused, expired, completed and ended, make this
                    // tap do nothing, as does a tap before the details have loaded.
                    if (bean != null && bean.getTaskStatus() == 30) {
                        PopupUtils.showCommonConfirm(this, "你确定要接单这个悬赏吗？接单后你需要在" + bean.getReceiveDeliverCycle() + "小时内完成并提交成果。", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The claim is sent with the task id taken from the launching
                                // Intent.
                                HttpUtils.getUtils().getReceiveOrder(id, new Observer<BaseResultBean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(BaseResultBean value) {
                                        // Details are reloaded whether or not the claim succeeded,
                                        // so isGetTask, receiveId and the button text follow the
                                        // server's state; a failed claim also shows the server
                                        // message as a toast.
                                        mPresenter.getTaskDetails(id);
                                        if (!value.isSuccess()) {
                                            Toast.makeText(TaskDetailsActivity.this, value.getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A network error shows its message and leaves the screen
                                        // as it was, without a reload.
                                        showMessage(e.getMessage());
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });
                            }
                        });
                    }
                } else {                                            //提交
                    // Submitting is only possible while the receive status is 10, the state in
                    // which onDetailsSuccess shows the remaining time. At status 20 ("waiting for
                    // review") a tap does nothing, as it does without details or a ReceiveDTO.
                    if (bean != null && bean.getReceiveDTO() != null && bean.getReceiveDTO().getRecevieStatus() == 10) {
                        // Steps are read from the adapter, where addImgByPosition and
                        // removeImgByPosition have applied the user's image changes.
                        List<TaskDetailsBean.StepListBean> data = mTaskStepAdapter.getData();
                        // Example: steps of types 100, 200 and 300 that all pass checkVil give a
                        // two-item request, one entry for each of the last two steps, keyed by
                        // step id.
                        List<SubmitTaskStepItemRequest> requestList = new ArrayList<>();
                        String s = null;
                        // The loop stops at the first step whose checkVil() returns a non-empty
                        // message, and that message is shown instead of submitting. Only steps
                        // with a type of 200 or above add their getUpStr() to the request; lower
                        // step types send nothing.
                        for (int i = 0; i < data.size(); i++) {
                            System.out.println("====================100");
                            TaskDetailsBean.StepListBean itemBean = data.get(i);
                            s = itemBean.checkVil();
                            if (!TextUtils.isEmpty(s)) {
                                break;
                            }
                            if (itemBean.getStepType() >= 200) {
                                System.out.println("====================101");
                                requestList.add(new SubmitTaskStepItemRequest(itemBean.getId(), itemBean.getUpStr()));
                            }
                        }
                        if (!TextUtils.isEmpty(s)) {
                            ToastUtils.showShortToast(this, s);
                            System.out.println("====================102");
                            return;
                        }
                        // The request list is built before this dialog opens, so the confirmed
                        // submission sends the answers as they were at the tap.
                        PopupUtils.showCommonConfirm(this, "你确定要提交这个悬赏吗？恶意提交会被直接封号。", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {

                                // Sends the answers as a JSON array under receiveId; success
                                // closes the screen, and failure keeps it open and shows the
                                // server message.
                                HttpUtils.getUtils().submitTask(receiveId, GsonUtils.toJson(requestList), new Observer<BaseResultBean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(BaseResultBean value) {
                                        if (value.isSuccess()) {
                                            finish();
                                        } else {
                                            showMessage(value.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        showMessage(e.getMessage());
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                            }
                        });
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picture-chooser result is handled; a cancelled pick arrives with null data and
        // is ignored.
        if (requestCode == IntentConstant.TAKE_PHOTO) {
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            // The content Uri is turned into a file path for asyncPutImage, and the upload's
            // outcome arrives later in onSuccess or onFail.
            String realPathFromUri = Uri2PathUtil.getRealPathFromUri(getApplicationContext(), uri);
            ossService.asyncPutImage(realPathFromUri);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The upload service reports back to this activity, so onSuccess and onFail run for images
        // picked on this screen.
        ossService = OssServiceUtil.getInstance("");
        ossService.setResultCallBack(this);
        // Image previews inside a step are refused until the task is claimed.
        mTaskStepAdapter = new DetailTaskStepAdapter(new OnPreImageListener() {
            @Override
            public void onShowPre(int position, List<String> imageList) {
                if (!isGetTask) {
                    showMessage("请先领取任务");
                    return;
                }
                PictureSelectorUtils.openImgPre(TaskDetailsActivity.this, position, imageList);
            }
        });

        // Only these child views forward clicks to the listener below; a view id missing from this
        // list never reaches its switch.
        mTaskStepAdapter.addChildClickViewIds(
                R.id.img1, R.id.itemAddImgAdd, R.id.itemAddImgContent, R.id.itemAddImgDel, R.id.itemStepContentTv, R.id.itemCopy,R.id.itemStepEt);
        mTaskStepAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TaskDetailsBean.StepListBean item;
                switch (view.getId()) {
                    case R.id.itemAddImgAdd:
                        if (!isGetTask) {
                            showMessage("请先领取任务");
                            return;
                        }
                        if (hasAndroidPermissions()) {
                            // The row position is stored only when permissions are already
                            // granted; otherwise the permission request runs and the user must tap
                            // add again after granting.
                            currentChoiceAddImgPosition = position;
                            IntentUtils.startChoicePicture(TaskDetailsActivity.this);
                        } else {
                            CheckAndroidPermission();
                        }
                        break;
                    case R.id.itemAddImgContent:
                        // Previews the image already attached to this step, starting at index 0,
                        // and skips the claim check that the other actions use.
                        item = (TaskDetailsBean.StepListBean) adapter.getItem(position);
                        PictureSelectorUtils.openImgPreByString(TaskDetailsActivity.this, 0, item.getUpAddData().getSuccessImgUrl());
                        break;
                    case R.id.itemAddImgDel:
                        // Deletion goes straight to the adapter and does not require a claim.
                        mTaskStepAdapter.removeImgByPosition(position);
                        break;
                    case R.id.img1:
                        if (!isGetTask) {
                            showMessage("请先领取任务");
                            return;
                        }
                        item = (TaskDetailsBean.StepListBean) adapter.getItem(position);
                        PictureSelectorUtils.openImgPreByString(TaskDetailsActivity.this, 0, item.getStepContent());
                        break;
                    case R.id.itemCopy:
                        if (!isGetTask) {
                            showMessage("请先领取任务");
                            return;
                        }
                        item = (TaskDetailsBean.StepListBean) adapter.getItem(position);
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the step's content as plain text with an empty label, after the
                        // claim check.
                        ClipData clipData = ClipData.newPlainText("", item.getStepContent().toString());
                        cm.setPrimaryClip(clipData);
                        ToastUtils.showLongToast(TaskDetailsActivity.this, "复制成功");
                        break;
                    case R.id.itemStepEt:
                        System.out.println("AAAAAA:");
                        // The input only becomes focusable once the task is claimed, so an
                        // unclaimed user can tap it without being able to type.
                        AppCompatEditText stepEt = view.findViewById(R.id.itemStepEt);
                        if (!isGetTask) {
                            showMessage("请先领取任务");
                            return;
                        }
                        stepEt.setFocusable(true);     // 这是个EditText
                        stepEt.setFocusableInTouchMode(true);
                        break;
                    default:
                        break;
                }
            }
        });
        // Binds the step adapter to the list; the rows stay empty until onDetailsSuccess supplies
        // the step list.
        recyclerView.setAdapter(mTaskStepAdapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_task_details;
    }

    @Override
    protected TaskDetailsPresenter initPresenter() {

        return new TaskDetailsPresenter();
    }

    @Override
    protected void initData() {
        // MainActivity.isChannel decides whether the rule menu and image are shown: "0" shows
        // both, "1" hides both, and any other value leaves the layout's default visibility.
        if (MainActivity.isChannel.equals("0")) {
            regulation.setVisibility(View.VISIBLE);
            img.setVisibility(View.VISIBLE);
        } else if (MainActivity.isChannel.equals("1")) {
            regulation.setVisibility(View.GONE);
            img.setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        // The task id comes from the launching Intent's "id" extra and is reused for every reload
        // and for the claim request.
        id = intent.getStringExtra("id");
        mPresenter.getTaskDetails(id);
    }

    @Override
    public void onDetailsSuccess(BaseResult<TaskDetailsBean> result) {
        bean = result.getData();
        // A result without data leaves all views and the previous isGetTask unchanged, while bean
        // becomes null, so share and the button stop doing anything.
        if (bean != null) {
            type.setText(bean.getTaskTypeStr());
            name.setText(bean.getProjectName());
            price.setText(bean.getUnitPrice() + "元");
            title.setText(bean.getTitle());
            isGetTask = bean.isGetTask();
            accomplish.setText("完成" + bean.getTaskSuccessCount() + "个");
            residue.setText("剩余" + bean.getTaskSurplusCount() + "个");
            submit.setText("提交" + bean.getReceiveDeliverCycle() + "小时");
            audit.setText("审核" + bean.getReceiveAuditCycle() + "小时");
            if (bean.getHeadimgurl() != null) {
                Glide.with(this).load(bean.getHeadimgurl()).apply(new RequestOptions().circleCrop()).into(userImage);
            }
            userName.setText(bean.getNickname());
            userId.setText("ID:" + bean.getUsersId());
            offerAReward.setText("悬赏ID:" + bean.getId());
            describes.setText(bean.getDescribes());
            mTaskStepAdapter.setNewInstance(bean.getStepList());
            // The unit price is turned into a Double and truncated toward zero for this label, so
            // 2.5 shows as 2 here, while price above shows the full value with its currency
            // suffix.
            unitPriceTv.setText("" + Double.valueOf(bean.getUnitPrice()).intValue());
            tvTypeName.setText(bean.getTaskTypeStr());
            tvProjectName.setText(bean.getProjectName());
            ReceiveDTO receiveDTO = bean.getReceiveDTO();
            // Default button state comes from the claim flag; the chain below then overrides it,
            // checking the receive status first and the task status second, so a claim at status
            // 10 or 20 wins over any task status.
            submitContentTv.setText(isGetTask ? "提交" : "领取任务");
            submitTimeTv.setVisibility(isGetTask ? View.VISIBLE : View.GONE);
            if (receiveDTO != null) {
                // receiveId keeps its previous value when a reload brings no ReceiveDTO.
                receiveId = receiveDTO.getId();
            }
            // Example: ReceiveDTO status 10 keeps the time label showing the remaining time; task
            // status 33 with no ReceiveDTO hides that label and shows the completed text; task
            // status 30 with no claim keeps the claim text set above.
            if (receiveDTO != null && receiveDTO.getRecevieStatus() == 10) {
                submitTimeTv.setText("剩余:" + receiveDTO.getTimeStr());
            } else if (receiveDTO != null && receiveDTO.getRecevieStatus() == 20) {
                submitTimeTv.setVisibility(View.GONE);
                submitContentTv.setText("等待审核");
            } else if (bean.getTaskStatus() == 34) {
                submitTimeTv.setVisibility(View.GONE);
                submitContentTv.setText("已结束");
            } else if (bean.getTaskStatus() == 33) {
                submitTimeTv.setVisibility(View.GONE);
                submitContentTv.setText("已完成");
            } else if (bean.getTaskStatus() == 32) {
                submitTimeTv.setVisibility(View.GONE);
                submitContentTv.setText("已到期");
            } else if (bean.getTaskStatus() == 31) {
                submitTimeTv.setVisibility(View.GONE);
                submitContentTv.setText("暂停中");
            }
        }
    }

    @Override
    public void onSuccess(HashMap<String, String> imgMap) {
        // Reads the uploaded image URL under the "imgUrl" key and adds it to the row recorded when
        // the add button was tapped.
        String imgUrl = imgMap.get("imgUrl");
        mTaskStepAdapter.addImgByPosition(currentChoiceAddImgPosition, imgUrl);
    }

    @Override
    public void onFail() {
        // An upload failure only shows a message, and the row gets no image.
        showMessage("图片上传失败");
    }

    private void CheckAndroidPermission() {
        // Collects only the permissions not yet granted, so a repeated request asks just for the
        // missing ones; request code 100 routes the answer to onRequestPermissionsResult.
        List<String> permissionList = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(TaskDetailsActivity.this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.CAMERA);
        }
        if (ContextCompat.checkSelfPermission(TaskDetailsActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (ContextCompat.checkSelfPermission(TaskDetailsActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(TaskDetailsActivity.this, permissionList.toArray(new String[permissionList.size()]), 100);
        }
    }

    //判断权限集合
    private boolean hasAndroidPermissions() {
        // Returns true only when camera, write storage and read storage are all granted, which the
        // add-image action needs before opening the chooser.
        if (ContextCompat.checkSelfPermission(TaskDetailsActivity.this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        if (ContextCompat.checkSelfPermission(TaskDetailsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        if (ContextCompat.checkSelfPermission(TaskDetailsActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                // Any denied permission shows one toast and stops; granting everything does
                // nothing further, so the user taps add again to pick an image, and an empty
                // result array shows nothing.
                if (grantResults.length > 0) {
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(this, "某一个权限被拒绝了", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                break;
            default:
        }
    }
}
