/*
 * Shows the payment layout and binds its two payment buttons, with no click handling attached
 * here.
 */
package com.zb.xiakebangbang.app.activity;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zb.xiakebangbang.app.R;

public class PayActivity extends AppCompatActivity {

    @BindView(R.id.btn_alipay)
    Button btnAliPay;
    @BindView(R.id.btn_wx)
    Button btnWxPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
    }
}
