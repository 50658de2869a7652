/*
 * Checks the publisher's side on two screens: ReceiveOrderActivity, which lists the takers of one
 * task by tab, and OrderGiveActivity, which shows one delivery and passes or refuses it. Each test
 * builds its task and deliveries through OrdersTestBase while logged in as the takers, then logs
 * in as the owner to review. Effects are read back from the receives and capitals in server.store
 * and from the user and task maps. One test destroys the review screen before its reply arrives to
 * check that the reply is dropped.
 */
package com.zb.xiakebangbang.app.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.OrderGiveActivity;
import com.zb.xiakebangbang.app.activity.ReceiveOrderActivity;
import com.zb.xiakebangbang.app.activity.ToBeDeliveredActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The publisher's side: the takers of a bounty (ReceiveOrderActivity) and the review of a delivery (OrderGiveActivity). */
public class ReviewTest extends OrdersTestBase {

    /**
     * Opens the review of one receive and waits until the taker's nickname is filled, the sign
     * that the delivery has loaded.
     */
    private static OrderGiveActivity review(String receiveId) {
        OrderGiveActivity a = start(new Intent(RuntimeEnvironment.getApplication(), OrderGiveActivity.class).putExtra("id", receiveId));
        waitFor("the delivery", () -> !text(a, R.id.tv_nicker_name).isEmpty());
        return a;
    }

    /**
     * Glide keeps its request on the view under this tag id, so a non-null tag shows that a load
     * into the view was started.
     */
    private static boolean glideLoadedInto(View v, int id) {
        return v.findViewById(id).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null;
    }

    @Test
    public void takersListByTabAndOpenTheirDelivery() {
        Map<String, Object> owner = userNamed("发布者");
        Map<String, Object> task = newTask(owner, "看接单", 3, 24);
        // Two takers: the first only claims and the second claims and delivers, so tab 0 holds
        // both and the delivered tab holds one.
        loginAs(userNamed("小甲"));
        claim(task);
        loginAs(userNamed("小乙"));
        String delivered = deliver(task);
        loginAs(owner);

        ReceiveOrderActivity a = start(new Intent(RuntimeEnvironment.getApplication(), ReceiveOrderActivity.class).putExtra("id", (String) task.get("id")));
        RecyclerView list = a.findViewById(R.id.recyclerViewReceiveOrder);
        // Both counts are waited for so that each row is laid out before row looks through the
        // list's children.
        waitFor("both takers", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("待交付", text(row(list, R.id.tv_receive_nickname, "小甲"), R.id.tv_receive_status));
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(2).select();
        waitFor("the delivered tab", () -> list.getAdapter().getItemCount() == 1);
        View row = row(list, R.id.tv_receive_nickname, "小乙");
        assertEquals("待审核", text(row, R.id.tv_receive_status));

        // Clicking a row opens the review screen for that receive's id.
        click(row);
        Intent opened = nextStarted(a);
        assertEquals(OrderGiveActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(delivered, opened.getStringExtra("id"));
    }

    @Test
    public void leavingBeforeTheDeliveryArrivesDropsItsReply() throws Exception {
        Map<String, Object> owner = userNamed("发布者");
        Map<String, Object> task = newTask(owner, "离开的审核", 1, 24);
        loginAs(userNamed("小戊"));
        String id = deliver(task);
        loginAs(owner);
        // Only create runs before destroy, so any reply to the load request can arrive only after
        // the screen is gone.
        ActivityController<OrderGiveActivity> screen = build(OrderGiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderGiveActivity.class).putExtra("id", id)).create();
        screen.destroy();
        // a second for the reply, handled here: it would fill the destroyed screen and toast its avatar's failed load
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The nickname stays empty and no toast appears, so the late reply was not applied.
        assertEquals("", text(screen.get(), R.id.tv_nicker_name));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passingPaysTheTakerOnce() {
        Map<String, Object> owner = userNamed("发布者");
        Map<String, Object> worker = userNamed("小丙");
        Map<String, Object> task = newTask(owner, "一单任务", 1, 24);
        loginAs(worker);
        String id = deliver(task);
        // The worker's own audit is refused with the not-found message, and the status stays 20.
        assertEquals("接单不存在", audit(id, "30", null, null)); // only the task's owner reviews
        assertEquals(20, receive(id).get("recevieStatus"));
        loginAs(owner);

        OrderGiveActivity a = review(id);
        View screen = a.getWindow().getDecorView();
        assertEquals("小丙", text(screen, R.id.tv_nicker_name));
        assertEquals("待审核", text(screen, R.id.btn_status));
        // The first answer row shows the text that deliver submitted for the task's only step.
        assertEquals("NO-20210707", text(waitFor("the answer", () -> ((RecyclerView) a.findViewById(R.id.rv_receive_order_detail)).getChildAt(0)), R.id.et_bianji));
        assertTrue(glideLoadedInto(screen, R.id.img_head_info));
        // With no refusal yet, nothing is loaded into the refusal image.
        assertTrue(!glideLoadedInto(screen, R.id.img_refuse));

        click(a.findViewById(R.id.btn_pass));
        confirm();
        waitForToast("审核成功");
        assertEquals(30, receive(id).get("recevieStatus"));
        // The worker is paid the task's unit price of 3 once, and one capital record of business
        // type "1" is written for them.
        assertEquals("3", worker.get("balance"));
        Map<String, Object> record = server.store.capitals.get(0);
        assertEquals(worker.get("id"), record.get("usersId"));
        assertEquals("1", record.get("businessTypesId"));
        // With a count of 1, the single pass is the task's only success, and the task's status is
        // then 33.
        assertEquals(1, task.get("taskSuccessCount"));
        assertEquals(33, task.get("taskStatus"));

        // The screen is not reloaded: passing it again is refused and pays nothing more.
        click(a.findViewById(R.id.btn_pass));
        confirm();
        // The second pass is refused because the receive is no longer under review, and the
        // balance stays 3.
        waitForToast("该交付不在审核中");
        assertEquals("3", worker.get("balance"));
    }

    @Test
    public void refusingNeedsAReasonAndShowsItToTheTaker() throws Exception {
        Map<String, Object> owner = userNamed("发布者");
        Map<String, Object> worker = userNamed("小丁");
        // Count 2: the claim leaves one place.
        Map<String, Object> task = newTask(owner, "拒绝的任务", 2, 24);
        loginAs(worker);
        String id = deliver(task);
        loginAs(owner);

        OrderGiveActivity a = review(id);
        click(a.findViewById(R.id.btn_refuse));
        // The refusal dialog is looked up by its fragment tag "pass".
        DialogFragment dialog = waitFor("the refusal dialog", () -> (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("pass"));
        View d = dialog.getView();
        click(d.findViewById(R.id.tv_confirm));
        // An empty reason is refused at once, and the dialog stays added.
        assertEquals("请输入拒绝理由", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
        type(d, R.id.et_refuse_reason, "编号不对");
        click(d.findViewById(R.id.tv_refuse_add_img));
        pickPhoto(a);
        // The refusal picture view turns visible once the upload is done.
        waitFor("the uploaded picture", () -> d.findViewById(R.id.img_refuse_pic).getVisibility() == View.VISIBLE);
        click(d.findViewById(R.id.tv_confirm));
        waitForToast("审核成功");
        Map<String, Object> receive = receive(id);
        assertEquals(40, receive.get("recevieStatus"));
        Map<String, Object> auditInfo = (Map<String, Object>) receive.get("auditInfo");
        assertEquals("编号不对", auditInfo.get("auditRemarks"));
        String picture = (String) auditInfo.get("auditFailImgs");
        assertTrue(picture.contains("/upload/"));
        // Refusing returns the place, so the surplus is back to 2, and the worker is not paid.
        assertEquals(2, task.get("taskSurplusCount"));
        assertEquals("0", worker.get("balance"));

        // Reopening the review shows the refused state, the reason and the stored picture.
        OrderGiveActivity again = review(id);
        assertEquals("未通过", text(again, R.id.btn_status));
        assertEquals("编号不对", text(again, R.id.tv_refuse));
        click(again.findViewById(R.id.img_refuse));
        // Clicking the picture starts a preview whose first item's path is the uploaded URL.
        List<LocalMedia> shown = nextStarted(again).getParcelableArrayListExtra("previewSelectList");
        assertEquals(picture, shown.get(0).getPath());

        loginAs(worker);
        // Tab 4 of the worker's orders lists refused deliveries, and the row shows the same reason
        // and picture link.
        ToBeDeliveredActivity orders = start(new Intent(RuntimeEnvironment.getApplication(), ToBeDeliveredActivity.class).putExtra("tabSelectIndex", 4));
        View row = row(orders.findViewById(R.id.recyclerViewXsOrder), R.id.tv_project_order_name, "拒绝的任务");
        assertEquals("未通过", text(row, R.id.btn_order_status));
        assertEquals("编号不对", text(row, R.id.tv_shenhe_refuse_reason_));
        assertTrue(shown(row, R.id.tv_shenhe_img));
    }
}
