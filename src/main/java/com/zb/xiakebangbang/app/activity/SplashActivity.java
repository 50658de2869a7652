/*
 * Shows the launch screen and decides how to reach the main screen. onCreate starts an
 * asynchronous version check that stores its reply in MyConstant and MainActivity.isChannel. On
 * the first launch it shows an agreement popup whose confirm saves a preference flag and opens the
 * main screen; on later launches it opens the main screen after a 2-second delay. onPause finishes
 * the activity, so the splash never stays in the back stack.
 */
package com.zb.xiakebangbang.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zb.xiakebangbang.app.MyConstant;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.application.MainApplication;
import com.zb.xiakebangbang.app.bean.VersionBean;
import com.zb.xiakebangbang.app.dialog.PrivateDialogFragment;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.utils.LinkSpanUtils;
import com.zb.xiakebangbang.app.utils.PopupUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SplashActivity extends AppCompatActivity {

    /**
     * Preference key for whether the agreement popup is still due. It is absent on first launch,
     * read as true, and set to false on confirm.
     */
    private static final String SP_TAG_IS_SHOW_AGREEMENT = "sp_tag_is_show_agreement";

    /**
     * The HTML is turned into a Spanned with the two tag constants as link targets. LinkSpanUtils
     * passes a tapped link's target to onLinkClick as the tag. The tags below are compile-time
     * constants, so this instance initializer may use them before their declarations.
     */
    private final Spanned AGREEMENT_SPANNED = LinkSpanUtils.getClickableHtml(Html.fromHtml(
            " <div style=\"text-align: left;float: left;\">" +
                    "感谢您使用侠客帮帮！" +
                    "<br/>请您充分阅读和理解<a href=\"" + TAG_AGREEMENT + "\">《用户协议》</a>和<a href=\"" + TAG_PRIVACY + "\">《隐私政策》</a>，" +
                    "以及本提示的全部内容。" +
                    "点击\"同意并继续\"按钮即代表您已经同意前述协议全部条款以及以下约定。" +
                    "<br/>1.为给您提供发布服务，我们可能会申请手机存储权限、摄像头权限；" +
                    "<br/>2.为了基于您所在位置向您推荐内容，我们可能会申请您的位置权限；" +
                    "<br/>3.为了信息推送和账户安全，我们会申请系统设备权限收集设备信息、日志信息；" +
                    "<br/>4.我们会努力采取各种安全技术保障您的个人信息，未经您同意，我们不会从第三方获取、共享或对外提供您的信息。" +
                    "<br/>如您对以上协议有任何疑问，可通过发邮件至service@support.example与我们联系。" +
                    "</div>"
    ), new LinkSpanUtils.onLinkListener() {
        @Override
        public void onLinkClick(String tag) {
            PrivateDialogFragment privateDialogFragment = null;
            // Each tag maps to a fixed id string that the document dialog is built with.
            if (TextUtils.equals(tag, TAG_AGREEMENT)) {
                // 用户协议
                privateDialogFragment = new PrivateDialogFragment("1000000");
            } else if (TextUtils.equals(tag, TAG_PRIVACY)) {
                privateDialogFragment = new PrivateDialogFragment("1000001");
            }
            privateDialogFragment.setOnClickSureListener(new PrivateDialogFragment.OnClickSureListener() {
                @Override
                public void onSure() {
                }
            });
            privateDialogFragment.show(getSupportFragmentManager(), "");
        }
    });

    private static final String TAG_AGREEMENT = "tag_agreement";
    private static final String TAG_PRIVACY = "tag_privacy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // 版本检查
        checkVersion(MainApplication.getInstance().getVersionCode(),
                "10", "16");
        System.out.println("================55///16");
        // A missing key defaults to true, so a fresh install always reaches the popup branch.
        if (MainApplication.sharedPreferences.getBoolean(SP_TAG_IS_SHOW_AGREEMENT, true)) {
            // 展示用户协议
            PopupUtils.showCommonConfirm(this, "用户协议与隐私政策", "用户协议与隐私政策", AGREEMENT_SPANNED, "不同意", "同意并继续", false, false, new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // 跳转
                    MainApplication.sharedPreferences.edit().putBoolean(SP_TAG_IS_SHOW_AGREEMENT, false).commit();
                    // Starting the main screen pauses this activity, and onPause then finishes it.
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                }
            }, new OnCancelListener() {
                @Override
                public void onCancel() {
                    // Declining closes the splash, so the main screen is never opened.
                    finish();
                }
            });
        } else {
            // The Handler is created on the UI thread, so run() executes there after 2000 ms. A
            // splash that onPause has finished (the user left) opens nothing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    }
                }
            }, 2000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause ends the splash, whether the main screen was started or the user left. The
        // delayed runnable checks isFinishing for this reason.
        finish();
    }

    /**
     * Errors are ignored, so a failed check leaves MyConstant and MainActivity.isChannel as they
     * were. A non-null reply is stored whole, and its channel-audit flag is copied to
     * MainActivity.
     */
    public void checkVersion(String versionCode, String mode, String channel) {
        HttpUtils.getUtils().checkVersion(versionCode, mode, channel, new Observer<BaseResult<VersionBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult<VersionBean> versionBeanResult) {
                if (versionBeanResult != null) {
                    MyConstant.versionBeanResult = versionBeanResult;
                    MainActivity.isChannel = versionBeanResult.getData().getIsChannelAuditIng();
                }
            }

            @Override
            public void onError(Throwable e) {


            }

            @Override
            public void onComplete() {

            }
        });
    }
}
