/*
 * Collects the verification form and the two ID photos, then submits them in one request. A tap on
 * either photo sets pickingFront and starts the picture chooser. onActivityResult hands the picked
 * file to the OSS service, whose onSuccess callback stores the returned URL in frontUrl or backUrl
 * and shows the photo. submit checks the fields in a fixed order and sends them with the fixed
 * merchant and certificate types. The end date and the long-term flag depend on the checkbox.
 */
package com.zb.xiakebangbang.app.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.bean.BaseResultBean;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.oss.service.OssServiceUtil;
import com.zb.xiakebangbang.app.utils.IntentConstant;
import com.zb.xiakebangbang.app.utils.IntentUtils;
import com.zb.xiakebangbang.app.utils.ToastUtils;
import com.zb.xiakebangbang.app.utils.Uri2PathUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Real-name verification: name, ID number, the ID's validity (start and end date, or long-term)
 * and its two photos, picked and uploaded, sent to /au/users/auth. Success closes the screen.
 */
public class ShiMinActivity extends AppCompatActivity implements View.OnClickListener, OssServiceUtil.PicResultCallback {
    /** 个人 */
    private static final String MERCHANT_TYPE = "1";
    /** 身份证 */
    private static final String CERT_TYPE = "1";

    private EditText etName;
    private EditText etIdCard;
    private TextView tvStartDate;
    private TextView tvEndDate;
    private CheckBox cbLongTerm;
    private ImageView imgFront;
    private ImageView imgBack;
    /** Which photo the current pick and upload is for: true the portrait side. */
    private boolean pickingFront;
    /**
     * Empty until an upload succeeds. submit treats empty as not uploaded, and backUrl follows the
     * same rule.
     */
    private String frontUrl = "";
    private String backUrl = "";
    /**
     * Obtained through getInstance. onCreate registers this screen as its result callback.
     */
    private OssServiceUtil ossService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shi_min);
        etName = findViewById(R.id.et_real_name);
        etIdCard = findViewById(R.id.et_id_card);
        tvStartDate = findViewById(R.id.tv_start_date);
        tvEndDate = findViewById(R.id.tv_end_date);
        cbLongTerm = findViewById(R.id.cb_long_term);
        imgFront = findViewById(R.id.img_front);
        imgBack = findViewById(R.id.img_back);
        // One listener handles all six controls, and onClick tells them apart by id.
        for (View v : new View[]{findViewById(R.id.ll_back), tvStartDate, tvEndDate, imgFront, imgBack, findViewById(R.id.btn_submit)}) {
            v.setOnClickListener(this);
        }
        ossService = OssServiceUtil.getInstance("");
        // Registers this screen so upload results come back to onSuccess and onFail.
        ossService.setResultCallBack(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_start_date:
            case R.id.tv_end_date:
                // Both date fields share one picker, and the tapped view is the one that receives
                // the date.
                pickDate((TextView) view);
                break;
            case R.id.img_front:
            case R.id.img_back:
                // Set before the chooser opens and read again only when the upload reports back,
                // so the result lands on whichever side was tapped last.
                pickingFront = view.getId() == R.id.img_front;
                IntentUtils.startChoicePicture(this);
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void pickDate(final TextView target) {
        // The dialog opens on today's date.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months start at 0, so 1 is added, and %02d pads the numbers. For
                // example, month index 4 and day 7 become -05-07.
                target.setText(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picture request that returns a uri starts an upload. A pick that returns no
        // data is ignored.
        if (requestCode == IntentConstant.TAKE_PHOTO && data != null && data.getData() != null) {
            // The content uri is turned into a file path, since the upload is given a path.
            ossService.asyncPutImage(Uri2PathUtil.getRealPathFromUri(getApplicationContext(), data.getData()));
        }
    }

    @Override
    public void onSuccess(HashMap<String, String> results) {
        // The URL is read from the "imgUrl" key of the result map.
        String url = results.get("imgUrl");
        if (pickingFront) {
            frontUrl = url;
        } else {
            backUrl = url;
        }
        Glide.with(this).load(url).into(pickingFront ? imgFront : imgBack);
    }

    @Override
    public void onFail() {
        ToastUtils.showShortToast(this, "图片上传失败");
    }

    private void submit() {
        String name = etName.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        boolean longTerm = cbLongTerm.isChecked();
        // The checks run in order, and only the first failure is shown. For example, a name with
        // an empty ID number gives 请输入身份证号 whatever else is missing. The end date is not checked
        // when long-term is ticked.
        String message = TextUtils.isEmpty(name) ? "请输入真实姓名"
                : TextUtils.isEmpty(idCard) ? "请输入身份证号"
                : TextUtils.isEmpty(tvStartDate.getText()) ? "请选择证件起始日期"
                : !longTerm && TextUtils.isEmpty(tvEndDate.getText()) ? "请选择证件结束日期"
                : TextUtils.isEmpty(frontUrl) ? "请上传身份证人像面照片"
                : TextUtils.isEmpty(backUrl) ? "请上传身份证国徽面照片" : null;
        if (message != null) {
            ToastUtils.showShortToast(this, message);
            return;
        }
        // Long-term sends an empty end date with flag "1"; otherwise the chosen end date goes with
        // "0".
        HttpUtils.getUtils().getShiMing(MERCHANT_TYPE, CERT_TYPE, name, tvStartDate.getText().toString(),
                longTerm ? "" : tvEndDate.getText().toString(), idCard, frontUrl, backUrl, longTerm ? "1" : "0",
                new Observer<BaseResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResultBean value) {
                        // Only code 200 counts as verified and closes the screen. Any other code
                        // shows the server's message and keeps the form.
                        if (value.getCode() == 200) {
                            ToastUtils.showLongToast(ShiMinActivity.this, "认证成功");
                            finish();
                        } else {
                            ToastUtils.showShortToast(ShiMinActivity.this, value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the exception's message and keeps the form as
                        // filled.
                        ToastUtils.showShortToast(ShiMinActivity.this, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
