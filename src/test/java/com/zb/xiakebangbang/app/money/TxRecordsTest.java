/*
 * Seeds three withdrawals straight into the server store, opens the withdrawal records from the
 * balance centre and pages through them two at a time. Each row is then checked for the amount
 * shown, the channel name taken from bankType, the status colour, and whether the refusal reason
 * or the approval view is visible.
 */
package com.zb.xiakebangbang.app.money;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.AmountCenterActivity;
import com.zb.xiakebangbang.app.activity.TXRecordsActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

/** Withdrawal records: amount, channel, status colour and the reason of a refusal. */
public class TxRecordsTest extends MoneyTestBase {

    private static void withdrawal(Map<String, Object> user, String fee, int bankType, int status, String statusStr, String remarks) {
        long now = System.currentTimeMillis();
        // Adding at index 0 puts the newest first, so the 1000 withdrawal, added last, becomes row
        // 0 and the 5000 one row 2.
        server.store.withdrawals.add(0, Store.row("id", server.store.newId(), "usersId", user.get("id"),
                "extractFee", fee, "bankType", bankType, "auditStatus", status, "auditStatusStr", statusStr,
                "auditStatusRemarks", remarks, "addTime", now, "updTime", now));
    }

    @Test
    public void recordsShowEachStatusTwoAPage() {
        Map<String, Object> user = loggedIn(0);
        withdrawal(user, "5000", 30, 30, "审核失败", "收款账户有误");
        withdrawal(user, "2000", 20, 20, "审核成功", "");
        withdrawal(user, "1000", 30, 10, "审核中", "");

        AmountCenterActivity center = start(new Intent(RuntimeEnvironment.getApplication(), AmountCenterActivity.class));
        click(center, R.id.ll_tx_records);
        TXRecordsActivity records = start(nextStarted(center));
        RecyclerView list = records.findViewById(R.id.rvTxRecord);
        // The first page holds two rows; the pull-up must bring the third.
        waitForRows(list, 2);
        pullUp(records.findViewById(R.id.srlTxRecord), list);
        waitForRows(list, 3);

        // The stored fee 1000 is expected to read ¥1, as 5000 reads ¥5 in row 2.
        assertEquals("¥1", rowText(list, 0, R.id.tv_tx_type).getText().toString());
        // bankType 30 reads 支付宝 and 20 reads 微信.
        assertEquals("支付宝", rowText(list, 0, R.id.tv_tx_style).getText().toString());
        assertEquals("审核中", rowText(list, 0, R.id.tv_tx_status).getText().toString());
        assertEquals(records.getColor(R.color.text_yellow), rowText(list, 0, R.id.tv_tx_status).getCurrentTextColor());
        // Only the refused withdrawal, status 30, shows a reason; the pending row keeps it hidden.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.rl_refuse_reason).getVisibility());

        assertEquals("微信", rowText(list, 1, R.id.tv_tx_style).getText().toString());
        assertEquals(records.getColor(R.color.text_green), rowText(list, 1, R.id.tv_tx_status).getCurrentTextColor());
        // Status 20, approved, shows the approval view instead.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.rl_shenhe_pass).getVisibility());

        assertEquals("¥5", rowText(list, 2, R.id.tv_tx_type).getText().toString());
        assertEquals(records.getColor(R.color.text_red), rowText(list, 2, R.id.tv_tx_status).getCurrentTextColor());
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.rl_refuse_reason).getVisibility());
        assertEquals("收款账户有误", rowText(list, 2, R.id.tv_tx_refuse_reason).getText().toString());
    }
}
