/*
 * Tests MyIssueActivity, the list of a publisher's own bounties, against server.store. Bounties
 * are made with publish(), moved on with pay() or by writing taskStatus directly, and then the
 * activity is opened on the tab named by the tabSelectIndex extra. The list reloads asynchronously
 * after each change, so list, rowShows and tap wait for rows and labels before acting. Edit and
 * copy flows use openForm to start the EditaRewardActivity that a row's button asked for, and
 * submit to send it. The tests then read the saved task and its status back from the store.
 */
package com.zb.xiakebangbang.app.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.EditaRewardActivity;
import com.zb.xiakebangbang.app.activity.MyIssueActivity;
import com.zb.xiakebangbang.app.activity.TaskPayActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

/** My bounties: the status tabs and their paging, the status changes, edit and copy. */
public class MyIssueTest extends PublishTestBase {

    /**
     * The tab index goes in as the tabSelectIndex extra. From the tests' comments and checks, 0 is
     * 全部, 1 is 待付款, 3 is 未通过, 4 is 派单中 and 8 is 已结束.
     */
    private static MyIssueActivity myIssue(int tab) {
        return start(new Intent(RuntimeEnvironment.getApplication(), MyIssueActivity.class).putExtra("tabSelectIndex", tab));
    }

    /**
     * Looks the list up again on every call, so after a tab switch or a reload the caller gets the
     * current view, returned only once waitForRows accepts the given row count.
     */
    private static RecyclerView list(MyIssueActivity a, int rows) {
        RecyclerView list = a.findViewById(R.id.recyclerViewXsPub);
        waitForRows(list, rows);
        return list;
    }

    /**
     * Idling the main looper runs the tab listener, which starts the reload, before the caller
     * begins waiting for rows.
     */
    private static void selectTab(MyIssueActivity a, int tab) {
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the stand-in holds the status and the row shows its label, with no reload between. */
    private static View rowShows(MyIssueActivity a, String id, int status, String label) {
        // Each poll reads both the store status and row 0's label, and it fetches the list afresh.
        // A row still bound to the old label from before the reload is therefore never returned.
        return waitFor("the row " + label, () -> {
            View row = row(list(a, 1), 0);
            return status(id) == status && text(row, R.id.btn_publish_status).equals(label) ? row : null;
        });
    }

    /** Taps a button that the row shows. */
    private static void tap(View row, int id) {
        // isShown also requires every ancestor to be visible, so the assertion fails if the button
        // sits in a hidden panel of the row.
        assertTrue(row.findViewById(id).isShown());
        click(row, id);
    }

    /** The form that the row's button opened, filled from the stand-in. */
    private static EditaRewardActivity openForm(MyIssueActivity a, View button) {
        click(button);
        Intent intent = nextStarted(a);
        assertEquals(EditaRewardActivity.class.getName(), intent.getComponent().getClassName());
        EditaRewardActivity form = start(intent);
        // The title field stays empty until the form has loaded the bounty, so waiting on it keeps
        // the assertions that follow from reading a blank form.
        waitFor("the loaded bounty", () -> !text(form, R.id.title_etId).isEmpty());
        return form;
    }

    /**
     * Every edit path submits the same way: it retypes the deadline, ticks the agreement box and
     * clicks taskDistribution. Without the tick the form stops with the 请勾选《悬赏发布规则》 toast.
     */
    private static void submit(EditaRewardActivity form) {
        type(form, R.id.audit_etId_dead_time, "72"); // the form does not refill the deadline
        ((CheckBox) form.findViewById(R.id.checkAgreement)).setChecked(true);
        click(form, R.id.taskDistribution);
    }

    @Test
    public void theTabsPageThroughMyBountiesWithTheirPanels() {
        // The balance of 1000 lets pay() succeed. Only the first bounty is paid, and its 600000 ms
        // review delay keeps it in review while the other two stay unpaid.
        publisher(true, 1000);
        String first = publish("第一个悬赏", "1", 20);
        publish("第二个悬赏", "1", 20);
        publish("第三个悬赏", "1", 30);
        pay(first, 600_000);

        MyIssueActivity a = myIssue(1); // 待付款, two a page, newest first
        RecyclerView list = list(a, 2);
        View row = row(list, 0);
        // Row 0 is 第三个悬赏, with 30 units at a price of 1. Total and remaining both read 30个, none
        // await review, and 30 × 1 gives 30两. The unpaid panel shows and the in-review panel is
        // hidden.
        assertEquals("第三个悬赏", text(row, R.id.tv_publish_title));
        assertEquals("待付款", text(row, R.id.btn_publish_status));
        assertEquals("30个", text(row, R.id.tv_publish_toufang_all_num));
        assertEquals("30个", text(row, R.id.tv_publish_shengyu_num));
        assertEquals("0个", text(row, R.id.tv_publish_wait_shenhe));
        assertEquals("30两", text(row, R.id.tv_publish_predict_sj));
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_dai_shenhe).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.ll_shenhe_zhong).getVisibility());
        // An upward pull asks for page two. With only two unpaid bounties there is none, so the
        // toast shows and the item count stays at 2.
        pull(a.findViewById(R.id.refreshLayout), false);
        waitForToast("没有更多数据了");
        assertEquals(2, list.getAdapter().getItemCount());

        selectTab(a, 0); // 全部: the paid one too, on the second page
        list(a, 2);
        // Page two of 全部 adds a third row, the paid bounty, which shows 审核中 and its in-review
        // panel.
        pull(a.findViewById(R.id.refreshLayout), false);
        list = list(a, 3);
        assertEquals("第一个悬赏", text(row(list, 2), R.id.tv_publish_title));
        assertEquals("审核中", text(row(list, 2), R.id.btn_publish_status));
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.ll_shenhe_zhong).getVisibility());
    }

    @Test
    public void theRefusedTabShowsTheReviewersRemark() {
        // The demo account in the store already holds a refused bounty, so no publish is needed.
        // Its reviewer remark shows inside the refusal panel.
        login(Store.DEMO_MOBILE, Store.PASSWORD);
        MyIssueActivity a = myIssue(3);
        View row = row(list(a, 1), 0);
        assertEquals("未通过", text(row, R.id.btn_publish_status));
        assertEquals("悬赏描述过于简单，请写明注册要求后重新提交", text(row, R.id.tv_unpass_reason_));
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_weitongguo).getVisibility());
    }

    @Test
    public void pauseResumeAndEndRefundingTheRest() {
        // The bounty costs 2 × 20 = 40. Paying it with no review delay leaves 100 − 40 = 60, and
        // ending it refunds the unspent 40, which brings the balance back to 100.
        Map<String, Object> me = publisher(true, 100);
        String id = publish("派单中的悬赏", "2", 20);
        pay(id, 0); // approved at once
        assertEquals("60", me.get("balance"));

        MyIssueActivity a = myIssue(4); // 派单中
        // Each step taps the row's button, confirms the dialog and then waits through rowShows for
        // a store status and label pair: 31 with 已暂停, 30 with 派单中 and 34 with 已结束.
        tap(row(list(a, 1), 0), R.id.btn_paidan_zanting);
        confirm("是否暂停该悬赏任务的派单？");
        tap(rowShows(a, id, 31, "已暂停"), R.id.btn_zanting_huifu);
        confirm("是否继续该悬赏任务的派单？");
        tap(rowShows(a, id, 30, "派单中"), R.id.btn_paidan_end);
        confirm("是否确认结束该次的悬赏？ 结束成功后，剩余赏金，将在30分钟内退回到您的账户中。");
        rowShows(a, id, 34, "已结束");
        assertEquals("100", me.get("balance"));
        // The refund is recorded as a capital entry for this user with businessTypesId "3".
        assertEquals("3", Store.find(server.store.capitals, "usersId", me.get("id")).get("businessTypesId"));

        selectTab(a, 8); // 已结束
        assertEquals("已结束", text(row(list(a, 1), 0), R.id.btn_publish_status));
    }

    @Test
    public void cancellingTheReviewWithdrawsIt() {
        publisher(true, 100);
        String id = publish("审核中的悬赏", "2", 20);
        pay(id, 600_000);
        MyIssueActivity a = myIssue(2);
        // With its long review delay the bounty is still in review. Cancelling moves it to status
        // 22, labelled 未通过, with the remark 用户主动放弃审核.
        tap(row(list(a, 1), 0), R.id.tv_shenheZhong_cancle_shenhe);
        confirm("是否确认取消该次的审核？");
        assertEquals("用户主动放弃审核", text(rowShows(a, id, 22, "未通过"), R.id.tv_unpass_reason_));
    }

    @Test
    public void anUnpaidBountyIsEditedInPlaceAndGoesToPayment() {
        publisher(true, 0);
        String id = publish("待修改的悬赏", "1", 20);
        MyIssueActivity a = myIssue(1);
        // For an unpaid bounty the form reloads its title, labels the price as 悬赏价格 and shows a
        // prepay of 1 × 20 = 20.
        EditaRewardActivity form = openForm(a, row(list(a, 1), 0).findViewById(R.id.tv_dai_shenhe_bianji));
        assertEquals("待修改的悬赏", text(form, R.id.title_etId));
        assertEquals("悬赏价格", text(form, R.id.price));
        assertEquals("20", text(form, R.id.prepay_price));
        type(form, R.id.title_etId, "改好的悬赏");
        // Raising the price to 3 gives a prepay of 3 × 20 = 60. Submitting saves onto the same id,
        // keeps status 10 and opens TaskPayActivity for that id.
        type(form, R.id.price_etId, "3");
        submit(form);
        Intent pay = waitFor("the payment screen", () -> nextStarted(form));
        assertEquals(TaskPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(id, pay.getStringExtra("id"));
        assertEquals("改好的悬赏", task(id).get("title"));
        assertEquals("60", task(id).get("payAdvancePrice"));
        assertEquals(10, status(id));
    }

    @Test
    public void aRefusedBountyIsEditedBackIntoReviewKeepingWhatWasPaid() {
        publisher(true, 100);
        String id = publish("被拒的悬赏", "2", 20);
        pay(id, 600_000);
        task(id).put("taskStatus", 21); // refused by the platform's reviewer
        task(id).put("auditStatusRemarks", "标题不清楚");
        MyIssueActivity a = myIssue(3);
        EditaRewardActivity form = openForm(a, row(list(a, 1), 0).findViewById(R.id.btn_weitongguo_bianji));
        // For a refused bounty that was already paid, the price is labelled 悬赏单价 and its field is
        // disabled, so the 2 × 20 = 40 paid stays. Submitting toasts 编辑成功, returns to
        // MyIssueActivity and puts the task back to status 20 rather than into payment.
        assertEquals("悬赏单价", text(form, R.id.price));
        assertFalse(form.findViewById(R.id.price_etId).isEnabled());
        type(form, R.id.title_etId, "标题清楚的悬赏");
        submit(form);
        waitForToast("编辑成功");
        assertEquals(MyIssueActivity.class.getName(), nextStarted(form).getComponent().getClassName());
        assertEquals(20, status(id));
        assertEquals("标题清楚的悬赏", task(id).get("title"));
        assertEquals("40", task(id).get("payAdvancePrice"));
    }

    @Test
    public void anEndedBountyIsCopiedIntoANewOne() {
        publisher(true, 100);
        String id = publish("结束的悬赏", "2", 20);
        pay(id, 0);
        // Status 34 is written directly so that the bounty is listed under tab 8.
        task(id).put("taskStatus", 34);
        MyIssueActivity a = myIssue(8);
        EditaRewardActivity form = openForm(a, row(list(a, 1), 0).findViewById(R.id.btn_jieshu_copy));
        // The copied steps load asynchronously. Waiting for the single step row before submitting
        // ensures the copy carries the collect step's content 手机号.
        waitForRows(form.findViewById(R.id.taskRecycler), 1);
        submit(form);
        Intent pay = waitFor("the payment screen", () -> nextStarted(form));
        String copy = pay.getStringExtra("id");
        // A copy is saved as a new task: a different id at status 10 with the same title, while
        // the source keeps status 34.
        assertNotEquals(id, copy);
        assertEquals("结束的悬赏", task(copy).get("title"));
        assertEquals(10, status(copy));
        assertEquals(34, status(id));
        assertEquals("手机号", steps(copy).get(0).get("stepContent"));
    }

    @Test
    public void stepsAddedToABountyWithoutStepsAreShownAndSent() {
        publisher(true, 0);
        String id = publish("没有步骤的悬赏", "1", 20);
        task(id).put("stepList", new ArrayList<>()); // a bounty saved before it had steps
        MyIssueActivity a = myIssue(1);
        EditaRewardActivity form = openForm(a, row(list(a, 1), 0).findViewById(R.id.tv_dai_shenhe_bianji));
        // The step made in the editor must appear as a row and be sent with the edit, so that it
        // replaces the empty stepList in the store.
        addStep(form, 201, "填写昵称", "昵称");
        waitForRows(form.findViewById(R.id.taskRecycler), 1);
        submit(form);
        waitFor("the payment screen", () -> nextStarted(form));
        assertEquals("昵称", steps(id).get(0).get("stepContent"));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> steps(String id) {
        return (List<Map<String, Object>>) task(id).get("stepList");
    }
}
