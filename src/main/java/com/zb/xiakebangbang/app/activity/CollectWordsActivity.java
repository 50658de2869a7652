/*
 * Edits one task step and hands it back to the calling screen as JSON. onCreate creates the upload
 * service and the image grid manager, wires the views, and then, if a "stepBean" extra is present,
 * parses it and fills the description field plus either the image grid or the text field;
 * switchView then shows the matching section. All edits go into the shared mCurrentStepBean: the
 * text watchers write text, onChange writes the grid's image string, and the type dialog resets
 * the content. Picked pictures go to the upload service in onActivityResult, and each returned URL
 * is inserted into the grid in onSuccess. Save checks the step with checkVil and returns it with
 * RESULT_OK.
 */
package com.zb.xiakebangbang.app.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.bean.TaskTypeBean;
import com.zb.xiakebangbang.app.common.AddMoreImageManager;
import com.zb.xiakebangbang.app.oss.service.OssServiceUtil;
import com.zb.xiakebangbang.app.utils.ChangeInputTextWatcher;
import com.zb.xiakebangbang.app.utils.IntentConstant;
import com.zb.xiakebangbang.app.utils.IntentUtils;
import com.zb.xiakebangbang.app.utils.ToastUtils;
import com.zb.xiakebangbang.app.utils.Uri2PathUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Receives upload results through PicResultCallback, and add-image and grid-change events through
 * onAddMoreImgAdapterListener.
 */
public class CollectWordsActivity extends AppCompatActivity
        implements OssServiceUtil.PicResultCallback, AddMoreImageManager.onAddMoreImgAdapterListener {

    public static String[] PERMISSIONS = {
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };
    /**
     * The step being edited, starting as type 100. It is replaced when an incoming step is parsed,
     * and it is the object serialized on save.
     */
    private TaskTypeBean.DefaultStepBean mCurrentStepBean = new TaskTypeBean.DefaultStepBean(100);
    private Button saveTheSteps;
    private OssServiceUtil ossService;
    private RecyclerView addImgRecyclerView;
    private AddMoreImageManager addMoreImageManager;

    private ConstraintLayout layoutAddImage;
    private ConstraintLayout layoutContentEt;
    private AppCompatTextView stepTypeTitleTv;
    private AppCompatTextView stepTypeDesTv;
    private AppCompatTextView stepContentTv;
    private AppCompatEditText stepContentEt;
    private RelativeLayout stepTypeRl;
    private AppCompatEditText setpCommonEt;
    private AppCompatTextView stepImgTipsTv;
    private AppCompatTextView textSizeTv;
    private AlertDialog stepTypeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_words);

        ossService = OssServiceUtil.getInstance("12");
        // The callback is registered before any picture can be picked, so every upload result
        // reaches onSuccess here.
        ossService.setResultCallBack(this);

        // Created before initView, because initView attaches this manager's adapter to the
        // RecyclerView.
        addMoreImageManager = new AddMoreImageManager(this);
        initView();
        initData();
        String stepStr = getIntent().getStringExtra("stepBean");
        // A missing or empty extra keeps the default type-100 step and only refreshes the labels.
        if (stepStr == null || "".equals(stepStr)) {
            switchView();
        } else {
            // The watchers are already attached, so the setText calls below write the same values
            // back into the parsed bean and update the length counter.
            mCurrentStepBean = JSONObject.parseObject(stepStr, TaskTypeBean.DefaultStepBean.class);
            setpCommonEt.setText(mCurrentStepBean.getStepDescribes());
            if (mCurrentStepBean.isImage()) {
                // The maximum is set before the saved URLs are inserted: type 104 allows five
                // images and any other image type allows one.
                addMoreImageManager.setMaxCount(mCurrentStepBean.getStepType() == 104 ? 5 : 1);
                addMoreImageManager.insertImageByUrl(mCurrentStepBean.getStepContent());
            } else {
                stepContentEt.setText(mCurrentStepBean.getStepContent());
            }
            switchView();
        }
    }


    public void initView() {
        // Finishing without setResult leaves the caller with the default RESULT_CANCELED and no
        // step.
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        addImgRecyclerView = findViewById(R.id.stepMorImgRecyclerView);
        layoutAddImage = findViewById(R.id.layoutAddImage);
        layoutContentEt = findViewById(R.id.layoutContentEt);
        stepImgTipsTv = findViewById(R.id.stepImgTipsTv);
        stepContentTv = findViewById(R.id.stepContentTv);
        stepContentEt = findViewById(R.id.stepContentEt);
        textSizeTv = findViewById(R.id.textSizeTv);
        setpCommonEt = findViewById(R.id.buZhouShuoMing);
        saveTheSteps = findViewById(R.id.upload);


        addImgRecyclerView.setAdapter(addMoreImageManager.getAdapter());

        // Keeps the description in the bean as it is typed and shows its character count.
        setpCommonEt.addTextChangedListener(new ChangeInputTextWatcher(s -> {
            mCurrentStepBean.setStepDescribes(s);
            if (textSizeTv != null) {
                textSizeTv.setText(String.valueOf(s.length()));
            }
        }));

        // In text mode the content follows this field; in image mode onChange sets it from the
        // grid instead.
        stepContentEt.addTextChangedListener(new ChangeInputTextWatcher(s -> {
            mCurrentStepBean.setStepContent(s);
        }));

        stepTypeTitleTv = findViewById(R.id.stepTypeTitleTv);
        stepTypeDesTv = findViewById(R.id.stepTypeDesTv);
        stepTypeRl = findViewById(R.id.stepTypeRl);
        stepTypeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is built once and reused, so later opens keep the radio button that
                // was last checked.
                if (stepTypeDialog == null) {
                    LayoutInflater inflater = LayoutInflater.from(CollectWordsActivity.this);
                    final View dialogView = inflater.inflate(R.layout.dialog_step, null, false);
                    final RadioGroup group = dialogView.findViewById(R.id.stepTypeGroup);
                    for (int i = 0; i < group.getChildCount(); i++) {
                        View childAt = group.getChildAt(i);
                        // Each radio button's tag holds its step type as text, and the first
                        // button whose type matches the current step is preselected. Children that
                        // are not radio buttons are skipped.
                        if (childAt instanceof AppCompatRadioButton && Integer.valueOf(childAt.getTag().toString()) == mCurrentStepBean.getStepType()) {
                            group.check(childAt.getId());
                            break;
                        }
                    }
                    // The listener is attached after the preselecting check() call, so that
                    // initial selection does not trigger selectStepType.
                    group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                            View radio = dialogView.findViewById(checkedId);
                            int value = Integer.valueOf(radio.getTag().toString());
                            // This runs only on a user tap after show(), and stepTypeDialog has
                            // been assigned by then.
                            stepTypeDialog.dismiss();
                            selectStepType(value);
                        }
                    });
                    stepTypeDialog = new AlertDialog
                            .Builder(CollectWordsActivity.this)
                            .setView(dialogView)
                            .show();
                    stepTypeDialog.setCancelable(true);
                } else {
                    stepTypeDialog.show();
                }

            }
        });
    }

    private void selectStepType(int type) {
        // Choosing the type that is already current returns early, so the entered content is kept.
        if (mCurrentStepBean.getStepType() == type) {
            return;
        }
        applyStepType(type);
    }

    /**
     * Switching type clears both text fields (their watchers write empty strings into the bean)
     * and all images. isImage is read after setStepType, so it reflects the new type. For image
     * types, 104 allows five images and any other allows one, and type 100 gets its own upload
     * label.
     */
    private void applyStepType(int type) {
        mCurrentStepBean.setStepType(type);
        stepContentEt.setText("");
        setpCommonEt.setText("");
        boolean isImage = mCurrentStepBean.isImage();
        addMoreImageManager.removeAllContent();
        switchView();
        if (isImage){
            addMoreImageManager.setMaxCount(type == 104 ? 5 : 1);
            addMoreImageManager.setAddImgTvStr(type == 100 ? "上传二维码" : "上传图片");
        }
    }

    /**
     * Every label and hint comes from the bean's current type. Exactly one of the image area and
     * the text area is visible.
     */
    private void switchView() {
        stepTypeTitleTv.setText(mCurrentStepBean.getTitleStr());
        stepTypeDesTv.setText(mCurrentStepBean.getDesStr());
        stepImgTipsTv.setText(mCurrentStepBean.getImageTipsStr());
        stepContentTv.setText(mCurrentStepBean.getContentTitleStr());
        stepContentEt.setHint(mCurrentStepBean.getContentHintStr());
        boolean isImage = mCurrentStepBean.isImage();
        layoutAddImage.setVisibility(isImage ? View.VISIBLE : View.GONE);
        layoutContentEt.setVisibility(isImage ? View.GONE : View.VISIBLE);
    }

    public void initData() {
        saveTheSteps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkVil returns an error message. A non-empty message blocks saving and is shown
                // as a toast; an empty or null one lets the step through.
                String vil = mCurrentStepBean.checkVil();
                if (!TextUtils.isEmpty(vil)) {
                    ToastUtils.showShortToast(CollectWordsActivity.this, vil);
                    return;
                }
                Intent intent = new Intent();
                // The flag is cleared before serialization, so the returned step carries false.
                mCurrentStepBean.setWaitPerfect(false);
                // The result uses the same "stepBean" key that onCreate reads, so the caller can
                // pass the step back in unchanged.
                intent.putExtra("stepBean", JSONObject.toJSONString(mCurrentStepBean));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Requests, with code 100, only the camera and storage permissions not yet granted, and
     * requests nothing when all are held. The request is asynchronous, and choosePicture opens the
     * picker without waiting for the answer.
     */
    private void CheckAndroidPermission() {
        List<String> permissions = new ArrayList<>();

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled: the first denial shows a toast and stops, and a full
        // grant does nothing more.
        if (requestCode == 100 && grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "某一个权限被拒绝了", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
    }

    private void choosePicture() {
        CheckAndroidPermission();
        IntentUtils.startChoicePicture(this);
    }

    @Override
    public void onSuccess(HashMap<String, String> result) {
        // The upload result map's "imgUrl" entry is added to the grid.
        addMoreImageManager.insertImageByUrl(result.get("imgUrl"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful TAKE_PHOTO result with data is handled. Its URI is turned into a file
        // path and uploaded asynchronously, and the URL comes back in onSuccess.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == IntentConstant.TAKE_PHOTO) {
                Uri returnUri = data.getData();
                String filePath = Uri2PathUtil.getRealPathFromUri(getApplicationContext(), returnUri);
                ossService.asyncPutImage(filePath);
            }
        }
    }


    private static String getFileExt(String fileUrl) {
        // Returns the text from the last dot onward, dot included: "a/b.jpg" gives ".jpg". A name
        // with no dot makes substring throw.
        return fileUrl.substring(fileUrl.lastIndexOf("."));
    }

    @Override
    public void onFail() {

    }

    @Override
    public void onShowContent() {

    }

    @Override
    public void onAddImg() {
        // Tapping the grid's add tile checks permissions and opens the picture chooser.
        choosePicture();
    }

    @Override
    public void onChange() {
        // Copies the grid's image string into the step content, so saving sends the images
        // currently shown.
        mCurrentStepBean.setStepContent(addMoreImageManager.getImgStr());
    }
}
