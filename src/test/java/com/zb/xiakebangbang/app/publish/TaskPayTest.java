/*
 * Opens the payment screen for a bounty published beforehand and checks what it shows and what
 * paying does to the task, the user's balance and the capital records. payScreen starts
 * TaskPayActivity with the task id and waits for the amount, so each test works on a loaded
 * screen. The two tests differ only in the starting balance, 1000 against 10, which selects the
 * success path or the recharge path.
 */
package com.zb.xiakebangbang.app.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.CheckBox;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.ChongZhiActivity;
import com.zb.xiakebangbang.app.activity.MyIssueActivity;
import com.zb.xiakebangbang.app.activity.TaskPayActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.PublishApi;
import stubserver.Store;

/** Paying a bounty from the balance, and a balance too small for it. */
public class TaskPayTest extends PublishTestBase {

    private static TaskPayActivity payScreen(String id) {
        TaskPayActivity pay = start(new Intent(RuntimeEnvironment.getApplication(), TaskPayActivity.class).putExtra("id", id));
        // The amount arrives after the screen has loaded the task, so an empty amount means the
        // screen is not ready yet.
        waitFor("the amount", () -> !text(pay, R.id.moneyTv).isEmpty());
        return pay;
    }

    @Test
    public void payingTakesTheDepositAndSendsTheBountyToReview() {
        Map<String, Object> me = publisher(true, 1000);
        String id = publish("关注侠客公众号", "2", 20);
        // A ten-minute review delay is set before paying, so the status read afterwards is the one
        // payment leaves.
        PublishApi.reviewDelayMs = 600_000;
        TaskPayActivity pay = payScreen(id);
        assertEquals("赏金支付", text(pay, R.id.headerTitleTv));
        assertEquals("关注侠客公众号", text(pay, R.id.titleTv));
        assertEquals("余额（总余额：1000两）", text(pay, R.id.balanceTv));
        // The amount is the product of publish's second and third arguments: 2 × 20 = 40.
        assertEquals("40", text(pay, R.id.moneyTv));

        assertFalse(pay.findViewById(R.id.submitBt).isEnabled()); // until the box is ticked
        ((CheckBox) pay.findViewById(R.id.checkbox)).setChecked(true);
        click(pay, R.id.submitBt);
        confirm("支付成功");
        Intent next = nextStarted(pay);
        assertEquals(MyIssueActivity.class.getName(), next.getComponent().getClassName());
        // After paying, the app moves to MyIssueActivity with tag "001".
        assertEquals("001", next.getStringExtra("tag"));

        assertEquals(20, status(id));
        // me is read after paying, so "960" (1000 − 40) shows the payment changed the same user
        // map that publisher returned.
        assertEquals("960", me.get("balance"));
        Map<String, Object> record = Store.find(server.store.capitals, "usersId", me.get("id"));
        assertEquals("2", record.get("businessTypesId"));
        // The capital record stores the payment as a negative amount equal to the price shown.
        assertEquals("-40", record.get("totalFee"));
    }

    @Test
    public void tooLittleBalanceOffersARecharge() {
        Map<String, Object> me = publisher(true, 10);
        String id = publish("关注侠客公众号", "1", 20);
        TaskPayActivity pay = payScreen(id);
        ((CheckBox) pay.findViewById(R.id.checkbox)).setChecked(true);
        click(pay, R.id.submitBt);
        confirm("支付失败，账户余额不足");
        assertEquals(ChongZhiActivity.class.getName(), nextStarted(pay).getComponent().getClassName());
        // A price of 1 × 20 = 20 exceeds the balance of 10, so the task keeps status 10 and the
        // balance is untouched.
        assertEquals(10, status(id));
        assertEquals("10", me.get("balance"));
    }
}
