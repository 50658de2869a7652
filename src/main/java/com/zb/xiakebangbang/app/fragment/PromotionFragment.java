/*
 * Shows the logged-in user's invite code, invite counts, income and a poster image, and lets the
 * user copy the code, share, preview or save the poster. onCreateView binds the views and runs
 * init, and onResume runs init again. Each init call requests invite data, stores it in
 * inviteBean, fills the views and sets click listeners that read inviteBean when tapped. Saving
 * runs on a new thread through the inner SavePhoto class, which downloads the first poster URL,
 * writes it as a PNG under external storage, adds it to the media store and reports the outcome to
 * mHandler.
 */
package com.zb.xiakebangbang.app.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ParseException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.application.MainApplication;
import com.zb.xiakebangbang.app.bean.InviteFrendBean;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.utils.PictureSelectorUtils;
import com.zb.xiakebangbang.app.utils.ToastUtils;
import com.zhangbang.umeng.ShareUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 推广界面
 */
public class PromotionFragment extends Fragment {
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_day_num)
    TextView tvDayNum;
    @BindView(R.id.tv_month_num)
    TextView tvMonthNum;
    @BindView(R.id.tv_leiji_num)
    TextView tvLeiJiNum;
    @BindView(R.id.tv_day_profit)
    TextView tvDayProfit;
    @BindView(R.id.tv_month_profit)
    TextView tvMonthProfit;
    @BindView(R.id.tv_leiji_profit)
    TextView tvLeiJiProfit;
    @BindView(R.id.btn_invite_more)
    Button btnInviteMore;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.img_haibao)
    ImageView imgHaiBao;

    /**
     * Latest invite data from the server, and the only source for the share, preview and save
     * actions; it is null until the first response arrives.
     */
    private InviteFrendBean inviteBean;
    /**
     * Collects the subscription from every init call; onDestroyView uses clear rather than
     * dispose, so the container keeps accepting new subscriptions when the view is created again.
     */
    private final CompositeDisposable inviteDisposables = new CompositeDisposable();

    /**
     * Used as Message.what values that SavePhoto sends to mHandler from the save thread.
     */
    private static final int SAVE_SUCCESS = 0;// 保存图片需要用到的变量
    private static final int SAVE_FAILURE = 1;
    private static final int SAVE_BEGIN = 2;

    /**
     * Built with no Looper, so it runs on the thread that creates the fragment (the main thread);
     * the save thread posts status codes here so toasts are shown on the UI thread, through the
     * application, since the save may end after the fragment is gone.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SAVE_SUCCESS:
                    ToastUtils.showLongToast(MainApplication.getInstance(),"保存成功！");
                    break;
                case SAVE_BEGIN:
                    ToastUtils.showLongToast(MainApplication.getInstance(),"开始保存图片...");
                    break;
                case SAVE_FAILURE:
                    ToastUtils.showLongToast(MainApplication.getInstance(),"图片保存失败,请稍后再试...");
                    break;
                default:
                    break;

            }
        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_promotion, container, false);
        // Must run before init and the copy listener, because both dereference the bound view
        // fields.
        ButterKnife.bind(this, view);

        init();

         tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 得到剪贴板管理器
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever tvNumber shows when tapped, which is the layout's default text
                // until the first response fills in the invite code.
                ClipData mClipData = ClipData.newPlainText("", tvNumber.getText().toString());
                cmb.setPrimaryClip(mClipData);
                ToastUtils.showShortToast(getContext(), "复制成功");

            }
        });


        Log.i("生命周期", getClass().getSimpleName() + "-->fragment createView");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        init();
        Log.i("生命周期", getClass().getSimpleName() + "-->fragment onResume");
    }

    /**
     * With no login info this returns before the request and before any listener is set. The
     * listeners are set right after the request starts, so inviteBean stays null until onNext runs.
     */
    public void init() {

        if(MainApplication.getLoginInfo() == null){
          return;
        }

        HttpUtils.getUtils().getInvite("", new BaseObserver<BaseResult<InviteFrendBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                inviteDisposables.add(d);
            }

            @Override
            public void onNext(BaseResult<InviteFrendBean> t) {
                // inviteBean is replaced on every response; when the data is null the views keep
                // their previous values.
                inviteBean = t.getData();
                if (inviteBean != null) {
                    tvNumber.setText(inviteBean.getInviteCode() + "");
                    tvDayNum.setText(inviteBean.getCountDay() + "");
                    tvMonthNum.setText(inviteBean.getCountMonth() + "");
                    tvLeiJiNum.setText(inviteBean.getCountAll() + "");
                    // intValue truncates toward zero, so an income of 12.9 shows as 12 and -0.5
                    // shows as 0.
                    tvDayProfit.setText(Double.valueOf(inviteBean.getIncomeDay()).intValue() + "");
                    tvMonthProfit.setText(Double.valueOf(inviteBean.getIncomeMonth()).intValue() + "");
                    tvLeiJiProfit.setText(Double.valueOf(inviteBean.getIncomeAll()).intValue() + "");
                    // Only the first poster URL is used; the list must be non-null, and an empty
                    // list or a null first entry leaves the image as it was.
                    if(!inviteBean.getBillImg().isEmpty() && inviteBean.getBillImg().get(0) != null){
                        Glide.with(getContext()).load(inviteBean.getBillImg().get(0)).into(imgHaiBao);
                    }

                }
            }

            @Override
            public void error(String message) {
                ToastUtils.showLongToast(getContext(), message);
            }
        });

        //活动海报分享
        btnInviteMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing to share until the invite data has arrived.
                if (inviteBean == null) {
                    return;
                }
                // The cast needs the fragment to be hosted by an Activity, since getContext
                // returns the host.
                ShareUtils.openShareBoard((Activity) getContext(), "用闲暇时间来做几个任务吧,任务多,赚钱多", "有趣、好玩、能赚钱",inviteBean.getShareImgUrl(), inviteBean.getShareContentUrl());
            }
        });

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the same first poster URL that the image view shows.
                if (inviteBean == null || inviteBean.getBillImg().isEmpty()) {
                    return;
                }
                ShareUtils.openShareImgBoard((Activity) getContext(), "xiakebangbagng", inviteBean.getBillImg().get(0));
            }
        });

        imgHaiBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inviteBean == null || inviteBean.getBillImg().isEmpty()) {
                    return;
                }
                //查看大图
                PictureSelectorUtils.openImgPreByString(getActivity(), 0,inviteBean.getBillImg().get(0));
            }
        });

        //保存海报
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inviteBean == null || inviteBean.getBillImg().isEmpty()) {
                    return;
                }
                // Request code 1 asks for both storage permissions, but the check below looks only
                // at write access; after a grant the user must tap again, because this handler
                // does not start the save.
                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};

                if (ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    // 如果没有写sd卡权限
                    ActivityCompat.requestPermissions(getActivity(), permissions, 1);
                } else {

                    // 子线程中中进行
                    new Thread(new Runnable() {
                              @Override
                              public void run() {
                                  // 保存图片到相册
                                  try {

                                      // Uses the application context so the download and
                                      // media-store insert do not depend on the fragment still
                                      // being attached; inviteBean is read on this thread when it
                                      // runs, not when the button was tapped.
                                      SavePhoto savePhoto = new SavePhoto(
                                              MainApplication.getInstance());
                                      savePhoto.saveBitmapFromUrl(inviteBean
                                              .getBillImg().get(0));
                                  } catch (ParseException e) {

                                      e.printStackTrace();
                                  }
                              }
                          }
                    ).start();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A reply that arrives after the view is gone updates nothing.
        inviteDisposables.clear();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i("生命周期", getClass().getSimpleName() + "-->fragment setUserVisibleHint isVisibleToUser=" + isVisibleToUser);
    }

    /**
     * Inner (non-static) class, so it posts its results through the outer fragment's mHandler.
     */
    public class SavePhoto {
        Context context;

        public SavePhoto(Context c) {
            this.context = c;
        }

        public void saveBitmapFromUrl(String url) throws ParseException {


            // returnBitMap gives null for a malformed URL, a network failure or undecodable data,
            // and saveImageToPhotos turns that null into SAVE_FAILURE.
            Bitmap bitmap = returnBitMap(url);

            // 生成图片发送到相册
            saveImageToPhotos(context, bitmap);
        }

        public void saveBitmap(Bitmap bitmap, String url) {

            String path;
            if (Build.BRAND.equals("Xiaomi")) { // 小米手机
                path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + url;
            } else {
                Log.v("qwe", "002");
                path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + url;
            }
            File captureFile = new File(path);
            if (captureFile.exists()) {
                captureFile.delete(); // 把原文件删除，支持覆盖。
            }
            try {
                FileOutputStream fos = new FileOutputStream(captureFile);
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    fos.flush();
                    fos.close();
                    // 然后插入系统的图片库中
                    MediaStore.Images.Media.insertImage(context.getContentResolver(), captureFile.getAbsolutePath(), url, null);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // 扫描一下相册，把刚才生成的图片，马上显示
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
        }

        private void saveImageToPhotos(Context c, Bitmap bmp) {
            // 图片下载失败
            if (bmp == null) {
                mHandler.obtainMessage(SAVE_FAILURE)
                        .sendToTarget();
                return;
            }
            // mkdir creates only this last directory level under the external storage root.
            String storePath = Environment.getExternalStorageDirectory() + File.separator + "Boohee";
            File appDir = new File(storePath);// 创建图片目录
            if (!appDir.exists()) {
                appDir.mkdir();
            }
            // The name is the current time in milliseconds as digits with no extension, so two
            // saves in the same millisecond would write to the same file.
            String fileName = System.currentTimeMillis() + "";// 定一个生成的图片的名字用时间表示
            File file = new File(appDir, fileName);
            try {
                FileOutputStream fos = new FileOutputStream(file);
                // A failed write is reported as a failure and nothing goes to the gallery.
                boolean written = bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);// 让图片作为文件生成出来
                fos.flush();
                fos.close();
                if (!written) {
                    throw new IOException("compress failed");
                }
            } catch (IOException e) {
                e.printStackTrace();
                mHandler.obtainMessage(SAVE_FAILURE)
                        .sendToTarget();
                return;
            }

            // 插入系统图库后发送广播通知更新数据库
            try {
                // insertImage adds the file's image to the media store with fileName as its title;
                // only a FileNotFoundException is treated as failure here.
                MediaStore.Images.Media.insertImage(c.getContentResolver(), file.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                mHandler.obtainMessage(SAVE_FAILURE)
                        .sendToTarget();
                return;
            }
            // Success is reported before the scan broadcast, which asks the media scanner to index
            // the written file.
            mHandler.obtainMessage(SAVE_SUCCESS)
                    .sendToTarget();

            c.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
        }

        /**
         * 方法名：returnBitMap
         * 描述:根据图片的url路径获得Bitmap对象
         */
        public Bitmap returnBitMap(String url) {

            URL myFileUrl = null;

            Bitmap bitmap = null;

            System.out.println("===========333" + url);

            try {

                // A malformed URL ends the download at once with a null result.
                myFileUrl = new URL(url);

            } catch (MalformedURLException e) {

                e.printStackTrace();

                return null;

            }

            try {

                // No request method is set, so the connection uses the default GET.
                HttpURLConnection conn = (HttpURLConnection) myFileUrl

                        .openConnection();

                conn.setDoInput(true);

                conn.connect();

                InputStream is = conn.getInputStream();

                // decodeStream returns null when the response body is not a decodable image, which
                // the caller reports as a failed save.
                bitmap = BitmapFactory.decodeStream(is);

                is.close();

                conn.disconnect();

            } catch (IOException e) {

                // On an I/O failure the returned bitmap is still null unless decoding had already
                // finished.
                e.printStackTrace();

            }

            return bitmap;
        }
    }


}
