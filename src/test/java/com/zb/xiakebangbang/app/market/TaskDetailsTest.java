/*
 * Drives TaskDetailsActivity through claiming and submitting a task against the test server's
 * store. Each test opens the screen by task id, waits for the title and taps the bottom button,
 * whose label follows the claim state. Confirm dialogs are answered with confirmAsking. Outcomes
 * are checked on screen, through labels, toasts and started Intents, and in the store's receive
 * rows, found by task id and worker id. The step list is checked for image preview, text copy,
 * upload and delete, required answers, and a recycled row keeping each step's own text.
 */
package com.zb.xiakebangbang.app.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.LoginActivity;
import com.zb.xiakebangbang.app.activity.MainActivity;
import com.zb.xiakebangbang.app.activity.SetTingUpActivity;
import com.zb.xiakebangbang.app.activity.TaskDetailsActivity;
import com.zb.xiakebangbang.app.adapter.DetailTaskStepAdapter;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.oss.service.OssServiceUtil;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

public class TaskDetailsTest extends MarketTestBase {

    /**
     * isChannel is set before each build so that no value left by another test is seen. Returning
     * only once the title matches means the task request has been answered.
     */
    private static TaskDetailsActivity open(Map<String, Object> task) {
        MainActivity.isChannel = "0";
        TaskDetailsActivity screen = build(TaskDetailsActivity.class,
                new Intent().putExtra("id", (String) task.get("id"))).setup().get();
        waitFor("the task", () -> text(screen, R.id.title).equals(task.get("title")));
        return screen;
    }

    private static String button(Activity screen) {
        return text(screen, R.id.submitContentTv);
    }

    /**
     * Scans all receive rows and keeps the last one for this task and user, or null if the user
     * never claimed it. The claim tests use null to show that no claim was made.
     */
    private static Map<String, Object> receiveOf(Map<String, Object> user, Map<String, Object> task) {
        Map<String, Object> found = null;
        for (Map<String, Object> r : server.store.receives) {
            if (r.get("taskId").equals(task.get("id")) && r.get("drawUsersId").equals(user.get("id"))) found = r;
        }
        return found;
    }

    /** The row of the task's step list at position, laid out. */
    private static View step(TaskDetailsActivity screen, int position) {
        RecyclerView steps = screen.findViewById(R.id.rv_task_detail_list);
        // A row exists only once it has been laid out, so the lookup goes through waitFor.
        return waitFor("step " + position, () -> row(steps, position));
    }

    @Test
    public void claimingTurnsTheButtonIntoSubmitWithTheTimeLeft() {
        Map<String, Object> me = worker(true);
        Map<String, Object> task = task("关注公众号并点赞最新文章");
        int surplus = (Integer) task.get("taskSurplusCount");
        TaskDetailsActivity screen = open(task);
        assertEquals("领取任务", button(screen));
        assertEquals("剩余" + surplus + "个", text(screen, R.id.residue));
        screen.findViewById(R.id.orderReceiving).performClick();
        confirmAsking("你确定要接单这个悬赏吗？接单后你需要在2小时内完成并提交成果。");
        waitFor("the submit button", () -> button(screen).equals("提交"));
        assertEquals("剩余:1小时", text(screen, R.id.submitTimeTv));

        Map<String, Object> receive = receiveOf(me, task);
        assertEquals(10, receive.get("recevieStatus"));
        // endTime minus startTime must be exactly 2 × 3,600,000 ms, the two hours the confirm text
        // names.
        long due = (Long) receive.get("endTime") - (Long) receive.get("startTime");
        assertEquals(2 * 3600_000L, due);
        assertEquals(surplus - 1, task.get("taskSurplusCount"));
    }

    @Test
    public void claimingAsksToLogInThenToCompleteTheProfile() {
        Map<String, Object> task = task("填写一份用户调查问卷");
        TaskDetailsActivity screen = open(task);
        screen.findViewById(R.id.orderReceiving).performClick();
        confirmAsking("您还没有登录帐号，请先登录之后再进行操作。");
        assertEquals(LoginActivity.class.getName(), nextStarted(screen).getComponent().getClassName());

        // The worker logged in here has isInfoCustom 0, so the second tap passes the login check
        // and stops at the profile check. No receive row may follow.
        Map<String, Object> me = worker(false);
        screen.findViewById(R.id.orderReceiving).performClick();
        confirmAsking("请先完善个人信息");
        assertEquals(SetTingUpActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertNull(receiveOf(me, task));
    }

    @Test
    public void refusedClaimsShowTheServersReason() {
        // Logged in as the seeded publisher, claiming one of its own tasks is refused by the
        // server, and the reason appears as a toast.
        login(Store.PUBLISHER_MOBILE, Store.PASSWORD);
        TaskDetailsActivity own = open(task("体验小程序并截图"));
        own.findViewById(R.id.orderReceiving).performClick();
        confirmAsking("你确定要接单这个悬赏吗？");
        waitForToast("不能领取自己发布的任务");

        Map<String, Object> me = worker(true);
        TaskDetailsActivity none = open(newTask("已领完的任务", "2", 0, System.currentTimeMillis(), 0));
        none.findViewById(R.id.orderReceiving).performClick();
        confirmAsking("你确定要接单这个悬赏吗？");
        waitForToast("任务已被领完");

        // claimed elsewhere after this screen loaded
        Map<String, Object> twice = newTask("另一台手机已领取的任务", "2", 5, System.currentTimeMillis(), 0);
        TaskDetailsActivity stale = open(twice);
        // The claim goes directly through HttpUtils after the screen has loaded, so the screen's
        // own tap becomes a second claim. The screen then reloads to the submit label, and surplus
        // stays at 4, one below the seeded 5.
        assertTrue(call(o -> HttpUtils.getUtils().getReceiveOrder((String) twice.get("id"), o)).isSuccess());
        stale.findViewById(R.id.orderReceiving).performClick();
        confirmAsking("你确定要接单这个悬赏吗？");
        waitForToast("您已领取了该任务，请勿重复领取");
        waitFor("the reloaded button", () -> button(stale).equals("提交"));
        assertEquals(4, twice.get("taskSurplusCount"));

        // paused after this screen loaded
        Map<String, Object> paused = newTask("刚被暂停的任务", "2", 5, System.currentTimeMillis(), 0);
        TaskDetailsActivity late = open(paused);
        // The status changes in the store only after the screen loaded, so only the server sees
        // it. On refusal the screen relabels its button and no receive row is created.
        paused.put("taskStatus", 31);
        late.findViewById(R.id.orderReceiving).performClick();
        confirmAsking("你确定要接单这个悬赏吗？");
        waitForToast("任务不在派单中，不能领取");
        waitFor("the paused label", () -> button(late).equals("暂停中"));
        assertNull(receiveOf(me, paused));
    }

    @Test
    public void aGoneTaskShowsWhyAndItsButtonsWaitForDetails() {
        worker(true);
        MainActivity.isChannel = "0";
        // An unknown id makes the load end with the not-exists toast. Afterwards the share and
        // claim taps must start nothing, open no dialog and leave the label at its first text.
        TaskDetailsActivity screen = build(TaskDetailsActivity.class, new Intent().putExtra("id", "no-such-task")).setup().get();
        waitForToast("任务不存在");
        click(screen, R.id.share);
        click(screen, R.id.orderReceiving);
        assertNull(nextStarted(screen));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("领取任务", button(screen));
    }

    @Test
    public void aReusedTextStepShowsItsOwnAnswer() {
        worker(true);
        Map<String, Object> task = newTask("三步填写的任务", "2", 5, System.currentTimeMillis(), 0);
        // Steps 2 and 3 get the same stepType and stepClassify as the first step, so all three
        // rows share one view type and can be recycled for each other.
        for (int n = 2; n <= 3; n++) {
            ((List<Map<String, Object>>) task.get("stepList")).add(Store.row("id", server.store.newId(), "taskId", task.get("id"),
                    "stepType", 201, "stepClassify", 200, "stepSort", n, "stepContent", "编号" + n, "stepDescribes", "填写编号" + n));
        }
        TaskDetailsActivity screen = open(task);
        RecyclerView list = screen.findViewById(R.id.rv_task_detail_list);
        // a list one row high that keeps no spare rows: the first step's row is reused for the third
        list.setItemViewCacheSize(0);
        EditText field = stepField(list, 0);
        field.setText("NO-1");
        stepField(list, 1);
        assertSame(field, stepField(list, 2));
        assertEquals("", field.getText().toString());
        field.setText("NO-3");
        DetailTaskStepAdapter steps = (DetailTaskStepAdapter) list.getAdapter();
        assertEquals("NO-1", steps.getItem(0).getUpStr());
        assertEquals("NO-3", steps.getItem(2).getUpStr());
    }

    /** Scrolls the list, laid out one pixel high, to the step and returns its text field. */
    private static EditText stepField(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // An explicit 1080 × 1 measure and layout keeps the list one pixel high, so the row at
        // position is the one attached and rows scrolled past are recycled.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1);
        return row(list, position).findViewById(R.id.itemStepEt);
    }

    @Test
    public void doingAndSubmittingAClaimedTask() throws Exception {
        Map<String, Object> me = worker(true);
        Map<String, Object> task = task("下载侠客App注册领红包");
        TaskDetailsActivity screen = open(task);
        screen.findViewById(R.id.orderReceiving).performClick();
        confirmAsking("你确定要接单这个悬赏吗？");
        waitFor("the submit button", () -> button(screen).equals("提交"));
        ShadowActivity shadow = shadowOf(screen);

        // image step: its picture opens in the preview
        RecyclerView images = step(screen, 0).findViewById(R.id.itemAddImgRecyclerView);
        // The image step loads its own picture into an inner list, and one child means the picture
        // is there to tap.
        waitFor("the step's picture", () -> images.getChildCount() == 1);
        images.getChildAt(0).findViewById(R.id.itemAddImgContent).performClick();
        Intent preview = nextStarted(screen);
        // Compared by class name because the preview activity comes from the picture library, not
        // from this app.
        assertEquals("com.luck.picture.lib.PictureExternalPreviewActivity", preview.getComponent().getClassName());
        assertFalse(start(preview).isFinishing());

        // text step: copied to the clipboard
        step(screen, 2).findViewById(R.id.itemCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("XK2021", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        waitForToast("复制成功");

        screen.findViewById(R.id.orderReceiving).performClick();
        // Submitting before the collect-image step has a picture is refused with the screenshot
        // toast; the same happens again after the picture is deleted.
        waitForToast("请上传截图");

        // collect-image step: pick, upload to the stand-in's OSS, shown; deleting it drops the answer
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        String url = upload(screen, shadow);
        step(screen, 3).findViewById(R.id.itemAddImgDel).performClick();
        waitFor("the add button again", () -> step(screen, 3).findViewById(R.id.itemAddImgAdd).getVisibility() == View.VISIBLE
                && step(screen, 3).findViewById(R.id.itemAddImgContent).getVisibility() == View.GONE);
        screen.findViewById(R.id.orderReceiving).performClick();
        waitForToast("请上传截图");
        url = upload(screen, shadow);

        screen.findViewById(R.id.orderReceiving).performClick();
        waitForToast("请输入注册手机号");
        View field = step(screen, 4).findViewById(R.id.itemStepEt);
        field.performClick();
        assertTrue(field.isFocusableInTouchMode());
        ((android.widget.EditText) field).setText("13912345678");

        screen.findViewById(R.id.orderReceiving).performClick();
        confirmAsking("你确定要提交这个悬赏吗？恶意提交会被直接封号。");
        waitFor("the screen to close", screen::isFinishing);
        Map<String, Object> receive = receiveOf(me, task);
        assertEquals(20, receive.get("recevieStatus"));
        List<Map<String, Object>> answers = (List<Map<String, Object>>) receive.get("subList");
        // Only the two answered steps go into subList: the uploaded image URL, with stepType 200,
        // and the typed number.
        assertEquals(2, answers.size());
        assertEquals(url, answers.get(0).get("taskStepContent"));
        assertEquals(200, answers.get(0).get("stepType"));
        assertEquals("13912345678", answers.get(1).get("taskStepContent"));
    }

    /** Picks a picture for the collect-image step (row 3) and waits until it is uploaded and shown. */
    private static String upload(TaskDetailsActivity screen, ShadowActivity shadow) {
        // The store's object keys are copied first so that the single new key can be found after
        // the upload, whatever name it got.
        java.util.Set<String> before = new java.util.HashSet<>(server.store.objects.keySet());
        step(screen, 3).findViewById(R.id.itemAddImgAdd).performClick();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick must use ACTION_PICK and request code 1001, the code under which the result is
        // fed back below.
        assertEquals(1001, pick.requestCode);
        // A nanoTime suffix gives each pick its own content Uri, so the second upload reads a
        // freshly registered stream.
        Uri picked = Uri.parse("content://com.example.gallery/picked/" + System.nanoTime());
        // These eight bytes must be stored unchanged under a new key that starts with upload/.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
        shadowOf(screen.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png));
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        waitFor("the uploaded picture", () -> step(screen, 3).findViewById(R.id.itemAddImgContent).getVisibility() == View.VISIBLE
                && step(screen, 3).findViewById(R.id.itemAddImgDel).getVisibility() == View.VISIBLE);
        java.util.Set<String> added = new java.util.HashSet<>(server.store.objects.keySet());
        added.removeAll(before);
        assertEquals(1, added.size());
        String key = added.iterator().next();
        assertTrue(key, key.startsWith("upload/"));
        assertTrue(java.util.Arrays.equals(png, server.store.objects.get(key)));
        // The returned URL joins the endpoint and the key, the form that the submitted answer is
        // later compared against.
        return OssServiceUtil.MY_IMG_ENDPOINT + "/" + key;
    }
}
