/*
 * Fills EditaRewardActivity, opened with a task type from server.store, and checks what the store
 * receives on submit; it also checks the field tips. The complete path swaps the type's four
 * default steps for one collect step, picks a region in a three-column picker dialog and ends on
 * TaskPayActivity with an unpaid task. The validation test submits after each change and expects
 * the toast for the first field still missing. The fill table and the later steps therefore follow
 * the order in which the form checks. columns and choose walk the picker's view tree and tap its
 * entries by text.
 */
package com.zb.xiakebangbang.app.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.EditaRewardActivity;
import com.zb.xiakebangbang.app.activity.TaskPayActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** The bounty form: a complete bounty is saved unpaid and goes to payment; each missing field is told. */
public class PublishFormTest extends PublishTestBase {

    @Test
    public void aCompleteBountyIsSavedUnpaidAndOpensItsPayment() {
        Map<String, Object> me = publisher(true, 0);
        EditaRewardActivity form = form(taskType("下载注册"));
        type(form, R.id.title_etId, "注册侠客App");
        type(form, R.id.name_etId, "侠客App");
        type(form, R.id.describe_etId, "下载并注册");
        type(form, R.id.time_etId, "24");
        type(form, R.id.audit_etId, "12");
        type(form, R.id.audit_etId_dead_time, "72");
        type(form, R.id.price_etId, "3");
        type(form, R.id.num_etId, "10");
        // The prepay is price × count, here 3 × 10 = 30, and it updates as the fields are typed.
        assertEquals("30", text(form, R.id.prepay_price));

        // the type's four default steps are dropped and one collect step is written instead
        RecyclerView steps = form.findViewById(R.id.taskRecycler);
        // Row 0 is deleted on each pass. The wait for the count to fall from 4 down to 1 first
        // makes every click hit a row that is bound.
        for (int left = 4; left > 0; left--) {
            waitForRows(steps, left);
            click(row(steps, 0).findViewById(R.id.delete));
        }
        // Step type 201 shows as 收集文字信息 and is saved with stepClassify 200, as the final checks
        // assert.
        addStep(form, 201, "填写注册的手机号", "手机号");
        waitForRows(steps, 1);
        assertEquals("收集文字信息", text(row(steps, 0), R.id.qrCode));

        // the region: 浙江省-杭州市-西湖区 in the picker
        View pick = waitFor("the region list", () -> {
            // The picker can open before its region data is ready. If the first column holds no
            // more than one entry, the dialog is dismissed and waitFor opens it again.
            click(form, R.id.tv_address);
            List<ListView> columns = columns(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new java.util.ArrayList<>());
            if (columns.get(0).getCount() > 1) return columns.get(0);
            ShadowDialog.getLatestDialog().dismiss();
            return null;
        });
        // The ListViews are collected again from the dialog's root. The first three in tree order
        // serve as the province, city and district columns.
        List<ListView> columns = columns(pick.getRootView(), new java.util.ArrayList<>());
        choose(columns.get(0), "浙江省");
        choose(columns.get(1), "杭州市");
        choose(columns.get(2), "西湖区");
        click(inDialog("确定"));
        assertEquals("浙江省-杭州市-西湖区", text(form, R.id.liuYan));

        ((CheckBox) form.findViewById(R.id.checkAgreement)).setChecked(true);
        click(form, R.id.taskDistribution);
        Intent pay = waitFor("the payment screen", () -> nextStarted(form));
        assertEquals(TaskPayActivity.class.getName(), pay.getComponent().getClassName());
        Map<String, Object> task = task(pay.getStringExtra("id"));
        assertEquals(me.get("id"), task.get("usersId"));
        assertEquals(10, status((String) task.get("id")));
        assertEquals("注册侠客App", task.get("title"));
        assertEquals("30", task.get("payAdvancePrice"));
        // The region is saved twice: as areaCodeList 330106 and as areaCodeListStr holding the
        // picked names.
        assertEquals("330106", task.get("areaCodeList"));
        assertEquals("浙江省-杭州市-西湖区", task.get("areaCodeListStr"));
        assertEquals(0, task.get("limitClient"));
        assertEquals(1, task.get("timeInterval")); // the first choice: 仅允许接单一次
        // The typed deadline of 72 hours appears as endTime − startTime in milliseconds: 72 ×
        // 3600000 = 259200000.
        assertEquals(72 * 3600_000L, (Long) task.get("endTime") - (Long) task.get("startTime"));
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> saved = (List<Map<String, Object>>) task.get("stepList");
        assertEquals(1, saved.size());
        assertEquals("手机号", saved.get(0).get("stepContent"));
        assertEquals(200, saved.get(0).get("stepClassify"));
    }

    @Test
    public void eachMissingFieldIsToldInTurnAndNothingIsSaved() {
        Map<String, Object> me = publisher(true, 0);
        EditaRewardActivity form = form(taskType("下载注册"));
        // Each row holds the toast expected while the field is empty, the field's id name, and the
        // value then typed into it.
        String[][] fill = {
                {"请输入悬赏标题", "title_etId", "注册侠客App"},
                {"请输入到期时间", "audit_etId_dead_time", "72"},
                {"请输入交付时长", "time_etId", "24"},
                {"请输入审核周期", "audit_etId", "24"},
                {"请输入项目名称", "name_etId", "侠客App"},
                {"请输入悬赏描述", "describe_etId", "下载并注册"},
        };
        for (String[] f : fill) {
            submitAndExpect(form, f[0]);
            // getIdentifier resolves the id by name, because the table stores id names as strings.
            type(form, form.getResources().getIdentifier(f[1], "id", form.getPackageName()), f[2]);
        }
        // the default steps still wait for their content
        submitAndExpect(form, "请完善任务步骤");
        RecyclerView steps = form.findViewById(R.id.taskRecycler);
        for (int left = 4; left > 0; left--) {
            waitForRows(steps, left);
            click(row(steps, 0).findViewById(R.id.delete));
        }
        submitAndExpect(form, "请添加任务步骤");
        // A 103 step alone fails. The form needs at least one collect step, which the 201 step
        // then supplies.
        addStep(form, 103, "复制文字去搜索", "侠客帮帮");
        submitAndExpect(form, "请至少添加一个收集类任务步骤");
        addStep(form, 201, "填写注册的手机号", "手机号");
        submitAndExpect(form, "请输入悬赏价格");
        type(form, R.id.price_etId, "0");
        submitAndExpect(form, "悬赏价格必须大于0");
        type(form, R.id.price_etId, "2");
        submitAndExpect(form, "请输入悬赏数量");
        type(form, R.id.num_etId, "0");
        submitAndExpect(form, "悬赏数量必须大于0");
        type(form, R.id.num_etId, "5");
        // 2 × 5 = 10.
        assertEquals("10", text(form, R.id.prepay_price));
        submitAndExpect(form, "请勾选《悬赏发布规则》");
        // Each failed check stops inside the form, so no task for this user has reached the store.
        assertNull(Store.find(server.store.tasks, "usersId", me.get("id")));

        // the type asks for at least 10: the stand-in refuses and the form shows why
        ((CheckBox) form.findViewById(R.id.checkAgreement)).setChecked(true);
        // A count of 5 passes the form but falls below the type's minimum of 10. The server
        // refuses it with a toast, no payment screen opens and nothing is stored.
        click(form, R.id.taskDistribution);
        waitForToast("悬赏数量不能少于10个");
        assertNull(nextStarted(form));
        assertNull(Store.find(server.store.tasks, "usersId", me.get("id")));
    }

    @Test
    public void theTipsExplainEachField() {
        publisher(true, 0);
        EditaRewardActivity form = form(taskType("下载注册"));
        // Tips are found by view tag. Tag 10 opens the count tip, whose content is polled until it
        // mentions 大于等于10个.
        click(form.getWindow().getDecorView().findViewWithTag("10"));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("悬赏数量", text(tip, R.id.tv_title));
        waitFor("the minimum count", () -> text(tip, R.id.tv_content).contains("大于等于10个"));
        click(tip.findViewById(R.id.tv_confirm));

        // a share-article bounty's title and duration have their own tips
        EditaRewardActivity share = form(taskType("分享文章"));
        // For the 分享文章 type, tags 0 and 6 open tips titled 文章标题 and 分享时长.
        click(share.getWindow().getDecorView().findViewWithTag("0"));
        assertEquals("文章标题", text(ShadowDialog.getLatestDialog(), R.id.tv_title));
        confirm();
        click(share.getWindow().getDecorView().findViewWithTag("6"));
        assertEquals("分享时长", text(ShadowDialog.getLatestDialog(), R.id.tv_title));
    }

    private static void submitAndExpect(EditaRewardActivity form, String toast) {
        // Resetting first means the assertion sees only the toast raised by this click, not one
        // left over from an earlier step.
        ShadowToast.reset();
        click(form, R.id.taskDistribution);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * A depth-first walk that adds every ListView under v to found in tree order. It returns found
     * so that callers can pass a new list inline.
     */
    private static List<ListView> columns(View v, List<ListView> found) {
        if (v instanceof ListView) found.add((ListView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) columns(((ViewGroup) v).getChildAt(i), found);
        }
        return found;
    }

    /** Taps the entry of that name in one column of the picker. */
    private static void choose(ListView column, String name) {
        for (int i = 0; i < column.getCount(); i++) {
            // Entries are matched by String.valueOf of the adapter item. performItemClick with a
            // null view still fires the list's item click listener for position i.
            if (name.equals(String.valueOf(column.getItemAtPosition(i)))) {
                column.performItemClick(null, i, i);
                return;
            }
        }
        // A name missing from the column fails the test instead of leaving the selection
        // unchanged.
        throw new AssertionError(name + " is not in the picker");
    }
}
