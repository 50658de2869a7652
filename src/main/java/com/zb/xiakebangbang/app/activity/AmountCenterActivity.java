/*
 * Shows the user's balance figures and lets them withdraw a fixed amount to their bound account.
 * Three requests share this screen's fields. getTXInfo fills txInfo and the account line once at
 * creation. getAmountCenter refreshes the three amounts each time the screen resumes and again
 * after a withdrawal reply. submit sends txInfo's id with the amount at moneyIndex. It therefore
 * depends on getTXInfo having answered first, and on the grid's item clicks keeping moneyIndex in
 * step with the chosen cell.
 */
package com.zb.xiakebangbang.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.adapter.MoneyItemAdapter;
import com.zb.xiakebangbang.app.bean.AmountCenterCenterBean;
import com.zb.xiakebangbang.app.bean.TxInfoBean;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

/**
 * Balance centre (余额 / 我的师门 on the My tab): the total, frozen and withdrawable amounts, the
 * entries to the income and withdrawal records, and a withdrawal of the chosen amount to the
 * user's account.
 */
public class AmountCenterActivity extends AppCompatActivity {

    /** Withdrawal amounts in 两 (1000两 = ¥1 in the withdrawal records). */
    private final String[] moneyList = new String[]{"1000", "2000", "5000", "10000", "20000", "50000"};
    /**
     * Index into moneyList of the chosen amount. It starts at 0, so a withdrawal with no cell
     * tapped asks for 1000.
     */
    private int moneyIndex = 0;

    private TextView totalTv;
    private TextView frozenTv;
    private TextView usableTv;
    private TextView accountTv;
    /**
     * Set only by getTXInfo's reply. Its id is what submit sends as the target account.
     */
    private TxInfoBean txInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amount_center);
        totalTv = findViewById(R.id.tv_total_amount);
        frozenTv = findViewById(R.id.tv_frozen_amount);
        usableTv = findViewById(R.id.tv_usable_amount);
        accountTv = findViewById(R.id.tv_tx_account);

        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_income_records).setOnClickListener(v ->
                startActivity(new Intent(this, IncomeRecordsActivity.class)));
        findViewById(R.id.ll_tx_records).setOnClickListener(v ->
                startActivity(new Intent(this, TXRecordsActivity.class)));

        RecyclerView rvMoney = findViewById(R.id.rv_money);
        // Three columns, so the six amounts lay out as two rows of three.
        rvMoney.setLayoutManager(new GridLayoutManager(this, 3));
        MoneyItemAdapter moneyAdapter = new MoneyItemAdapter(this, moneyList);
        // The tapped position maps straight into moneyList. For example, position 3 selects
        // "10000".
        moneyAdapter.setOnItemClickListener((itemView, position) -> moneyIndex = position);
        rvMoney.setAdapter(moneyAdapter);

        findViewById(R.id.btn_tx).setOnClickListener(v -> submit());
        // The account is fetched once here, while the amounts are left to onResume, which also
        // runs right after onCreate on first show.
        getTXInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also refreshes the amounts after coming back from the records.
        getAmountCenter();
    }

    private void getAmountCenter() {
        HttpUtils.getUtils().getAmountCenter("", new BaseObserver<AmountCenterCenterBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AmountCenterCenterBean value) {
                // A non-200 code or a missing data block shows the server's message and leaves the
                // previous figures on screen.
                if (value.getCode() != 200 || value.getData() == null) {
                    ToastUtils.showLongToast(AmountCenterActivity.this, value.getMsg());
                    return;
                }
                // Double.valueOf(...).intValue() drops the fraction without rounding, so a fee of
                // 1234.9 shows as 1234.
                totalTv.setText(Double.valueOf(value.getData().getTotalFee()).intValue() + "");
                frozenTv.setText(Double.valueOf(value.getData().getFrozenFee()).intValue() + "");
                usableTv.setText(Double.valueOf(value.getData().getUsableFee()).intValue() + "");
            }

            @Override
            public void error(String msg) {
                ToastUtils.showLongToast(AmountCenterActivity.this, msg);
            }
        });
    }

    private void getTXInfo() {
        HttpUtils.getUtils().getTXInfo("", new BaseObserver<BaseResult<TxInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult<TxInfoBean> value) {
                txInfo = value.getData();
                // Only bankType 20 is labelled 微信. Any other value is labelled 支付宝, and the
                // account's nickname follows the label.
                accountTv.setText((txInfo.getBankType() == 20 ? "微信：" : "支付宝：") + txInfo.getNickname());
            }

            @Override
            public void error(String msg) {
                ToastUtils.showLongToast(AmountCenterActivity.this, msg);
            }
        });
    }

    private void submit() {
        // Nothing is sent until the account has loaded.
        if (txInfo == null) return;
        // The amount goes as the string taken from moneyList. The account is identified by
        // txInfo's id, not by the nickname shown.
        HttpUtils.getUtils().getTXSubmit(txInfo.getId(), moneyList[moneyIndex], new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult<Object> value) {
                ToastUtils.showShortToast(AmountCenterActivity.this, "提现申请已提交，请等待审核");
                // The amounts are fetched again after the reply so the frozen and withdrawable
                // figures follow the request.
                getAmountCenter();
            }

            @Override
            public void error(String msg) {
                ToastUtils.showLongToast(AmountCenterActivity.this, msg);
            }
        });
    }
}
