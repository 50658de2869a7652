/*
 * Edits the user profile passed in as the "dataBean" extra: nickname, birthday, sex, area and
 * avatar. initData fills the form from that bean, starts the area request that builds the three
 * picker lists, and registers the upload callback that stores a new avatar URL back in the bean.
 * Sex, area code and avatar are written into dataBean as the user changes them. Submit reads them
 * from the bean, together with the name and birthday text. A picked image comes back through
 * onActivityResult with request 100, and its file path goes to the uploader.
 */
package com.zb.xiakebangbang.app.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.bean.AreaAllBean;
import com.zb.xiakebangbang.app.bean.BaseResultBean;
import com.zb.xiakebangbang.app.bean.JsonBean;
import com.zb.xiakebangbang.app.bean.UserInfoBean;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.HttpOtherUtils;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.oss.service.OssServiceUtil;
import com.zb.xiakebangbang.app.utils.ToastUtils;
import com.zb.xiakebangbang.app.utils.Uri2PathUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * @Instructions 用户设置页面
 */
public class UserSettingActivity extends AppCompatActivity{
    public static final int TAKE_PHOTO = 1;
    public static final int CHOOSE_PHOTO = 2;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.et_setting_name)
    EditText userName;//昵称
    @BindView(R.id.et_setting_age)
    TextView birthday;//生日
    @BindView(R.id.tv_address)
    TextView mTvAddress;//地址
    @BindView(R.id.male)
    RadioButton rBMale;//男单选框
    @BindView(R.id.femle)
    RadioButton rBfemle;//女单选框
    @BindView(R.id.rg)
    RadioGroup rg;//单选框父级布局

    private String url;
    private File outputImage;
    private Uri ImageUri;
    private String base64DataBack;
    private String base64DataFront;
    /**
     * Replaced by the area response; until then it is empty and the picker has nothing to choose.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * Built by initAreaJsonData with one city-name list per province, in the same order as
     * options1Items.
     */
    private final List<List<String>> options2Items = new ArrayList<>();
    /**
     * One list per province, holding one district list per city.
     */
    private final List<List<List<String>>> options3Items = new ArrayList<>();
    private Bitmap bitmap = null;
    /**
     * Holds the values being edited; submit reads sex, area code and avatar URL from here.
     */
    private UserInfoBean dataBean = null;//上个页面传递过来的数据
    private OssServiceUtil ossService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must happen before initData, which writes to the bound views.
        ButterKnife.bind(this);

        initData();
        // Registered after initData, so the setChecked calls made while filling the form do not
        // write back. Any checked id other than male stores 2.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.male){
                    dataBean.setSex(1);
                }else{
                    dataBean.setSex(2);
                }
            }
        });
    }

    @OnClick({R.id.img_next,R.id.btn_setting_submit,R.id.ll_back,R.id.et_setting_age,R.id.area_panal,R.id.img_age})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_next://选择头像图片
                choosePicture();
                break;
            case R.id.et_setting_age://点击生日
            case R.id.img_age:
                // The dialog opens on today's date.
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(UserSettingActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1. Picking 5 March 2020 gives
                        // "2020-3-5", with no zero padding.
                        birthday.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
                break;
            case R.id.area_panal:
                showPickerView();
                break;
            case R.id.btn_setting_submit:
                //点击提交按钮的事件
                //检查字段的合法性
                if (TextUtils.isEmpty(userName.getText().toString())) {
                    Toast.makeText(UserSettingActivity.this, "请输入昵称", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(birthday.getText().toString())) {
                    Toast.makeText(UserSettingActivity.this, "请选择日期", Toast.LENGTH_SHORT).show();
                } else if(TextUtils.isEmpty(mTvAddress.getText().toString())){
                    Toast.makeText(UserSettingActivity.this, "请选择地址", Toast.LENGTH_SHORT).show();
                }else {
                    //提交用户设置，成功后关闭页面
                    HttpUtils.getUtils().updUserSetting(userName.getText().toString(), dataBean.getHeadimgurl(), dataBean.getAreaCode(),
                            dataBean.getSex() == null ? "" : dataBean.getSex() + "", birthday.getText().toString(), new Observer<BaseResultBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(BaseResultBean value) {
                                    // Only code 200 counts as success and closes the page; any
                                    // other code shows the server's message and keeps the form
                                    // open.
                                    if (value.getCode() == 200) {
                                        ToastUtils.showLongToast(UserSettingActivity.this,"保存成功");
                                        UserSettingActivity.this.finish();
                                    } else {
                                        Toast.makeText(UserSettingActivity.this, value.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    //如果请求出现异常
                                    ToastUtils.showLongToast(UserSettingActivity.this,e.getMessage());
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                }
                break;
            case R.id.ll_back://返回点击事件
                finish();
                break;
        }
    }

    //地址选择
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(UserSettingActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                // Before the address data has come (or when it failed) there is nothing to choose.
                if (options1Items.isEmpty()) {
                    return;
                }
                // The province name always goes into the text. A city, and then a district, are
                // added only when the level above has children, and each deeper level replaces the
                // code. A province with no cities leaves the code as "".
                JsonBean jsonBean = options1Items.get(options1);
                String tx = jsonBean.getName() + "-";
                String code = "";
                if (jsonBean.getItems() != null && jsonBean.getItems().size() > 0) {
                    tx += jsonBean.getItems().get(options2).getName() + "-";
                    code = jsonBean.getItems().get(options2).getCode();
                    if (jsonBean.getItems().get(options2).getItems() != null && jsonBean.getItems().get(options2).getItems().size() > 0) {
                        tx += jsonBean.getItems().get(options2).getItems().get(options3).getName() + "-";
                        code = jsonBean.getItems().get(options2).getItems().get(options3).getCode();
                    }
                }
                dataBean.setAreaCode(code);
                // tx always ends with a "-" at this point, and the substring drops it, so "A-B-"
                // becomes "A-B".
                if (tx == null || tx.equals("")) {
                } else {
                    tx = tx.substring(0, tx.length() - 1);
                }
                mTvAddress.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The three lists must stay index-aligned with options1Items. They are empty until the
        // address request has returned; a choice from empty lists is ignored.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }


    private void initData() {

        // Read from the "dataBean" extra; the rest of the page reads and writes this object.
        dataBean = (UserInfoBean) getIntent().getSerializableExtra("dataBean");
        //初始化页面 设置默认数据
        if (dataBean.getHeadimgurl() != null) {
            Glide.with(UserSettingActivity.this).load(dataBean.getHeadimgurl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgHead);
        }

        userName.setText(dataBean.getNickname());
        mTvAddress.setText(dataBean.getAreaCodeStr());
        if (dataBean.getBirthDay() != null && !"".equals(dataBean.getBirthDay())) {
            //进行日期的格式化
            DateFormat df1 = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
            try {
                Date parse = df1.parse(dataBean.getBirthDay());
                DateFormat df11 = new SimpleDateFormat("yyy-MM-dd");
                birthday.setText(df11.format(parse));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (dataBean.getSex() != null) {
            // A sex of 1 checks male, and any other non-null value checks female.
            if (dataBean.getSex() == 1) {//1:男，2：女
                rBMale.setChecked(true);
            } else {
                rBfemle.setChecked(true);
            }
        }

        // The request is asynchronous; the picker lists stay empty until onNext arrives.
        HttpOtherUtils.requestAddress().subscribe(new BaseObserver<AreaAllBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AreaAllBean data) {
                options1Items = data.getData();
                // The flat picker lists are built only after options1Items has been replaced.
                initAreaJsonData();
            }

            @Override
            public void error(String msg) {
                ToastUtils.showLongToast(UserSettingActivity.this, msg);
            }
        });
        //初始化oss的工具类
        ossService = OssServiceUtil.getInstance("");
        // On upload success the URL under "imgUrl" goes into dataBean, so the next submit sends
        // it, and the header image is reloaded with it.
        ossService.setResultCallBack(new OssServiceUtil.PicResultCallback() {
            @Override
            public void onSuccess(HashMap<String, String> results) {
                //1.将新的图片地址存起来
                dataBean.setHeadimgurl(results.get("imgUrl"));
                Glide.with(UserSettingActivity.this).load(results.get("imgUrl")).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgHead);
            }

            @Override
            public void onFail() {

            }
        });
    }
    private void initAreaJsonData() {
        // Walks provinces in order, so position i in options2Items and options3Items belongs to
        // options1Items.get(i).
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            List<String> options2Items01 = new ArrayList<>();
            List<List<String>> options3Items01 = new ArrayList<>();
            for (int c = 0; c < options1Items.get(i).getItems().size(); c++) {//遍历该省份的所有城市
                //添加城市
                options2Items01.add(options1Items.get(i).getItems().get(c).getName());
                List<String> options3Items01_01 = new ArrayList<>();
                // A city with no districts gets a single "" entry, so the third column still has
                // one list per city. For a province with cities X (no districts) and Y (d1, d2),
                // the result is [[""], ["d1", "d2"]].
                if (options1Items.get(i).getItems().get(c).getItems() == null || options1Items.get(i).getItems().get(c).getItems().size() == 0) {
                    options3Items01_01.add("");
                } else {
                    for (int d = 0; d < options1Items.get(i).getItems().get(c).getItems().size(); d++) {//遍历该城市的所有地区
                        //添加地区
                        options3Items01_01.add(options1Items.get(i).getItems().get(c).getItems().get(d).getName());
                    }
                }
                options3Items01.add(options3Items01_01);

            }
            //城市
            options2Items.add(options2Items01);
            //地址
            options3Items.add(options3Items01);
        }
    }

    private void choosePicture() {
        // The picker is started right after the permission request, not from
        // onRequestPermissionsResult.
        CheckAndroidPermission();
        // Request code 100 is the one onActivityResult matches for the gallery.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 100);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a result other than RESULT_OK and is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100://相册
                    //从相册选图
                    Uri selectedImage = data.getData();
                    // The content URI is turned into a file path, because the uploader takes a
                    // path.
                    String currentImagePath = Uri2PathUtil.getRealPathFromUri(getApplicationContext(), selectedImage);
                    ossService.asyncPutImage(currentImagePath);
                    break;
            }

        }
    }
    //检查android权限
    private void CheckAndroidPermission() {
        // Collects only the permissions not yet granted, and requests them only when that list is
        // non-empty.
        List<String> permissionList = new ArrayList<>();
        //判断是否有相机权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.CAMERA);
        }
        //判断是否有操作SD卡权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        //判断是否有相册权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!permissionList.isEmpty()) {
            String[] p = permissionList.toArray(new String[permissionList.size()]);
            // Uses request code 100, which onRequestPermissionsResult checks.
            ActivityCompat.requestPermissions(UserSettingActivity.this, p, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //判断是否获取到权限
        if (requestCode == 100) {
            // Shows one toast at the first denied permission and stops; an empty result array does
            // nothing.
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(UserSettingActivity.this, "某一个权限被拒绝了", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }

        }
    }

}
