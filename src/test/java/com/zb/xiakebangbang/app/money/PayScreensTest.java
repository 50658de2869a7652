/*
 * Starts the pay screen and the withdrawal apply screen directly and checks that each shows its
 * expected labels.
 */
package com.zb.xiakebangbang.app.money;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.PayActivity;
import com.zb.xiakebangbang.app.activity.ReplayTxActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The payment and withdrawal apply screens, which nothing starts, open from their intents. */
public class PayScreensTest extends MoneyTestBase {

    @Test
    public void payAndWithdrawalApplyScreensOpen() {
        PayActivity pay = start(new Intent(RuntimeEnvironment.getApplication(), PayActivity.class));
        assertEquals("支付宝支付", text(pay, R.id.btn_alipay));
        assertEquals("微信支付", text(pay, R.id.btn_wx));
        ReplayTxActivity apply = start(new Intent(RuntimeEnvironment.getApplication(), ReplayTxActivity.class));
        // The title is read by position: the first child of the root view the activity set as its
        // content.
        ViewGroup screen = (ViewGroup) ((ViewGroup) apply.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("申请提现", ((TextView) screen.getChildAt(0)).getText().toString());
    }
}
