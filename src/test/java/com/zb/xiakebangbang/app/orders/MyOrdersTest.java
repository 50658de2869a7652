/*
 * Checks the worker's order list on ToBeDeliveredActivity against server.store: paging, the tab
 * chosen by the tabSelectIndex extra, how each receive state draws its row, and the give-up,
 * withdraw and appeal actions started from a row. Tasks, claims, deliveries and audits are set up
 * through OrdersTestBase for whichever user is logged in at that moment, so tests switch login
 * between owner and worker before opening the screen. Results are checked both on the rows and on
 * the receive records in the store. One test binds ShangReceiveListAdapter directly to check that
 * a reused row resets its views.
 */
package com.zb.xiakebangbang.app.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.TaskDetailsActivity;
import com.zb.xiakebangbang.app.activity.ToBeDeliveredActivity;
import com.zb.xiakebangbang.app.adapter.ShangReceiveListAdapter;
import com.zb.xiakebangbang.app.bean.XsListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The worker's orders (ToBeDeliveredActivity): tabs and paging, rows by state, give up, withdraw, appeal. */
public class MyOrdersTest extends OrdersTestBase {

    /**
     * The extra picks the tab the screen opens on; in these tests tab 0 lists every order.
     */
    private static ToBeDeliveredActivity myOrders(int tab) {
        return start(new Intent(RuntimeEnvironment.getApplication(), ToBeDeliveredActivity.class).putExtra("tabSelectIndex", tab));
    }

    private static RecyclerView list(ToBeDeliveredActivity a) {
        return a.findViewById(R.id.recyclerViewXsOrder);
    }

    @Test
    public void ordersPageByTenAndTimedOutOnesAreGivenUp() {
        Map<String, Object> owner = userNamed("发布者");
        Map<String, Object> worker = userNamed("接单者");
        loginAs(worker);
        // Eleven tasks due in 24 hours plus one due in 0 hours give twelve claims, so paging by
        // ten shows 10 and then 12.
        for (int i = 0; i < 11; i++) claim(newTask(owner, "任务" + i, 5, 24));
        // A deliver cycle of 0 hours makes this claim overdue as soon as it is made.
        String late = claim(newTask(owner, "超时任务", 5, 0));

        ToBeDeliveredActivity a = myOrders(0);
        RecyclerView list = list(a);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        pullUp(a.findViewById(R.id.refreshLayout), list);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
        pullUp(a.findViewById(R.id.refreshLayout), list);
        // A third pull finds no third page and gives the no-more-data toast.
        waitForToast("没有更多数据了");

        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(5).select();
        waitFor("the given-up tab", () -> list.getAdapter().getItemCount() == 1);
        View row = row(list, R.id.tv_project_order_name, "超时任务");
        assertEquals("已放弃", text(row, R.id.btn_order_status));
        assertTrue(shown(row, R.id.ll_cancel_time));
        // A claim given up by time has status 12, unlike the 11 a worker's own give-up sets in
        // givingUpFreesThePlaceOnce.
        assertEquals(12, receive(late).get("recevieStatus"));
    }

    @Test
    public void rowsShowTheirStateAndOpenTheirTask() {
        Map<String, Object> owner = userNamed("发布者");
        Map<String, Object> worker = userNamed("接单者");
        loginAs(worker);
        Map<String, Object> doing = newTask(owner, "待交付任务", 5, 24);
        // Only claimed, so this one is still waiting for delivery.
        claim(doing);
        deliver(newTask(owner, "审核中任务", 5, 24));
        String passed = deliver(newTask(owner, "已通过任务", 5, 24));
        String refused = deliver(newTask(owner, "未通过任务", 5, 24));
        // The audits are made as the owner, whose tasks these are; the worker logs in again to see
        // the results.
        loginAs(owner);
        // Status "30" passes and "40" refuses with a reason and a picture; audit returns null when
        // the call succeeds.
        assertEquals(null, audit(passed, "30", null, null));
        assertEquals(null, audit(refused, "40", "截图不清晰", server.url() + "/img/refuse.png"));
        loginAs(worker);

        RecyclerView list = list(myOrders(0));
        View row = row(list, R.id.tv_project_order_name, "待交付任务");
        assertEquals("待交付", text(row, R.id.btn_order_status));
        // A to-deliver row shows the give-up button and the deadline but not the withdraw button;
        // the row under review is checked for the reverse.
        assertTrue(shown(row, R.id.btn_shenhe_zhong_shenhe_pass) && shown(row, R.id.ll_jiezhi_time));
        assertFalse(shown(row, R.id.btn_un_repeate_pass));
        row = row(list, R.id.tv_project_order_name, "审核中任务");
        assertEquals("审核中", text(row, R.id.btn_order_status));
        assertTrue(shown(row, R.id.btn_un_repeate_pass) && shown(row, R.id.ll_tijiao_time));
        assertFalse(shown(row, R.id.btn_shenhe_zhong_shenhe_pass));
        row = row(list, R.id.tv_project_order_name, "已通过任务");
        assertEquals("已通过", text(row, R.id.btn_order_status));
        assertTrue(shown(row, R.id.ll_pass_shenhe_time));
        row = row(list, R.id.tv_project_order_name, "未通过任务");
        assertEquals("未通过", text(row, R.id.btn_order_status));
        assertEquals("截图不清晰", text(row, R.id.tv_shenhe_refuse_reason_));
        // A refused row shows the reason and the link to its picture.
        assertTrue(shown(row, R.id.tv_shenhe_img));

        // The view-task button starts TaskDetailsActivity with the task's id, not the receive's.
        click(row(list, R.id.tv_project_order_name, "待交付任务").findViewById(R.id.btn_shenge_zhong_scan_cg));
        // The list's context is the activity, so it is cast back to read the next started intent.
        Intent opened = nextStarted((ToBeDeliveredActivity) list.getContext());
        assertEquals(TaskDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(doing.get("id"), opened.getStringExtra("id"));
    }

    @Test
    public void aReusedRowShowsItsOwnState() {
        // Gson reads these lenient literals, with unquoted names and single quotes, into five
        // beans that each set off a different branch of the binding.
        Gson gson = new Gson();
        List<XsListBean> rows = new ArrayList<>(Arrays.asList(
                gson.fromJson("{id:'1',title:'分享',isShareRead:1,recevieStatus:10,alreadyUnitPrice:1,maxUnitPrice:5}", XsListBean.class),
                gson.fromJson("{id:'2',title:'申诉过',recevieStatus:10,reportInfo:{handleStatus:0,createTime:1}}", XsListBean.class),
                gson.fromJson("{id:'3',title:'普通',recevieStatus:10}", XsListBean.class),
                gson.fromJson("{id:'4',title:'审过',recevieStatus:30,auditInfo:{auditTime:1000}}", XsListBean.class),
                gson.fromJson("{id:'5',title:'未记审核',recevieStatus:30}", XsListBean.class)));
        Context context = RuntimeEnvironment.getApplication();
        ShangReceiveListAdapter adapter = new ShangReceiveListAdapter(context, rows);
        // One holder is bound to every row in turn, as RecyclerView does when it reuses a view, so
        // each bind must undo what the one before it set.
        ShangReceiveListAdapter.ViewHolder holder = adapter.createViewHolder(new FrameLayout(context), 0);
        View v = holder.itemView;

        // Row 0 has isShareRead 1 and hides the status button.
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.GONE, v.findViewById(R.id.btn_order_status).getVisibility());
        // Row 1 must show the status again and, with a report whose handleStatus is 0, shows the
        // appeal-pending text and the progress area.
        adapter.bindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, v.findViewById(R.id.btn_order_status).getVisibility());
        assertEquals("申述中", text(v, R.id.btn_shenhe_zhong_shensu));
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_police_process).getVisibility());
        // Row 2 has no report, so the button goes back to the appeal text and is enabled again.
        adapter.bindViewHolder(holder, 2);
        assertEquals("申诉", text(v, R.id.btn_shenhe_zhong_shensu));
        assertTrue(v.findViewById(R.id.btn_shenhe_zhong_shensu).isEnabled());
        assertEquals(View.GONE, v.findViewById(R.id.tvJb).getVisibility());
        // Row 3 has an audit time, so the pass time has text; row 4, bound next, has no audit info
        // and must clear it.
        adapter.bindViewHolder(holder, 3);
        assertFalse(text(v, R.id.tv_pass_shenhe_time).isEmpty());
        adapter.bindViewHolder(holder, 4);
        assertEquals("", text(v, R.id.tv_pass_shenhe_time));
    }

    @Test
    public void givingUpFreesThePlaceOnce() {
        Map<String, Object> owner = userNamed("发布者");
        loginAs(userNamed("接单者"));
        // Count 3: the claim takes one place, leaving 2.
        Map<String, Object> task = newTask(owner, "放弃的任务", 3, 24);
        String id = claim(task);
        assertEquals(2, task.get("taskSurplusCount"));

        // Tab 1 is where the to-deliver row with its give-up button is found.
        RecyclerView list = list(myOrders(1));
        View giveUp = row(list, R.id.tv_project_order_name, "放弃的任务").findViewById(R.id.btn_shenhe_zhong_shenhe_pass);
        click(giveUp);
        // confirm accepts the confirmation that the click opened before the call is sent.
        confirm();
        waitForToast("成功取消接单任务");
        // A worker's give-up sets status 11 and returns the place, so the surplus is back to 3.
        assertEquals(11, receive(id).get("recevieStatus"));
        assertEquals(3, task.get("taskSurplusCount"));

        // The list is not reloaded: a second give-up from the same row is refused.
        click(giveUp);
        confirm();
        // The second call is refused by status, and the surplus stays at 3 instead of rising to 4.
        waitForToast("只能放弃待交付的接单");
        assertEquals(3, task.get("taskSurplusCount"));
    }

    @Test
    public void withdrawingADeliveryMakesItToDoAgain() {
        loginAs(userNamed("接单者"));
        // deliver claims and then submits, so the receive is under review.
        String id = deliver(newTask(userNamed("发布者"), "撤回的任务", 3, 24));

        // Tab 2 lists deliveries under review, which is where the withdraw button is.
        RecyclerView list = list(myOrders(2));
        click(row(list, R.id.tv_project_order_name, "撤回的任务").findViewById(R.id.btn_un_repeate_pass));
        confirm();
        waitForToast("成功取消交付");
        // Withdrawing puts the receive back to status 10.
        assertEquals(10, receive(id).get("recevieStatus"));
    }

    @Test
    public void anAppealNeedsAReasonAndThenShowsPending() throws Exception {
        loginAs(userNamed("接单者"));
        String id = deliver(newTask(userNamed("发布者"), "申诉的任务", 3, 24));
        ToBeDeliveredActivity a = myOrders(0);
        RecyclerView list = list(a);
        click(row(list, R.id.tv_project_order_name, "申诉的任务").findViewById(R.id.btn_shenhe_zhong_shensu));
        // The dialog is found by its fragment tag once it is shown, and waitFor returns it.
        DialogFragment dialog = waitFor("the appeal dialog", () -> (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("ssrd"));
        View d = dialog.getView();

        // With no reason, confirm gives its toast at once, so the latest toast is read directly
        // and the dialog stays open.
        click(d.findViewById(R.id.tv_confirm));
        assertEquals("请输入申诉理由", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
        type(d, R.id.et_shensu_reason, "已按要求完成");
        click(d.findViewById(R.id.tv_shensu_add_img));
        pickPhoto(a);
        // One child in the picture row means the upload finished and added its thumbnail.
        waitFor("the uploaded picture", () -> ((android.view.ViewGroup) d.findViewById(R.id.ll_shensu_imgs)).getChildCount() == 1);
        click(d.findViewById(R.id.tv_confirm));
        waitForToast("举报成功");
        // The appeal is stored on the receive as reportInfo, with the text as contents and the
        // uploaded URL in failImgs.
        Map<String, Object> report = (Map<String, Object>) receive(id).get("reportInfo");
        assertEquals("已按要求完成", report.get("contents"));
        assertTrue(((String) report.get("failImgs")).contains("/upload/"));

        // A newly opened list loads again, so the row now shows the appeal as pending with its
        // button disabled.
        View row = row(list(myOrders(0)), R.id.tv_project_order_name, "申诉的任务");
        assertEquals("申述中", text(row, R.id.btn_shenhe_zhong_shensu));
        assertFalse(row.findViewById(R.id.btn_shenhe_zhong_shensu).isEnabled());
        assertTrue(shown(row, R.id.tv_police_process));
    }
}
