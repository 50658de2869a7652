/*
 * Drives the balance centre against the server store the tests seed. open waits for the usable
 * amount to reach the seeded balance, withdraw picks a chip and taps the withdrawal button, and
 * withdrawalsOf reads back the rows the server stored for the user. Each test then checks both the
 * screen and the store, so a withdrawal has to move money on both sides or on neither.
 */
package com.zb.xiakebangbang.app.money;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.AmountCenterActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The balance centre: its amounts and a withdrawal. */
public class AmountCenterTest extends MoneyTestBase {

    private static AmountCenterActivity open(String usable) {
        AmountCenterActivity center = start(new Intent(RuntimeEnvironment.getApplication(), AmountCenterActivity.class));
        // Waiting for the exact seeded amount, not just any text, means the tests start only once
        // the account has loaded.
        waitFor("the balance " + usable, () -> usable.equals(text(center, R.id.tv_usable_amount)));
        return center;
    }

    /** Picks chip i and taps 立即提现 once the account shows. */
    private static void withdraw(AmountCenterActivity center, int i) {
        RecyclerView chips = center.findViewById(R.id.rv_money);
        // All six chips must be bound before row(i) can be clicked.
        waitForRows(chips, 6);
        row(chips, i).performClick();
        waitFor("the account", () -> !text(center, R.id.tv_tx_account).isEmpty());
        click(center, R.id.btn_tx);
    }

    private static List<Map<String, Object>> withdrawalsOf(Map<String, Object> user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        // The store holds the rows of every user the tests create, so only rows whose usersId
        // matches this user's id are kept.
        for (Map<String, Object> w : server.store.withdrawals) if (w.get("usersId").equals(user.get("id"))) rows.add(w);
        return rows;
    }

    @Test
    public void withdrawLeavesAPendingWithdrawalAndALowerBalance() {
        Map<String, Object> user = loggedIn(5000);
        AmountCenterActivity center = open("5000");
        waitFor("the account", () -> ("支付宝：" + user.get("mobile")).equals(text(center, R.id.tv_tx_account)));

        withdraw(center, 1); // 2000
        waitForToast("提现申请已提交，请等待审核");
        // 5000 minus the 2000 withdrawn leaves 3000 usable, and the 2000 moves to frozen while the
        // total stays 5000.
        waitFor("the new balance", () -> "3000".equals(text(center, R.id.tv_usable_amount)));
        assertEquals("2000", text(center, R.id.tv_frozen_amount));
        assertEquals("5000", text(center, R.id.tv_total_amount));

        List<Map<String, Object>> rows = withdrawalsOf(user);
        assertEquals(1, rows.size());
        assertEquals("2000", rows.get(0).get("extractFee"));
        // Status 10 is the pending state, the one TxRecordsTest expects to read 审核中.
        assertEquals(10, rows.get(0).get("auditStatus"));
        assertEquals("3000", user.get("balance"));
    }

    @Test
    public void withdrawMoreThanTheBalanceIsRefused() {
        Map<String, Object> user = loggedIn(1500);
        AmountCenterActivity center = open("1500");
        withdraw(center, 1); // 2000
        waitForToast("可提现余额不足");
        // 1500 is below the 2000 chip, so neither a withdrawal row nor a balance change may reach
        // the server.
        assertEquals(0, withdrawalsOf(user).size());
        assertEquals("1500", user.get("balance"));
    }
}
