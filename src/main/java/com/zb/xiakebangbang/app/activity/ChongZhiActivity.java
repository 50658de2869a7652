package com.zb.xiakebangbang.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.sdk.app.PayTask;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.pay.PayModel;
import com.zb.xiakebangbang.app.utils.PopupUtils;
import com.zb.xiakebangbang.app.utils.ToastUtils;

import java.util.Map;

/**
 * Recharge (立即充值 on the bounty payment screen): an amount and a channel, 支付宝 "ALI" or 微信 "WX",
 * go to /au/pay/recharge through PayModel; the order is handed to Alipay's PayTask or to WeChat
 * (PayModel). Either result comes back to {@link PayRequestReceiver}.
 */
public class ChongZhiActivity extends AppCompatActivity implements PayModel.PayModelInterface {

    /** The recharge screen that shows the pay result. */
    private static ChongZhiActivity shown;

    private EditText amountEt;
    private RadioGroup channelRg;
    private PayModel payModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chong_zhi);
        shown = this;
        ((TextView) findViewById(R.id.headerTitleTv)).setText("充值");
        findViewById(R.id.headerBackTv).setOnClickListener(v -> finish());
        amountEt = findViewById(R.id.et_amount);
        channelRg = findViewById(R.id.rg_channel);
        payModel = new PayModel(this, this);

        findViewById(R.id.btn_pay).setOnClickListener(v -> {
            String amount = amountEt.getText().toString().trim();
            if (TextUtils.isEmpty(amount)) {
                ToastUtils.showShortToast(this, "请输入充值金额");
                return;
            }
            payModel.appPay(channelRg.getCheckedRadioButtonId() == R.id.rb_wx ? "WX" : "ALI", amount);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (shown == this) shown = null;
    }

    @Override
    public void aliPayResult(String aliPayRes) {
        // PayTask waits for Alipay's answer, so it runs off the main thread.
        new Thread(() -> {
            Map<String, String> result = new PayTask(ChongZhiActivity.this).payV2(aliPayRes, true);
            PayRequestReceiver.send(getApplicationContext(), "9000".equals(result.get("resultStatus")));
        }).start();
    }

    /**
     * Receives the pay result (from PayTask or from wxapi.WXPayEntryActivity) and shows it on the
     * recharge screen. MainApplication registers it.
     */
    public static class PayRequestReceiver extends BroadcastReceiver {
        public static final String ACTION = "com.zb.xiakebangbang.app.PAY_RESULT";

        public static void send(Context context, boolean paid) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION).putExtra("paid", paid));
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            ChongZhiActivity activity = shown;
            if (activity == null) return;
            boolean paid = intent.getBooleanExtra("paid", false);
            PopupUtils.showPayResult(activity, paid, paid ? "充值成功" : "充值失败", () -> {
                if (paid) activity.finish();
            });
        }
    }
}
