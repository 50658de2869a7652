/*
 * Prepares process-wide services when the app starts and exposes them through static fields, so
 * other code can reach the instance, preferences and WeChat API without a Context. onCreate starts
 * image loading, push registration, the preference files, a local pay-request receiver and the
 * storage and share helpers. Push registration reports the device to the server and keeps the
 * returned ids in "syslpf". The login record is stored in "lpf" as Base64 text of a
 * Java-serialized LoginBean, which the three static login methods write, read and blank. The
 * version helpers feed the server report and the update check.
 */
package com.zb.xiakebangbang.app.application;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zb.xiakebangbang.app.activity.ChongZhiActivity;
import com.zb.xiakebangbang.app.bean.CdrBean;
import com.zb.xiakebangbang.app.bean.LoginBean;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.oss.service.OssServiceUtil;
import com.zhangbang.umeng.ShareUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MainApplication extends Application {
    public static MainApplication mInstance;
    public static Context mContext;
    public static final String TAG = "Init";
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences sysSharedPreferences;
    public static IWXAPI wxApi;
    private ChongZhiActivity.PayRequestReceiver requestReceiver;

    public static MainApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        // Set before anything else so getInstance is non-null for the calls below, including the
        // push callback that asks for the version code.
        mInstance = this;
        super.onCreate();
        Fresco.initialize(this);
        initCloudChannel(this);
        // Two separate files: "lpf" holds the login record, "syslpf" holds device-level ids such
        // as aliDeviceId and cClientId.
        sharedPreferences = getSharedPreferences("lpf", Context.MODE_PRIVATE);
        sysSharedPreferences = getSharedPreferences("syslpf", Context.MODE_PRIVATE);
        wxApi = WXAPIFactory.createWXAPI(MainApplication.this, "YOUR_WX_APP_ID");
        wxApi.registerApp("YOUR_WX_APP_ID");
        requestReceiver = new ChongZhiActivity.PayRequestReceiver();
        // Registered with LocalBroadcastManager, so only in-process broadcasts carrying the
        // receiver's ACTION reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(requestReceiver, new IntentFilter(ChongZhiActivity.PayRequestReceiver.ACTION));
        OssServiceUtil.getInstance("").init();

        ShareUtils.init(this);
    }

    /**
     * 初始化云推送通道
     */
    public static void initCloudChannel(Context applicationContext) {
        // 初始化SDK
        PushServiceFactory.init(applicationContext);
        // On success the push device id is saved, then sent to the server together with "android",
        // "app" and the version code, and the id in the reply is saved as cClientId. Failure is
        // only logged and is not retried here.
        PushServiceFactory.getCloudPushService().register(applicationContext, new CommonCallback() {

            @Override
            public void onSuccess(String s) {
                String device = PushServiceFactory.getCloudPushService().getDeviceId();
                // commit writes synchronously, so the id is on disk before the server call starts.
                sysSharedPreferences.edit().putString("aliDeviceId", device).commit();
                //注册
                HttpUtils.getUtils().getCdr("android", "app", device, MainApplication.getInstance().getVersionCode(), new Observer<CdrBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CdrBean value) {
                        sysSharedPreferences.edit().putString("cClientId", value.getData().getId()).commit();
                    }

                    // Network errors are dropped, leaving any earlier cClientId in place.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.d(TAG, "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);

            }
        });
    }

    /**
     * LoginBean and everything it holds must be Serializable; otherwise writeObject throws, the
     * error is logged and the stored record is left unchanged.
     */
    public static void setLoginInfo(LoginBean info) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(info);
            // Base64.DEFAULT inserts line breaks; getLoginInfo decodes with the same flag, so both
            // sides must change together.
            String userBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            sharedPreferences.edit().putString("login", userBase64).commit();
        } catch (Exception e) {
            Log.e("test", "saveObject error", e);
        }
    }

    /**
     * Returns null when nothing is stored, after resetUserInfo, or when decoding or reading fails,
     * for example if LoginBean's class changed so its serialized form no longer matches.
     */
    public static LoginBean getLoginInfo() {
        try {
            String userBase64 = sharedPreferences.getString("login", "");
            if (TextUtils.isEmpty(userBase64))
                return null;
            //对象的还原操作
            byte[] bytes = Base64.decode(userBase64, Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            return (LoginBean) ois.readObject();
        } catch (Exception e) {
            Log.e("test", "readObject error", e);
            return null;

        }
    }

    /**
     * Writes an empty string rather than removing the key; getLoginInfo treats empty as no login.
     */
    public static void resetUserInfo() {
        sharedPreferences.edit().putString("login", "").commit();
    }

    /**
     * Gives the manifest versionName, or null if the package lookup fails, in which case
     * needUpVersion ends in its catch and answers false.
     */
    public String getVersionName() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo;
        String versionName = null;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Returns the integer versionCode as text, e.g. 12 becomes "12", or null when the lookup
     * fails; the push callback sends this value to the server.
     */
    public String getVersionCode() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo;
        int versionCode = 0;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return versionCode + "";
    }

    //判断是否需要更新
    public boolean needUpVersion(String newVersion) {
        //版本号为空时不需要更新
        if (TextUtils.isEmpty(newVersion)) {
            return false;
        }
        // Compares the installed versionName with newVersion part by part as integers. It returns
        // true only when the installed part is lower at the first part that differs. For example
        // "1.2.3" vs "1.10" gives true (2 < 10). Parts missing from newVersion are skipped, so
        // "1.2.3" vs "1" gives false. A non-numeric part, or an installed name with fewer parts,
        // ends in the catch and returns false.
        try {
            String[] curVersion = getVersionName().split("\\.");
            String[] nexVersion = newVersion.split("\\.");
            // Example: installed "2.0" against "1.9" differs at the first part and returns 2 < 1,
            // false, so an older newVersion never asks for an update.
            if (!Integer.valueOf(curVersion[0]).equals(Integer.valueOf(nexVersion[0]))) {
                return Integer.valueOf(curVersion[0]) < Integer.valueOf(nexVersion[0]);
            }
            if (nexVersion.length > 1 && !TextUtils.isEmpty(nexVersion[1])) {
                if (!Integer.valueOf(curVersion[1]).equals(Integer.valueOf(nexVersion[1]))) {
                    return Integer.valueOf(curVersion[1]) < Integer.valueOf(nexVersion[1]);
                }
            }
            if (nexVersion.length > 2 && !TextUtils.isEmpty(nexVersion[2])) {
                if (!Integer.valueOf(curVersion[2]).equals(Integer.valueOf(nexVersion[2]))) {
                    return Integer.valueOf(curVersion[2]) < Integer.valueOf(nexVersion[2]);
                }
            }
        } catch (Exception e) {

        }
        // Reached when every compared part is equal, e.g. "1.2.3" against "1.2.3" or against
        // "1.2".
        return false;
    }

}
