/*
 * Account settings screen showing the phone number and the real-name, WeChat and Alipay binding
 * states, with entries for logout, account cancellation and password change. initData fetches the
 * user info on create and on every resume, copies the auth flags into the stored login info and
 * sets each row's text, colour and clickability. A WeChat bind sends a SendAuth request whose
 * reply arrives in onResp, which sends the code to the server. An Alipay bind first fetches auth
 * info, runs the Alipay auth on a worker thread and hands the result to mHandler on the main
 * thread, which sends the auth code on. Either bind reloads the rows through initData when it
 * succeeds.
 */
package com.zb.xiakebangbang.app.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.application.MainApplication;
import com.zb.xiakebangbang.app.bean.AlipayAuthInfoBean;
import com.zb.xiakebangbang.app.bean.BaseResultBean;
import com.zb.xiakebangbang.app.bean.LoginBean;
import com.zb.xiakebangbang.app.bean.UserInfoBean;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.pay.AuthResult;
import com.zb.xiakebangbang.app.utils.PopupUtils;
import com.zb.xiakebangbang.app.utils.ToastUtils;
import com.zb.xiakebangbang.app.wxapi.WXEntryActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class SetTingUpActivity extends AppCompatActivity implements IWXAPIEventHandler {
    @BindView(R.id.img_wx_bd)
    LinearLayout llWxBind;
    @BindView(R.id.img_phone_bd)
    LinearLayout LLPhone;
    @BindView(R.id.img_apipay_bd)
    LinearLayout llAliBind;
    @BindView(R.id.img_shimin_rz)
    ImageView imgSM;
    @BindView(R.id.userAgreement_)
    LinearLayout llShiMin;
    @BindView(R.id.img_ali_next)//支付宝下一步图标
            ImageView aliNext;
    @BindView(R.id.img_wx_next)//微信下一步图标
            ImageView imgWXNext;
    @BindView(R.id.tv_already_auth)
    TextView auth;
    @BindView(R.id.tv_phone_bd)
    TextView tvPhone;
    @BindView(R.id.tv_wx_bd)
    TextView tvWX;
    @BindView(R.id.tv_ali_bd)
    TextView tvAli;
    @BindView(R.id.userAgreement)
    RelativeLayout userAgreement;
    /**
     * Value that mHandler switches on for an Alipay auth result posted from the worker thread.
     */
    private static final int SDK_AUTH_FLAG = 2;
    private static final int SDK_PAY_FLAG  = 1;


    /**
     * Latest user info from the server; it is null until the first initData reply arrives, and it
     * is passed whole to UserSettingActivity.
     */
    private UserInfoBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_ting_up);
        ButterKnife.bind(this);
        // WeChat's answer to the binding request comes back through WXEntryActivity to onResp.
        WXEntryActivity.handler = this;
        // With onResume also calling initData, the first display sends two requests, and each
        // reply overwrites dataBean and the rows.
        initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the rows show the server's state after any
        // screen opened from here closes.
        initData();
    }

    public void initData() {
        HttpUtils.getUtils().getUserInfo("", new BaseObserver<BaseResult<UserInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult<UserInfoBean> entity) {
                dataBean = entity.getData();
                //更新一下登录信息
                LoginBean loginInfo = MainApplication.getLoginInfo();
                // Only the auth status and the custom-info flag are refreshed; the rest of the
                // stored login info is written back unchanged.
                loginInfo.setAuthStatus(dataBean.getAuthStatus());
                loginInfo.setIsInfoCustom(dataBean.getIsInfoCustom());
                MainApplication.setLoginInfo(loginInfo);

                // Concatenation yields a String whatever type getMobile returns; a null value
                // shows as the text null.
                tvPhone.setText(dataBean.getMobile() + "");
                // Each flag is compared with 0 and 1 only; any other value leaves that row's text,
                // colour and clickability as the layout or an earlier reply set them.
                if (dataBean.getAuthStatus() == 0) {//0:未认证1：已认证
                    llShiMin.setClickable(true);
                }
                if (dataBean.getAuthStatus() == 1) {//0:未认证1：已认证
                    // Once verified, the real-name row stops reacting to taps and its arrow is
                    // hidden.
                    llShiMin.setClickable(false);
                    auth.setText("已认证");
                    auth.setTextColor(ContextCompat.getColor(SetTingUpActivity.this, R.color.text_un_tab));
                    imgSM.setVisibility(View.GONE);
                }
                if (dataBean.getAuthWeixin() == 0) {
                    tvWX.setText("立即绑定");
                    llWxBind.setClickable(true);

                }
                if (dataBean.getAuthWeixin() == 1) {
                    // The bound account's nickname replaces the bind prompt, and the row stops
                    // taking taps, so a bound account cannot start another bind from here.
                    tvWX.setText(dataBean.getWeixinNickname());
                    llWxBind.setClickable(false);
                    tvWX.setTextColor(ContextCompat.getColor(SetTingUpActivity.this, R.color.text_un_tab));
                    imgWXNext.setVisibility(View.GONE);
                }
                if (dataBean.getAuthAlipay() == 0) {
                    tvAli.setText("立即绑定");
                    llAliBind.setClickable(true);

                }
                if (dataBean.getAuthAlipay() == 1) {
                    llAliBind.setClickable(false);
                    tvAli.setText(dataBean.getAlipayNickname());
                    tvAli.setTextColor(ContextCompat.getColor(SetTingUpActivity.this, R.color.text_un_tab));
                    aliNext.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(String msg) {
                Toast.makeText(SetTingUpActivity.this, msg, Toast.LENGTH_SHORT).show();

            }
        });
    }


    @OnClick({R.id.img_shimin_rz, R.id.img_wx_bd, R.id.img_phone_bd, R.id.userAgreement, R.id.tv_already_auth, R.id.ll_back, R.id.img_apipay_bd, R.id.img_modify_mm, R.id.img_zhuxiao, R.id.ll_zhuxiao, R.id.logOut, R.id.userAgreement_})
    public void onViewClicked(View view) {
        // Switching on R.id values requires them to be compile-time constants.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.img_phone_bd:
                startActivity(new Intent(getApplicationContext(), PhoneBDActivity.class));
                break;
            case R.id.logOut:
                // Logout and cancellation both ask for confirmation first; the request is sent
                // only from onConfirm.
                PopupUtils.showCommonConfirm(this, "确定退出吗？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        logout();
                    }
                });
                break;
            case R.id.img_zhuxiao:
            case R.id.ll_zhuxiao:
                PopupUtils.showCommonConfirm(this, "注销之后，您的收益余额等信息将会删除清零", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        ZhuXiao();
                    }
                });

                break;
            case R.id.userAgreement_:
                startActivity(new Intent(getApplicationContext(), ShiMinActivity.class));
                break;
            case R.id.userAgreement:
                Intent intent = new Intent(getApplicationContext(), UserSettingActivity.class);
                // dataBean is still null here if the row is tapped before the first initData reply
                // arrives.
                intent.putExtra("dataBean", dataBean);
                startActivity(intent);
                break;
            case R.id.img_apipay_bd:
                //支付宝绑定
                getAlipayAuthInfo();
                break;
            case R.id.img_wx_bd:
                //微信授权
                final SendAuth.Req req = new SendAuth.Req();
                // The scope requests user-info access, and WeChat returns state unchanged in its
                // reply.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                MainApplication.wxApi.sendReq(req);
                break;
            case R.id.img_modify_mm:
                startActivity(new Intent(getApplicationContext(), ModifyPassActivity.class));
                break;
        }
    }

    //注销
    public void ZhuXiao() {
        // On success the login state is reset and MainActivity is opened in place of this screen.
        // An error shows its message.
        HttpUtils.getUtils().getZhuXiao("", new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult<Object> entity) {
                ToastUtils.showLongToast(SetTingUpActivity.this, "注销成功");
                MainApplication.resetUserInfo();
                startActivity(new Intent(SetTingUpActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void error(String msg) {
                Toast.makeText(SetTingUpActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //    退出登录
    public void logout() {
        HttpUtils.getUtils().getLoginOut("", new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult<Object> entity) {
                // A reply with any other code that still reaches onNext changes nothing: the user
                // stays logged in and no message is shown.
                if (entity.getCode() == 200) {
                    ToastUtils.showLongToast(SetTingUpActivity.this, "退出成功");
                    MainApplication.resetUserInfo();
                    // Login state is cleared before LoginActivity opens, and finish removes this
                    // screen so Back does not return to it.
                    startActivity(new Intent(SetTingUpActivity.this, LoginActivity.class));
                    finish();
                }
            }

            @Override
            public void error(String msg) {
                Toast.makeText(SetTingUpActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // 微信授权绑定
    public void showWX(String code) {
        // This uses a plain Observer: the reply's code tells success (the rows are reloaded) from
        // a refusal (its msg is shown). Network errors show their message.
        HttpUtils.getUtils().getWXBD(code, new Observer<BaseResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResultBean entity) {
                if (entity.getCode() != 200) {
                    ToastUtils.showLongToast(SetTingUpActivity.this, entity.getMsg());
                    return;
                }
                ToastUtils.showLongToast(SetTingUpActivity.this, "绑定成功");
                // Reloading pulls the new WeChat nickname into the row and disables it.
                initData();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showLongToast(SetTingUpActivity.this, e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    // 支付宝授权绑定
    public void showAliBD(String code) {
        // Called from mHandler with the Alipay auth code; success reloads the rows the same way a
        // WeChat bind does.
        HttpUtils.getUtils().getAliBD(code, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult<Object> entity) {
                ToastUtils.showLongToast(SetTingUpActivity.this, "绑定成功");
                initData();
            }

            @Override
            public void error(String msg) {
                Toast.makeText(SetTingUpActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void getAlipayAuthInfo() {
        HttpUtils.getUtils().getAlipayAuthInfo(new BaseObserver<BaseResult<AlipayAuthInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult<AlipayAuthInfoBean> entity) {
                // authV2 blocks while the Alipay flow runs, so it cannot run on the main thread;
                // the result map travels back through mHandler because the views and the bind
                // request's callbacks belong on the main thread.
                Runnable authRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // 构造AuthTask 对象
                        AuthTask authTask = new AuthTask(SetTingUpActivity.this);
                        // 调用授权接口，获取授权结果
                        Map<String, String> result = authTask.authV2(entity.getData().getAuthInfo(), true);

                        // The message carries the raw result map; mHandler wraps it in AuthResult
                        // on the main thread.
                        Message msg = new Message();
                        msg.what = SDK_AUTH_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                // 在子线程中执行授权
                Thread authThread = new Thread(authRunnable);
                authThread.start();

            }

            @Override
            public void error(String msg) {
                Toast.makeText(SetTingUpActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    private static void showToast(Context ctx, String msg) {
        Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
    }

    private static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }

        final StringBuilder sb = new StringBuilder();

        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }

        return sb.toString();
    }

    /**
     * Built while the activity is constructed on the main thread with no Looper argument, so it
     * uses the main looper and handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // resultStatus 为“9000”且 result_code 为“200”表示授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // The auth code parsed by AuthResult goes to the server to link the Alipay
                        // account.
                        showAliBD(authResult.getAuthCode());
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.showLongToast(SetTingUpActivity.this, "支付宝授权绑定失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The code from the WeChat authorization reply goes to showWX, which reloads the rows when
        // the server accepts it.
        String code = ((SendAuth.Resp) baseResp).code;
        showWX(code);
    }
}
