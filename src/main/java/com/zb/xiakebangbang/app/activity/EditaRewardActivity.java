/*
 * Lets the user compose a new reward task, or edit or copy an existing one, and send it to the
 * server. Each input field, spinner, the area picker, the image list and the step list write into
 * one shared SendTaskRequestBean, and most text edits then recolour the submit button from that
 * request's own validation. onCreate binds views and wires these writers, then takes the task type
 * either from a server call (channel mode) or from the launching intent, and loads an existing
 * task's detail when an id or copyid extra is present; the area tree loads in a separate request.
 * Submitting validates again, checks the agreement box, sends every request field, and uses the
 * returned status to choose the next screen. stepList is shared by the step adapter and the
 * request and is replaced in taskTypeResult and showDetail, each time being handed to both again.
 */
package com.zb.xiakebangbang.app.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zb.xiakebangbang.app.MyConstant;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.adapter.TaskRecyclerViewAdapter;
import com.zb.xiakebangbang.app.bean.AreaAllBean;
import com.zb.xiakebangbang.app.bean.JsonBean;
import com.zb.xiakebangbang.app.bean.TaskAddResultBean;
import com.zb.xiakebangbang.app.bean.TaskDetailBean;
import com.zb.xiakebangbang.app.bean.TaskTypeBean;
import com.zb.xiakebangbang.app.common.AddMoreImageManager;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpOtherUtils;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.net.SendTaskRequestBean;
import com.zb.xiakebangbang.app.oss.service.OssServiceUtil;
import com.zb.xiakebangbang.app.utils.ChangeInputTextWatcher;
import com.zb.xiakebangbang.app.utils.IntentConstant;
import com.zb.xiakebangbang.app.utils.IntentUtils;
import com.zb.xiakebangbang.app.utils.OnTopMenuListener;
import com.zb.xiakebangbang.app.utils.PictureSelectorUtils;
import com.zb.xiakebangbang.app.utils.PopupUtils;
import com.zb.xiakebangbang.app.utils.StepConstants;
import com.zb.xiakebangbang.app.utils.ToastUtils;
import com.zb.xiakebangbang.app.utils.TypeBean;
import com.zb.xiakebangbang.app.utils.Uri2PathUtil;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Single-screen form whose state lives in sendRequest, stepList and the area lists; the form's
 * views are looked up in initView, except moreMenuTv, which ButterKnife binds.
 */
public class EditaRewardActivity extends AppCompatActivity {

    private RelativeLayout layout1, layout2, layout3;

    private TextView mTvAddress;
    private TextView areaTv;
    Date date = new Date();

    //日期格式
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    String fmDate = simpleDateFormat.format(date);

    private RelativeLayout maxpriceLayout;
    private RelativeLayout contentsUrlLayout;
    //图片管理
    private ConstraintLayout tvImgLayout;
    /**
     * onActivityResult treats any result carrying this code as a picked image and starts uploading
     * it.
     */
    private final int REQUEST_CODE_PICTURE = IntentConstant.TAKE_PHOTO;
    private final int REQUEST_CODE = 1002;
    /**
     * Upload helper whose callback, set in onCreate, adds the returned image URL to
     * showImageManager or shows a failure toast.
     */
    private OssServiceUtil ossService;
    //图片列表
    private AddMoreImageManager showImageManager;
    private RelativeLayout describesLayout;
    private RelativeLayout nameLayout;
    private RelativeLayout auditLayout;
    private RelativeLayout taskStepLayout;
    /**
     * Filled by ButterKnife.bind in onCreate; this is the only view bound this way, so it is null
     * before that call.
     */
    @BindView(R.id.img_toast)
    TextView moreMenuTv;

    private TextView title;
    private LinearLayout ll_add;
    private EditText contentsHttpUrl;
    private EditText maxprice;
    //列表
    private RecyclerView taskRecyclerView;
    //列表适配器
    private TaskRecyclerViewAdapter taskRecyclerViewAdapter;
    //列表数据集合
    public List<TaskTypeBean.DefaultStepBean> stepList = new ArrayList<>();

    /**
     * Parallel arrays indexed by a question view's tag in onQuestion; indices 14 and 16 hold the
     * variants used for share-read task types.
     */
    private String[] stepTipsTitles;
    private String[] stepTipsContents;
    /**
     * Shared by "add step" and "edit step" launches; onActivityResult tells them apart by whether
     * the returned step carries a listIndex.
     */
    private final int REQUEST_CODE_STEP = 1003;

    private EditText description;
    private EditText titleEtId;
    private EditText nameEtId;
    private EditText timeEtId;
    private EditText priceEtId;
    private EditText numEtId;
    private EditText auditEtId;
    private EditText deadTime;
    private CheckBox checkAgreement;

    /**
     * Only its background changes with validity in updateSubmitButton; it stays clickable, and a
     * click runs the same checks again before sending.
     */
    private Button taskDistribution;
    //预付款金额总数
    private TextView prepayPrice;
    //悬赏价格
    private TextView price;

    /**
     * Full area tree for the picker, with the synthetic nationwide entry first; it stays empty
     * until the area request returns, which keeps showPickerView from opening.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * Name lists derived from options1Items by initAreaJsonData, kept in the same order so the
     * picker's wheel positions index all three structures alike.
     */
    private final List<List<String>> options2Items = new ArrayList<>();
    private final List<List<List<String>>> options3Items = new ArrayList<>();
    /**
     * The one request object every watcher, spinner and picker writes into and that the submit
     * click reads field by field.
     */
    private SendTaskRequestBean sendRequest = new SendTaskRequestBean();
    /**
     * Null until the task type comes from the intent or the server; onQuestion and taskTypeResult
     * depend on whether it is set.
     */
    private TaskTypeBean taskTypeBean = null;
    private RecyclerView showImgRecyclerView;
    private TextView timeTil;
    // 操作系统
    private Spinner spinner1;
    // 计时器
    private Spinner spinner2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edita_reward);
        // The callback below runs only after an upload finishes, by which time initView has
        // created showImageManager.
        ossService = OssServiceUtil.getInstance("12");

        ossService.setResultCallBack(new OssServiceUtil.PicResultCallback() {
            @Override
            public void onSuccess(HashMap<String, String> hashMap) {
                // The uploaded file's URL is read from the result map under the key imgUrl and
                // appended to the shown images.
                showImageManager.insertImageByUrl(hashMap.get("imgUrl"));
            }

            @Override
            public void onFail() {
                ToastUtils.showShortToast(EditaRewardActivity.this, "图片上传失败");
            }
        });

        // Must run before moreMenuTv is used, because moreMenuTv is filled in by @BindView.
        ButterKnife.bind(this);
        moreMenuTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.xs_more, 0);
        // initView must run first: it creates taskRecyclerViewAdapter and the edit fields that
        // initData and taskTypeResult use, and reversing the two calls would hit null fields.
        initView();
        initData();
        // The area list loads asynchronously. Until it arrives, the picker does not open.
        initAreaData();
    }

    /**
     * Looks up views and attaches a watcher to each text field; each watcher copies the text into
     * sendRequest, and the price-related ones also recompute the prepay total.
     */
    public void initView() {
        stepTipsTitles = getResources().getStringArray(R.array.stepTipsTitle);
        stepTipsContents = getResources().getStringArray(R.array.stepTipsContent);
        mTvAddress = findViewById(R.id.tv_address);
        areaTv = findViewById(R.id.liuYan);
        title = findViewById(R.id.title);
        titleEtId = findViewById(R.id.title_etId);
        nameEtId = findViewById(R.id.name_etId);
        checkAgreement = findViewById(R.id.checkAgreement);
        timeEtId = findViewById(R.id.time_etId);
        priceEtId = findViewById(R.id.price_etId);
        numEtId = findViewById(R.id.num_etId);
        taskDistribution = findViewById(R.id.taskDistribution);
        auditEtId = findViewById(R.id.audit_etId);
        deadTime = findViewById(R.id.audit_etId_dead_time);
        description = findViewById(R.id.describe_etId);
        prepayPrice = findViewById(R.id.prepay_price);
        contentsHttpUrl = findViewById(R.id.contentsHttpUrl);
        maxprice = findViewById(R.id.maxprice);
        showImgRecyclerView = findViewById(R.id.showImgRecyclerView);

        price = findViewById(R.id.price);

        // Adding opens the system picture chooser, whose result returns to onActivityResult; each
        // change writes the manager's joined image string into the request, and tapping shows a
        // preview.
        showImageManager = new AddMoreImageManager(new AddMoreImageManager.onAddMoreImgAdapterListener() {
            @Override
            public void onAddImg() {
                IntentUtils.startChoicePicture(EditaRewardActivity.this);
            }

            @Override
            public void onChange() {
                sendRequest.setContentImgUrl(showImageManager.getImgStr());
            }

            @Override
            public void onShowContent() {
                PictureSelectorUtils.openImgPreByString(EditaRewardActivity.this, 0, showImageManager.getImgStr());
            }
        });
        // Ticking or unticking the agreement only recolours the submit button; the actual check
        // happens again on submit.
        checkAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateSubmitButton();
            }
        });
        showImgRecyclerView.setAdapter(showImageManager.getAdapter());
        describesLayout = findViewById(R.id.describesLayout);
        nameLayout = findViewById(R.id.nameLayout);
        auditLayout = findViewById(R.id.auditLayout);
        taskStepLayout = findViewById(R.id.taskStepLayout);
        ll_add = findViewById(R.id.ll_add);
        maxpriceLayout = findViewById(R.id.maxpriceLayout);
        contentsUrlLayout = findViewById(R.id.contentsUrlLayout);
        tvImgLayout = findViewById(R.id.tvImgLayout);
        timeTil = findViewById(R.id.timeTil);
        // 上传分享链接
        contentsHttpUrl.addTextChangedListener(new ChangeInputTextWatcher(s -> {
            sendRequest.setContentHttpUrl(s);
            updateSubmitButton();
        }));

        // 最大奖励单价/份
        maxprice.addTextChangedListener(new ChangeInputTextWatcher(s -> {
            sendRequest.setMaxUnitPrice(s);
            // The unit price, maximum price and count watchers all call jsPrice, because any of
            // them changes the prepay total.
            jsPrice();
            updateSubmitButton();
        }));

        // 任务标题/文章标题
        titleEtId.addTextChangedListener(new ChangeInputTextWatcher(s -> {
            sendRequest.setTitle(s);
            updateSubmitButton();
        }));
        // 任务期限，文章剩余时间
        deadTime.addTextChangedListener(new ChangeInputTextWatcher(s -> {
            sendRequest.setEndTime(s);
            updateSubmitButton();
        }));

        //任务名称
        nameEtId.addTextChangedListener(new ChangeInputTextWatcher(s -> {
            sendRequest.setProjectName(s);
            updateSubmitButton();
        }));

        //交付周期时间后
        timeEtId.addTextChangedListener(new ChangeInputTextWatcher(s -> {
            sendRequest.setReceiveDeliverCycle(s);
            updateSubmitButton();
        }));

        //审核周期
        auditEtId.addTextChangedListener(new ChangeInputTextWatcher(s -> {
            sendRequest.setReceiveAuditCycle(s);
            updateSubmitButton();
        }));

        //悬赏单价
        priceEtId.addTextChangedListener(new ChangeInputTextWatcher(s -> {
            sendRequest.setUnitPrice(s);
            jsPrice();
            updateSubmitButton();
        }));
        //是否指定接任务用户
        sendRequest.setIsOrientation("1");
        //数量
        numEtId.addTextChangedListener(new ChangeInputTextWatcher(s -> {
            sendRequest.setTaskCount(s);
            jsPrice();
            updateSubmitButton();
        }));

        // The request gets the same list that the adapter receives below, so drags and deletions
        // made through the adapter are what gets submitted.
        sendRequest.setTaskStepJsonArray(stepList);
        //需求文档 / 任务描述
        description.addTextChangedListener(new ChangeInputTextWatcher(s -> {
            sendRequest.setDescribes(s);
            updateSubmitButton();
        }));

        //步骤列表初始化
        taskRecyclerView = findViewById(R.id.taskRecycler);

        taskRecyclerViewAdapter = new TaskRecyclerViewAdapter();

        // Rows can be dragged only by their R.id.drag handle, not by long press, and swiping is
        // off; taps on R.id.delete reach the child click listener set in initData.
        taskRecyclerViewAdapter.getDraggableModule().setDragOnLongPressEnabled(false);
        taskRecyclerViewAdapter.getDraggableModule().setToggleViewId(R.id.drag);
        taskRecyclerViewAdapter.getDraggableModule().setSwipeEnabled(false);
        taskRecyclerViewAdapter.getDraggableModule().setDragEnabled(true);
        taskRecyclerViewAdapter.addChildClickViewIds(R.id.delete);

        taskRecyclerView.setAdapter(taskRecyclerViewAdapter);
        taskRecyclerViewAdapter.setNewInstance(stepList);
    }

    /**
     * 初始化一些数据
     */
    public void initData() {
        // With neither extra the screen composes a new task; copyid loads an existing task but
        // clears its id so submitting creates a new one.
        String id = getIntent().getStringExtra("id");
        String copyid = getIntent().getStringExtra("copyid");
        // In channel mode the task type is fetched by a fixed id and the more-menu is hidden; a
        // failed fetch is ignored, leaving taskTypeBean null.
        if (MainActivity.isChannel.equals("1")) {
            //渠道
            moreMenuTv.setVisibility(View.GONE);
            HttpUtils.getUtils().getTaskTypeInfo(MyConstant.appAuditTaskTypeId, new BaseObserver<BaseResult<TaskTypeBean>>() {
                @Override
                public void error(String msg) {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseResult<TaskTypeBean> taskTypeBeanBaseResult) {
                    taskTypeBean = taskTypeBeanBaseResult.getData();
                    taskTypeResult();
                }
            });

        } else {
            //正常
            moreMenuTv.setVisibility(View.VISIBLE);
            // Outside channel mode the type must come in the intent; if it is absent, the minimum
            // hints, default steps and share-read layout are never applied.
            taskTypeBean = (TaskTypeBean) getIntent().getSerializableExtra("taskTypeBean");
            if (null != taskTypeBean) {
                taskTypeResult();
            }
        }


        //只让第一次点进去是光标
        titleEtId.setCursorVisible(false);
        // Shows the cursor on the first touch; returning false lets the EditText still handle the
        // touch for focus and editing.
        titleEtId.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    titleEtId.setCursorVisible(true);
                return false;
            }
        });
        titleEtId.setCursorVisible(false);

        //考核系统
        ArrayAdapter<TypeBean> systemAdapter =
                new ArrayAdapter<>(this, R.layout.publish_system_item, StepConstants.SEND_TASK_SYSTEM_TYPE);
        systemAdapter.setDropDownViewResource(android.R.layout
                .simple_list_item_single_choice);
        spinner1 = findViewById(R.id.spinner1);
        spinner1.setAdapter(systemAdapter);
        // A Spinner reports its initial position once laid out, so the first entry's type string
        // reaches limitClient even if the user never touches it.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sendRequest.setLimitClient(systemAdapter.getItem(position).getTypeStr());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }
        });
        //时间间隔
        ArrayAdapter<TypeBean> adapter = new ArrayAdapter<>(this, R.layout.publish_system_item, StepConstants.SEND_TASK_TIME_TYPE);
        adapter.setDropDownViewResource(android.R.layout
                .simple_list_item_single_choice);
        spinner2 = findViewById(R.id.spinner2);
        spinner2.setAdapter(adapter);
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same pattern as spinner1: the chosen entry's type string becomes the request's
                // timeInterval.
                sendRequest.setTimeInterval(adapter.getItem(position).getTypeStr());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }
        });

        // Does nothing visible until the area request has filled options1Items.
        mTvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView();
            }
        });

        // Fades a dragged row from white to light grey when the drag starts and back when it ends,
        // over 300 ms each; ofArgb exists only from API 21, hence the version checks.
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                int startColor = Color.rgb(245, 245, 245);
                // 和drag View底色一致
                if (Build.VERSION.SDK_INT >= 21) {
                    ValueAnimator va = ValueAnimator.ofArgb(Color.WHITE, startColor);
                    va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            holder.itemView.setBackgroundColor((int) animation.getAnimatedValue());
                        }
                    });
                    va.setDuration(300);
                    va.start();
                }
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            //移动完毕之后，item背景颜色恢复
            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                int endColor = Color.rgb(245, 245, 245);
                // 和drag View底色一致
                if (Build.VERSION.SDK_INT >= 21) {
                    int startColor = Color.WHITE;
                    ValueAnimator va = ValueAnimator.ofArgb(endColor, startColor);
                    va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            holder.itemView.setBackgroundColor((int) animation.getAnimatedValue());
                        }
                    });
                    va.setDuration(300);
                    va.start();
                }
            }
        };
        taskRecyclerViewAdapter.getDraggableModule().setOnItemDragListener(listener);

        // Stamps the row's position into the step before sending it as JSON, so onActivityResult
        // can put the edited step back in place; tapping the third row sends listIndex 2 and the
        // returned step replaces stepList[2].
        taskRecyclerViewAdapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(EditaRewardActivity.this, CollectWordsActivity.class);
            TaskTypeBean.DefaultStepBean defaultStepBean = stepList.get(position);
            defaultStepBean.setListIndex(position);
            intent.putExtra("stepBean", JSONObject.toJSONString(defaultStepBean));
            startActivityForResult(intent, REQUEST_CODE_STEP);
        });

        taskRecyclerViewAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.delete) {
                // Removal goes through the adapter, which works on stepList itself, so the request
                // loses the step too.
                taskRecyclerViewAdapter.removeAt(position);
            }
        });

        if (TextUtils.isEmpty(id) && TextUtils.isEmpty(copyid)) {
            return;
        } else {
            // copyid wins when both are given: id "A" with copyid "B" loads task B, and B's id is
            // then blanked in onNext.
            if (TextUtils.isEmpty(id)) {
                id = "";
            }
            if (!TextUtils.isEmpty(copyid)) {
                id = copyid;
            }
        }

        HttpUtils.getUtils().getUsersTaskDetail(id, new BaseObserver<BaseResult<TaskDetailBean>>() {
            @Override
            public void error(String msg) {
                Toast.makeText(EditaRewardActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult<TaskDetailBean> result) {
                TaskDetailBean resultBean = result.getData();

                if (!TextUtils.isEmpty(copyid)) {
                    // A blank id makes the later submission create a task rather than update the
                    // copied one.
                    resultBean.setId("");
                }

                // For task status 21 or 22 the unit price, count and maximum fields are locked and
                // the price label changes; any other status leaves them editable.
                if (resultBean.getTaskStatus() == 21 || resultBean.getTaskStatus() == 22) {
                    priceEtId.setEnabled(false);
                    numEtId.setEnabled(false);
                    maxprice.setEnabled(false);
                    price.setText("悬赏单价");
                } else {
                    priceEtId.setEnabled(true);
                    numEtId.setEnabled(true);
                    maxprice.setEnabled(true);
                    price.setText("悬赏价格");
                }
                // Fills the form from the loaded task; its watchers fire as fields are set, and it
                // then writes the original values into the request directly.
                showDetail(resultBean);

            }
        });
    }

    /**
     * One handler for every ButterKnife-bound click, branching on the view id.
     */
    @OnClick({R.id.ll_back, R.id.ll_add, R.id.tv_xs_publish_rule, R.id.taskDistribution, R.id.img_toast})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.ll_add) {
            // No stepBean extra is passed, so a step returned from here normally has no listIndex
            // and is appended.
            Intent taskIntent = new Intent(EditaRewardActivity.this, CollectWordsActivity.class);
            startActivityForResult(taskIntent, REQUEST_CODE_STEP);
        } else if (view.getId() == R.id.tv_xs_publish_rule) {
            /***悬赏发布规则***/
            Intent intent = new Intent(EditaRewardActivity.this, WebActivity.class);
            intent.putExtra("classifyId", "1000003");
            startActivity(intent);
        } else if (view.getId() == R.id.taskDistribution) {
            // The start time is the current epoch milliseconds as a decimal string, set just
            // before validation so checkVil sees it.
            String data = Long.toString(System.currentTimeMillis());
            sendRequest.setStartTime(data);

            // A non-empty message from checkVil blocks sending and is shown; updateSubmitButton
            // uses the same call to pick the button colour.
            String msg = sendRequest.checkVil();
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.showLongToast(EditaRewardActivity.this, msg);
                return;
            }

            // The agreement is checked after validation, so form errors are reported before the
            // agreement reminder.
            if (!checkAgreement.isChecked()) {
                ToastUtils.showLongToast(EditaRewardActivity.this, "请勾选《悬赏发布规则》");
                return;
            }
            // Arguments are positional and many are Strings, so their order must match
            // getTaskDistribution's parameter list; swapping two would still compile.
            HttpUtils.getUtils().getTaskDistribution(
                    sendRequest.getId(),
                    sendRequest.getTaskTypeId(),
                    sendRequest.getTitle(),
                    sendRequest.getProjectName(),
                    sendRequest.getLimitClient(),
                    sendRequest.getTimeInterval(),
                    sendRequest.getReceiveDeliverCycle(),
                    sendRequest.getReceiveAuditCycle(),
                    sendRequest.getUnitPrice(),
                    sendRequest.getStartTime(),
                    sendRequest.getEndTime(),
                    sendRequest.getIsOrientation(),
                    sendRequest.getTaskCount(),
                    sendRequest.getTaskStepJsonArrayStr(),
                    sendRequest.getAreaCodeList(),
                    sendRequest.getDescribes(),
                    sendRequest.getContentHttpUrl(),
                    sendRequest.getContentImgUrl(),
                    sendRequest.getMaxUnitPrice(),
                    new BaseObserver<BaseResult<TaskAddResultBean>>() {
                        @Override
                        public void onNext(BaseResult<TaskAddResultBean> result) {
                            // Status 10 opens the payment screen with the new task's id, status 20
                            // confirms the edit and opens the issued-task list; any other status
                            // keeps this screen open with no message.
                            if (result.isSuccess()) {
                                if (result.getData().getTaskStatus() == 10) {
                                    TaskAddResultBean taskAddResultBean = result.getData();
                                    taskAddResultBean.setTitle(sendRequest.getTitle());
                                    taskAddResultBean.setUnitPrice(sendRequest.getUnitPrice());
                                    Intent intent = new Intent(EditaRewardActivity.this, TaskPayActivity.class);
                                    intent.putExtra("id", taskAddResultBean.getId());
                                    startActivity(intent);
                                    finish();
                                } else if (result.getData().getTaskStatus() == 20) {
                                    Toast.makeText(EditaRewardActivity.this, "编辑成功", Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(EditaRewardActivity.this, MyIssueActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            } else {
                                Toast.makeText(EditaRewardActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void error(String msg) {
                            Toast.makeText(EditaRewardActivity.this, msg, Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        } else if (view.getId() == R.id.img_toast) {
            // Menu positions 0 to 2 each pick a classifyId for the web page; any other position
            // opens it with no classifyId.
            PopupUtils.showHeaderMenu(this, moreMenuTv, getResources().getStringArray(R.array.share_detail_menu_more), new OnTopMenuListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(EditaRewardActivity.this, WebActivity.class);

                    if (position == 0)
                        intent.putExtra("classifyId", "1000002");
                    else if (position == 1)
                        intent.putExtra("classifyId", "1000004");
                    else if (position == 2)
                        intent.putExtra("classifyId", "1000005");

                    startActivity(intent);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A chooser closed without a choice usually returns null data; that result is then ignored
        // entirely.
        if (data == null) {
            return;
        }
        updateSubmitButton();
        switch (requestCode) {
            //相册
            case REQUEST_CODE_PICTURE:
                Uri uri = data.getData();
                // The content URI is turned into a file path, missing permissions are requested,
                // and the path goes to the upload service, whose callback adds the image.
                String filePath = Uri2PathUtil.getRealPathFromUri(getApplicationContext(), uri); //获取文件的绝对路径
                CheckAndroidPermission();
                ossService.asyncPutImage(filePath);
                break;
            //任务步骤
            case REQUEST_CODE_STEP:
                String stepStr = data.getStringExtra("stepBean");
                if (!TextUtils.isEmpty(stepStr)) {
                    TaskTypeBean.DefaultStepBean defaultStepBean = JSONObject.parseObject(stepStr, TaskTypeBean.DefaultStepBean.class);
                    if (null != defaultStepBean) {
                        // A listIndex means the step came from an existing row and replaces it; no
                        // index means a new step is appended.
                        if (defaultStepBean.getListIndex() != null) {
                            stepList.set(defaultStepBean.getListIndex(), defaultStepBean);
                        } else {
                            if (null == stepList) {
                                stepList = new ArrayList<>();
                            }
                            stepList.add(defaultStepBean);
                        }
                        // The adapter holds stepList itself, so a full refresh is enough to show
                        // the replaced or appended step.
                        taskRecyclerViewAdapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                break;

        }
    }

    /**
     * Builds a three-wheel picker over the area tree and, on confirm, stores the deepest chosen
     * area code in the request and shows the joined names.
     */
    private void showPickerView() {// 弹出选择器
        // Until the area list has arrived there is nothing to pick from.
        if (options1Items.isEmpty()) {
            return;
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(EditaRewardActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getName() + "-";
                String code = "";
                // A province without cities yields just its name and an empty code, since code is
                // only set at the city and district levels.
                if (options1Items.get(options1).getItems() != null && options1Items.get(options1).getItems().size() > 0) {
                    tx = tx + options1Items.get(options1).getItems().get(option2).getName() + "-";
                    code = options1Items.get(options1).getItems().get(option2).getCode();
                    if (!(options1Items.get(options1).getItems().get(option2).getItems() == null
                            || options1Items.get(options1).getItems().get(option2).getItems().size() == 0)) {
                        tx = tx + options1Items.get(options1).getItems().get(option2).getItems().get(options3).getName() + "-";
                        code = options1Items.get(options1).getItems().get(option2).getItems().get(options3).getCode();
                    }
                }
                String data = tx;
                if (data != null && !data.equals("")) {
                    // The label always ends in a dash here, so this only drops that last dash.
                    data = data.substring(0, data.length() - 1);
                }
                sendRequest.setAreaCodeList(code);
                areaTv.setText(data);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // The picker takes names from the derived lists, while the listener above reads codes from
        // options1Items; both are indexed by the same positions.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * 获取省市县数据
     */
    private void initAreaData() {


        // Loads the whole area tree once; on success it prepends a nationwide entry and derives
        // the picker's name lists.
        HttpOtherUtils.requestAddress().subscribe(new BaseObserver<AreaAllBean>() {
            @Override
            public void error(String msg) {
                Toast.makeText(EditaRewardActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AreaAllBean massgeBean) {
                JsonBean jsonBean = new JsonBean();
                // The list is replaced rather than cleared, so showPickerView's empty check keeps
                // failing until this point.
                options1Items = new ArrayList<JsonBean>();
                // The nationwide entry and its single "no limit" child share code "100000", so
                // choosing it sends that code.
                jsonBean.setCode("100000");
                jsonBean.setName("全国");
                List<JsonBean.CityBean> cityBeans = new ArrayList<>();
                JsonBean.CityBean cityBean = new JsonBean.CityBean();
                cityBean.setCode("100000");
                cityBean.setName("不限");
                cityBeans.add(cityBean);
                jsonBean.setItems(cityBeans);
                options1Items.add(jsonBean);
                options1Items.addAll(massgeBean.getData());
                initAreaJsonData();
            }

        });


    }


    /**
     * Flattens options1Items into the name lists the picker needs: per province a list of city
     * names, and per city a list of district names.
     */
    private void initAreaJsonData() {

        for (int i = 0; i < options1Items.size(); i++) {
            /**
             * 添加城市数据
             */
            List<String> options2 = new ArrayList<>();
            List<List<String>> options3 = new ArrayList<>();
            // A province with null cities still gets empty lists, so the outer lists keep one
            // entry per province.
            if (options1Items.get(i).getItems() != null) {
                for (int c = 0; c < options1Items.get(i).getItems().size(); c++) {
                    String CityName = options1Items.get(i).getItems().get(c).getName();
                    options2.add(CityName);
                    /**
                     * 添加地区数据
                     */
                    List<String> CityList = new ArrayList<>();
                    if (options1Items.get(i).getItems().get(c).getItems() != null &&
                            options1Items.get(i).getItems().get(c).getItems().size() != 0) {
                        for (int f = 0; f < options1Items.get(i).getItems().get(c).getItems().size(); f++) {
                            CityList.add(options1Items.get(i).getItems().get(c).getItems().get(f).getName());
                        }
                    } else {
                        // A city without districts gets a single empty name so the third wheel has
                        // an item and the indices stay aligned; the nationwide entry gives ["不限"]
                        // and [[""]].
                        CityList.add("");
                    }

                    options3.add(CityList);
                }
            }

            /**
             * 添加省份数据
             */
            options2Items.add(options2);
            options3Items.add(options3);
        }
    }

    /**
     * 页面详情
     **/
    private void showDetail(TaskDetailBean taskDetailBean) {
        // The task's own type is fetched to learn whether it is share-read; that reply arrives
        // after the fields below are filled, and only then does shareShow change the layout.
        HttpUtils.getUtils().getTaskTypeInfo(taskDetailBean.getTaskTypeId(), new BaseObserver<BaseResult<TaskTypeBean>>() {
            @Override
            public void error(String msg) {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult<TaskTypeBean> taskTypeBeanBaseResult) {
                sendRequest.setIsShareRead(taskTypeBeanBaseResult.getData().getIsShareRead());
                shareShow();
            }
        });


        // Setting each field fires its watcher, which copies the text into sendRequest; the direct
        // setter calls further down then restore the unrounded values.
        if (!TextUtils.isEmpty(taskDetailBean.getDescribes())) {
            /**任务详情/文章详情**/
            description.setText(taskDetailBean.getDescribes());
        }
        if (!TextUtils.isEmpty(taskDetailBean.getProjectName())) {
            /**任务名称 / 渠道/平台**/
            nameEtId.setText(taskDetailBean.getProjectName());
        }
        if (taskDetailBean.getReceiveAuditCycle() != null) {
            /**审核周期/h**/
            auditEtId.setText("" + taskDetailBean.getReceiveAuditCycle());
        }
        /**任务标题/文章名称**/
        titleEtId.setText(taskDetailBean.getTitle());

        if (taskDetailBean.getReceiveDeliverCycle() != null) {
            /**交付周期h任务完成后/ 文章剩余时间**/
            timeEtId.setText("" + taskDetailBean.getReceiveDeliverCycle());
        }
        if (taskDetailBean.getUnitPrice() != null) {
            /**悬赏总单价/单价**/
            priceEtId.setText("" + Double.valueOf(taskDetailBean.getUnitPrice()).intValue() + "");
        }
        if (taskDetailBean.getTaskCount() != null) {
            /**浏览量/接单数量**/
            numEtId.setText(taskDetailBean.getTaskCount().toString());
        }
        // Blank after a copy, since onNext cleared it.
        sendRequest.setId(taskDetailBean.getId());
        sendRequest.setTitle(taskDetailBean.getTitle());
        sendRequest.setProjectName(taskDetailBean.getProjectName());
        sendRequest.setDescribes(taskDetailBean.getDescribes());
        sendRequest.setContentHttpUrl(taskDetailBean.getContentHttpUrl());
        sendRequest.setContentImgUrl(taskDetailBean.getContentImgUrl());
        sendRequest.setTaskCount(taskDetailBean.getTaskCount());
        sendRequest.setTaskTypeId(taskDetailBean.getTaskTypeId());
        sendRequest.setAreaCodeList(taskDetailBean.getAreaCodeList());
        //分享链接
        if (!TextUtils.isEmpty(taskDetailBean.getContentHttpUrl())) {
            contentsHttpUrl.setText(taskDetailBean.getContentHttpUrl());
        }
        //图片
        if (!TextUtils.isEmpty(taskDetailBean.getContentImgUrl())) {
            showImageManager.insertImageByUrl(taskDetailBean.getContentImgUrl());
        }
        if (taskDetailBean.getMaxUnitPrice() != null) {
            sendRequest.setMaxUnitPrice(taskDetailBean.getMaxUnitPrice().toString());
        }
        if (taskDetailBean.getUnitPrice() != null) {
            sendRequest.setUnitPrice(taskDetailBean.getUnitPrice().toString());
        }
        //审核周期
        if (taskDetailBean.getReceiveAuditCycle() != null) {
            sendRequest.setReceiveAuditCycle(taskDetailBean.getReceiveAuditCycle().toString());
        }
        //交付周期
        if (taskDetailBean.getReceiveDeliverCycle() != null) {
            sendRequest.setReceiveDeliverCycle(taskDetailBean.getReceiveDeliverCycle().toString());
        }

        //考核系统
        if (taskDetailBean.getLimitClient() != null) {
            // 获取要设置默认值的索引
            int selection = StepConstants.getSelection(taskDetailBean.getLimitClient(),
                    StepConstants.SEND_TASK_SYSTEM_TYPE);
            // 设置默认值
            spinner1.setSelection(selection);
            sendRequest.setLimitClient(taskDetailBean.getLimitClient().toString());
        }

        //计时器
        if (taskDetailBean.getTimeInterval() != null) {
            // 获取要设置默认值的索引
            int selection = StepConstants.getSelection(taskDetailBean.getTimeInterval(),
                    StepConstants.SEND_TASK_TIME_TYPE);
            // 设置默认值
            spinner2.setSelection(selection);
            sendRequest.setTimeInterval(taskDetailBean.getTimeInterval().toString());
        }

        // Only the display label is restored here; the area code itself was written to the request
        // above.
        if (!TextUtils.isEmpty(taskDetailBean.getAreaCodeListStr())) {
            areaTv.setText(taskDetailBean.getAreaCodeListStr());
        }
        if (!TextUtils.isEmpty(taskDetailBean.getMaxUnitPrice())) {
            maxprice.setText("" + Double.valueOf(taskDetailBean.getMaxUnitPrice()).intValue() + "");
            // The field's watcher took the whole part; the request keeps the full maximum, as it
            // does the unit price.
            sendRequest.setMaxUnitPrice(taskDetailBean.getMaxUnitPrice());
        }
        // stepList is replaced by a new list (the task's steps, or none), which the adapter and the
        // request then share, so steps added later are shown and sent.
        stepList = new ArrayList<>();
        if (taskDetailBean.getStepList() != null && taskDetailBean.getStepList().size() > 0) {
            stepList = JSONArray.parseArray(JSON.toJSONString(taskDetailBean.getStepList()), TaskTypeBean.DefaultStepBean.class);
        }
        sendRequest.setTaskStepJsonArray(stepList);
        taskRecyclerViewAdapter.setNewInstance(stepList);

        // Recomputes the prepay total from the restored request values rather than from the
        // rounded field text.
        jsPrice();
    }

    //计算
    private void jsPrice() {
        Integer iPrice = 0;
        //判断是否是阅读
        if (!TextUtils.isEmpty(sendRequest.getTaskCount())) {
            if (sendRequest.getIsShareRead() != null && sendRequest.getIsShareRead() == 1) {
                //是
                if (!TextUtils.isEmpty(sendRequest.getMaxUnitPrice())) {
                    // Decimals are cut before multiplying, so max "2.9" with count "10" gives 20,
                    // not 29.
                    iPrice = Double.valueOf(sendRequest.getMaxUnitPrice()).intValue() * Double.valueOf(sendRequest.getTaskCount()).intValue();
                } else {
                    prepayPrice.setText("0");
                }
            } else {
                //不是
                if (!TextUtils.isEmpty(sendRequest.getUnitPrice())) {
                    iPrice = Double.valueOf(sendRequest.getUnitPrice()).intValue() * Double.valueOf(sendRequest.getTaskCount()).intValue();
                } else {
                    prepayPrice.setText("0");
                }
            }
            // When the chosen price is empty, iPrice stays 0, so this writes "0" again after the
            // branch above.
            prepayPrice.setText(iPrice.toString());
        } else {
            // An empty count always shows 0 regardless of price.
            prepayPrice.setText("0");
        }
    }

    //判断权限集合
    private void CheckAndroidPermission() {

        //创建一个mPermissionList，逐个判断哪些权限未授予，未授予的权限存储到mPerrrmissionList中
        List<String> mPermissionList = new ArrayList<>();

        //逐个判断你要的权限是否已经通过
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            mPermissionList.add(Manifest.permission.CAMERA);//添加还未授予的权限
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);//添加还未授予的权限
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            mPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);//添加还未授予的权限
        }


        //申请权限
        if (!mPermissionList.isEmpty()) {//未授予的权限为空表示都授予了
            //请求权限方法

            String[] permissions = mPermissionList.toArray(new String[mPermissionList.size()]);//将List转为数组
            ActivityCompat.requestPermissions(this, permissions, 100);

        }

    }

    //Android 6.0 申请权限的回调方法
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //判断requestCode是否为刚刚指定的权限码
        if (requestCode == 100) {
            if (grantResults.length > 0) {//安全性判断
                for (int i = 0; i < grantResults.length; i++) {
                    int grantResult = grantResults[i];
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        //请求的权限被拒绝了，我们可以提示用户
                        Toast.makeText(this, "某一个权限被拒绝了", Toast.LENGTH_SHORT).show();
                        return;//这里直接退出，不处理回调了
                    }

                }
            }

        }
    }

    /**
     * Applies only to share-read types (value 1): it relabels the title and time fields, hides the
     * description, name, audit and step sections, and shows the maximum price, link and image
     * sections; for other values the layout stays as is.
     */
    private void shareShow() {
        if (sendRequest.getIsShareRead() != null && sendRequest.getIsShareRead() == 1) {
            //是
            timeTil.setText("分享时长");
            timeEtId.setHint("超出时间的将不能获得收益");
            titleEtId.setHint("请输入文章的标题");
            title.setText("文章标题");
            describesLayout.setVisibility(View.GONE);
            nameLayout.setVisibility(View.GONE);
            auditLayout.setVisibility(View.GONE);
            taskStepLayout.setVisibility(View.GONE);
            taskRecyclerView.setVisibility(View.GONE);
            ll_add.setVisibility(View.GONE);
            maxpriceLayout.setVisibility(View.VISIBLE);
            contentsUrlLayout.setVisibility(View.VISIBLE);
            tvImgLayout.setVisibility(View.VISIBLE);
        }

    }

    /***检测按钮颜色**/
    private void updateSubmitButton() {
        String msg = sendRequest.checkVil();
        if (TextUtils.isEmpty(msg) && checkAgreement.isChecked()) {
            taskDistribution.setBackground(getDrawable(R.drawable.shape_rect_gray_yellow_round));
        } else {
            taskDistribution.setBackground(getDrawable(R.drawable.shape_rect_gray_999999_round));
        }
    }

    /**弹窗显示问题**/
    public void onQuestion(View view) {
        // The clicked view's tag must be a decimal index into both tip arrays; it selects which
        // title and text the dialog shows.
        int position = Integer.valueOf(view.getTag().toString());
        String title = stepTipsTitles[position];
        String content = stepTipsContents[position];
        Spanned spanned = null;
        // Entry 10 also gets an HTML line with the type's minimum count in red, for example "…5个"
        // when the minimum is 5, or "0" while no type has loaded.
        if (position == 10) {
            spanned = Html.fromHtml("本次悬赏投放需要收到几个有效的交付成果 单次投放的数量必须大于等于<font color=\"#EC6250\">"
                    + (taskTypeBean != null ? taskTypeBean.getMinTaskCount() : "0") + "个</font>");
        }

        // taskTypeBean is null until the task type is loaded, in which case the default tips are
        // shown.
        if (taskTypeBean != null && taskTypeBean.getIsShareRead() == 1) {
            //文章分享置换不同信息
            if (position == 6) {
                // Share-read types swap the tips for entries 6 and 0 with entries 14 and 16.
                title = stepTipsTitles[14];
                content = stepTipsContents[14];
            }
            if (position == 0) {
                title = stepTipsTitles[16];
                content = stepTipsContents[16];
            }
        }
        PopupUtils.showCommonConfirm(this, title, content, spanned, null,
                "确认", true, true, null, null);
    }

    //加载完成任务类型后后处理
    private void taskTypeResult() {
        sendRequest.setTaskTypeId(taskTypeBean.getId());
        if (!TextUtils.isEmpty(taskTypeBean.getMinUnitPrice())) {
            // The minimum price hint shows the whole part only: "5.8" becomes "最低5纹银".
            priceEtId.setHint("最低" + Double.valueOf(taskTypeBean.getMinUnitPrice()).intValue() + "纹银");
        }
        numEtId.setHint("最低" + taskTypeBean.getMinTaskCount() + "个");
        sendRequest.setIsShareRead(taskTypeBean.getIsShareRead());
        if (taskTypeBean.getDefaultStep() != null) {
            stepList = taskTypeBean.getDefaultStep();
            for (TaskTypeBean.DefaultStepBean defaultStepBean : stepList) {
                // Each default step's description becomes a hint and the description itself is
                // cleared and marked as waiting to be completed; "上传截图" becomes the hint
                // "完善提示：上传截图" with an empty description.
                defaultStepBean.setDefHit("完善提示：" + defaultStepBean.getStepDescribes());
                defaultStepBean.setStepDescribes("");
                defaultStepBean.setWaitPerfect(true);
            }
            sendRequest.setTaskStepJsonArray(stepList);
        }
        // In channel mode this runs when the type request returns, and showDetail also replaces
        // stepList, so whichever of the two callbacks runs last decides the steps shown and sent.
        taskRecyclerViewAdapter.setNewInstance(stepList);
        shareShow();
    }
}
