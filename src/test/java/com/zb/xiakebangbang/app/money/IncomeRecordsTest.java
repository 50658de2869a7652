/*
 * Seeds money entries for a user and its invitees in the server store, then reads the income
 * records screen reached from the balance centre. waitForAmounts polls until the list shows the
 * expected signed amounts in order, and filter opens a tab's popup, retrying until all its options
 * are present, then taps one. The tests cover newest-first order and colours, how the three tabs
 * reload the list, paging of 20 rows with a failed page asked for again after a new login, and a
 * tab closed without a pick leaving the current filter.
 */
package com.zb.xiakebangbang.app.money;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.AmountCenterActivity;
import com.zb.xiakebangbang.app.activity.IncomeRecordsActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Income records: the list, its three filters and its pages. */
public class IncomeRecordsTest extends MoneyTestBase {

    /** The records screen, opened from the balance centre's 收支明细. */
    private static IncomeRecordsActivity openRecords() {
        AmountCenterActivity center = start(new Intent(RuntimeEnvironment.getApplication(), AmountCenterActivity.class));
        click(center, R.id.ll_income_records);
        // The click only records an intent; starting it builds the records screen as the balance
        // centre asked.
        return start(nextStarted(center));
    }

    /**
     * Opens the filter tab and picks row i of its popup. Until its popupRows options have come (the
     * type list may arrive after the records), the user closes the tab and opens it again.
     */
    private static void filter(IncomeRecordsActivity records, int tab, int i, int popupRows) {
        // Each try opens the tab and reads the newest popup; if not all options are bound yet, the
        // second click closes that popup and null makes waitFor try again, so a later try builds a
        // popup from the late type list.
        RecyclerView options = waitFor(popupRows + " options", () -> {
            click(records, tab);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            RecyclerView shown = popup.getContentView().findViewById(R.id.incomeRecordsItem);
            // The popup's list is laid out by hand so getChildCount counts the bound options.
            layout(shown);
            if (shown.getChildCount() == popupRows) return shown;
            click(records, tab);
            return null;
        });
        row(options, i).performClick();
    }

    private static void waitForAmounts(RecyclerView list, String... amounts) {
        waitFor("the amounts " + String.join(",", amounts), () -> {
            // Waiting for the row count first keeps rowText off rows not bound yet; any mismatch
            // returns false and the whole check runs again.
            waitForRows(list, amounts.length);
            for (int i = 0; i < amounts.length; i++) {
                if (!amounts[i].equals(rowText(list, i, R.id.tv_money_income).getText().toString())) return false;
            }
            return true;
        });
    }

    @Test
    public void filtersReloadTheListFromTheFirstPage() {
        Map<String, Object> user = newUser(null);
        // Three levels of invitees, each created under the one above, give the sources the 来自
        // options filter on.
        Map<String, Object> son = newUser(user.get("id")), grandson = newUser(son.get("id")), greatGrandson = newUser(grandson.get("id"));
        // Positive amounts carry types 1 and 3 and negative ones 2 and 4; the last argument names
        // the user a type 1 entry came from.
        server.store.addMoney(user, 1000, "1", "");
        server.store.addMoney(user, 50, "1", (String) son.get("id"));
        server.store.addMoney(user, 30, "1", (String) grandson.get("id"));
        server.store.addMoney(user, 20, "1", (String) greatGrandson.get("id"));
        server.store.addMoney(user, 40, "3", "");
        server.store.addMoney(user, -200, "2", "");
        server.store.addMoney(user, -300, "4", "");
        loginAs(user);

        IncomeRecordsActivity records = openRecords();
        RecyclerView list = records.findViewById(R.id.recyclerView_income);
        // The seven entries come back newest first, so -300, added last, leads and +1000 ends the
        // list; row 0's 提现 label belongs to type 4.
        waitForAmounts(list, "-300", "-200", "+40", "+20", "+30", "+50", "+1000");
        TextView out = rowText(list, 0, R.id.tv_money_income), in = rowText(list, 2, R.id.tv_money_income);
        assertEquals("提现", rowText(list, 0, R.id.tv_style_income).getText().toString());
        assertEquals(records.getColor(R.color.text_green), out.getCurrentTextColor());
        assertEquals(records.getColor(R.color.text_red), in.getCurrentTextColor());

        // Each later pick yields rows the earlier tab would exclude: +20 is not an outflow and +40
        // has no source, so a new pick is expected to drop the other tabs' choices and reload from
        // the first page.
        filter(records, R.id.ll_problem, 2, 3); // 出账流水
        waitForAmounts(list, "-300", "-200");
        filter(records, R.id.ll_origin, 4, 5); // 来自徒孙
        waitForAmounts(list, "+20");
        filter(records, R.id.ll_type, 3, 7); // 任务退款
        waitForAmounts(list, "+40");
        // The tab holding the active choice turns yellow.
        assertEquals(records.getColor(R.color.text_yellow), ((TextView) records.findViewById(R.id.tv_type)).getCurrentTextColor());
    }

    @Test
    public void pullUpLoadsTheNextPageUntilTheLastAndAsksAgainForOneThatFailed() {
        Map<String, Object> user = newUser(null);
        // Amounts 1 to 25 are added in order, so newest first the first page of 20 runs +25 down
        // to +6 and the second adds +5 down to +1.
        for (int i = 1; i <= 25; i++) server.store.addMoney(user, i, "1", "");
        loginAs(user);
        IncomeRecordsActivity records = openRecords();
        RecyclerView list = records.findViewById(R.id.recyclerView_income);
        waitForRows(list, 20);

        // Removing the user's tickets ends the session, so the next page request fails with the
        // expired-login toast.
        server.store.tickets.values().removeIf(user.get("id")::equals); // the session ends on the server
        pullUp(records);
        waitForToast("登录已失效，请重新登录");
        loginAs(user);
        // After a new login the same second page is asked for again rather than skipped, giving 25
        // rows with +1 last.
        pullUp(records);
        waitForRows(list, 25);
        assertEquals("+1", rowText(list, 24, R.id.tv_money_income).getText().toString());
        pullUp(records);
        // With all 25 rows loaded, a further pull finds nothing more.
        waitForToast("没有更多数据了");
    }

    @Test
    public void closingAFilterTabWithoutAChoiceKeepsTheFilters() {
        Map<String, Object> user = newUser(null);
        server.store.addMoney(user, 1000, "1", "");
        server.store.addMoney(user, 50, "1", (String) newUser(user.get("id")).get("id"));
        server.store.addMoney(user, 40, "3", "");
        loginAs(user);
        IncomeRecordsActivity records = openRecords();
        RecyclerView list = records.findViewById(R.id.recyclerView_income);
        // Newest first: the refund of 40, the invitee's 50, then the 1000.
        waitForAmounts(list, "+40", "+50", "+1000");

        filter(records, R.id.ll_type, 3, 7); // 任务退款
        waitForAmounts(list, "+40");
        click(records, R.id.ll_origin); // opens the source tab
        click(records, R.id.ll_origin); // and closes it again
        // The refresh reloads with whatever filter is still held, so the list staying at +40 shows
        // the closed tab changed nothing.
        pullDown(records.findViewById(R.id.refreshLayout), list);
        waitForAmounts(list, "+40");
        assertEquals(records.getColor(R.color.text_yellow), ((TextView) records.findViewById(R.id.tv_type)).getCurrentTextColor());

        // The source pick replaces the type choice, so only +50 remains and the source tab turns
        // yellow.
        filter(records, R.id.ll_origin, 2, 5); // 来自徒弟
        waitForAmounts(list, "+50");
        click(records, R.id.ll_type);
        click(records, R.id.ll_type);
        pullDown(records.findViewById(R.id.refreshLayout), list);
        waitForAmounts(list, "+50");
        assertEquals(records.getColor(R.color.text_yellow), ((TextView) records.findViewById(R.id.tv_origin)).getCurrentTextColor());
    }

    private static void pullUp(IncomeRecordsActivity records) {
        // Pulls up on this screen's own refresh layout and list.
        pullUp(records.findViewById(R.id.refreshLayout), records.findViewById(R.id.recyclerView_income));
    }
}
