/*
 * Drives the publish screens under Robolectric. It covers filling a default step with an uploaded
 * picture, adding a text step, a share-article bounty that needs a link, one picture and a valid
 * maximum before payment, and two pictures picked back to back. uploadPicture and pickTwo tap a
 * picture list's add cell and answer the gallery. uploadPicture then waits for the first cell to
 * hold a URL, while pickTwo waits for server.store.objects to gain two entries; urls reads back
 * what a list shows. Every uploaded URL is checked against that same store, which the tests share
 * through PublishTestBase.
 */
package com.zb.xiakebangbang.app.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.CollectWordsActivity;
import com.zb.xiakebangbang.app.activity.EditaRewardActivity;
import com.zb.xiakebangbang.app.activity.TaskPayActivity;
import com.zb.xiakebangbang.app.common.AddMoreImageAdapter;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The step editor with a picture upload, a share-article bounty with its picture, and pictures picked in turn. */
public class StepEditorTest extends PublishTestBase {

    /** Taps the add cell of a picture list, answers the gallery, and waits for the upload to show. */
    private static String uploadPicture(android.app.Activity a, int listId) throws Exception {
        RecyclerView pictures = a.findViewById(listId);
        // The list must have at least its add cell before row 0 can be tapped.
        waitForRows(pictures, 1);
        click(row(pictures, 0).findViewById(R.id.itemAddImgAdd));
        pickPhoto(a);
        AddMoreImageAdapter adapter = (AddMoreImageAdapter) pictures.getAdapter();
        // The supplier yields null while item 0 is still the add cell, so the URL is only taken
        // once the upload has replaced that cell.
        String url = waitFor("the uploaded picture", () -> adapter.getItem(0).isAdd() ? null : adapter.getItem(0).getSuccessImgUrl());
        // The store is keyed by the URL's path without its leading slash: a URL whose path is
        // "/a/b.png" is looked up as "a/b.png".
        assertTrue("the stand-in's OSS holds " + url, server.store.objects.containsKey(new URL(url).getPath().substring(1)));
        return url;
    }

    /**
     * Taps the add cell and answers the gallery twice, the second time while the first picture still
     * uploads (the main looper does not run in between), and lets both uploads report.
     */
    private static RecyclerView pickTwo(Activity a, int listId) throws Exception {
        RecyclerView pictures = a.findViewById(listId);
        waitForRows(pictures, 1);
        // The count is taken before picking, so the wait below ends only when this method's two
        // uploads have both landed.
        int stored = server.store.objects.size();
        for (int i = 0; i < 2; i++) {
            // performClick runs the tap directly, so the second pick is answered with the first
            // upload still running.
            row(pictures, 0).findViewById(R.id.itemAddImgAdd).performClick();
            pickPhoto(a);
        }
        // The store is polled every 10 ms, and the test fails once 10 seconds pass without both
        // objects.
        for (long end = System.currentTimeMillis() + 10_000; server.store.objects.size() < stored + 2; Thread.sleep(10)) {
            assertTrue("both pictures reach the stand-in's OSS", System.currentTimeMillis() < end);
        }
        Thread.sleep(300); // both uploads have reported to the main looper
        // Running the main looper delivers the two upload reports to the adapter before the list
        // is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return pictures;
    }

    /** The uploaded pictures the list shows. */
    private static List<String> urls(RecyclerView pictures) {
        AddMoreImageAdapter adapter = (AddMoreImageAdapter) pictures.getAdapter();
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Add cells are skipped, so a list showing one picture and the add cell gives a single
            // URL.
            if (!adapter.getItem(i).isAdd()) urls.add(adapter.getItem(i).getSuccessImgUrl());
        }
        return urls;
    }

    @Test
    public void picturesPickedWhileAnotherUploadsKeepTheirOwnUploadAndTheLimit() throws Exception {
        publisher(true, 0);
        // a step of up to five pictures shows both, each with its own upload
        EditaRewardActivity form = form(taskType("关注点赞"));
        click(form, R.id.ll_add);
        CollectWordsActivity editor = start(nextStarted(form));
        chooseStepType(editor, 104);
        RecyclerView both = pickTwo(editor, R.id.stepMorImgRecyclerView);
        // urls is read inside the supplier, and it only returns the list once both uploads show.
        List<String> urls = waitFor("both pictures", () -> urls(both).size() == 2 ? urls(both) : null);
        // Distinct URLs show the second pick got its own upload rather than a copy of the first.
        assertNotEquals(urls.get(0), urls.get(1));
        for (String url : urls) {
            assertTrue("the stand-in's OSS holds " + url, server.store.objects.containsKey(new URL(url).getPath().substring(1)));
        }

        // a share article takes one picture; a picture whose file is gone is told as a failed upload
        EditaRewardActivity share = form(taskType("分享文章"));
        RecyclerView pictures = share.findViewById(R.id.showImgRecyclerView);
        waitForRows(pictures, 1);
        click(row(pictures, 0).findViewById(R.id.itemAddImgAdd));
        // The gallery is answered with a file in the cache directory that is never written, so the
        // upload has no file to send.
        shadowOf(share).receiveResult(nextStarted(share), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(share.getCacheDir(), "gone.png"))));
        waitForToast("图片上传失败");
        // After the failed pick, two more picks still leave one picture in this list, so the
        // one-picture limit holds even with an upload in flight.
        assertEquals(1, urls(pickTwo(share, R.id.showImgRecyclerView)).size());
    }

    @Test
    public void aDefaultStepIsCompletedWithAnUploadedPicture() throws Exception {
        publisher(true, 0);
        EditaRewardActivity form = form(taskType("关注点赞"));
        RecyclerView steps = form.findViewById(R.id.taskRecycler);
        // The default steps fill three rows; row 2 carries the hint this test completes.
        waitForRows(steps, 3);
        assertEquals("完善提示：上传关注成功的截图", text(row(steps, 2), R.id.defhint));

        click(row(steps, 2));
        Intent request = nextStarted(form);
        // The editor is told which row it edits through the stepBean JSON; its listIndex equals
        // the tapped row, 2.
        assertEquals(Integer.valueOf(2), JSONObject.parseObject(request.getStringExtra("stepBean")).getInteger("listIndex"));
        CollectWordsActivity editor = start(request);
        assertEquals("收集图片", text(editor, R.id.stepTypeTitleTv));
        click(editor, R.id.upload);
        // Validation goes in order: the description is checked before the picture, and each
        // refusal keeps the editor open.
        waitForToast("请输入步骤说明");
        type(editor, R.id.buZhouShuoMing, "上传关注成功的截图");
        click(editor, R.id.upload);
        waitForToast("请上传说明配图");
        assertFalse(editor.isFinishing());

        String url = uploadPicture(editor, R.id.stepMorImgRecyclerView);
        click(editor, R.id.upload);
        // The editor's result is handed back to the form for the request that opened it, and the
        // step list is rebuilt from it.
        returnTo(form, request, editor);
        waitForRows(steps, 3);
        assertNotEquals(View.VISIBLE, row(steps, 2).findViewById(R.id.defhint).getVisibility());
        // A picture step stores the uploaded URL as its content.
        assertEquals(url, form.stepList.get(2).getStepContent());

        // a text step: another type is chosen, and it needs its text
        click(form, R.id.ll_add);
        Intent add = nextStarted(form);
        CollectWordsActivity second = start(add);
        chooseStepType(second, 102);
        // Choosing type 102 relabels the content field, and this step needs that field as well as
        // the description.
        assertEquals("网址地址", text(second, R.id.stepContentTv));
        type(second, R.id.buZhouShuoMing, "打开活动页");
        click(second, R.id.upload);
        waitForToast("请输入网址地址");
        type(second, R.id.stepContentEt, "http://wap.company.example/act");
        click(second, R.id.upload);
        returnTo(form, add, second);
        waitForRows(steps, 4);
        // The new step is appended after the three default rows, at index 3.
        assertEquals("打开指定网址", text(row(steps, 3), R.id.qrCode));
    }

    @Test
    public void aShareArticleBountyTakesALinkAPictureAndAMaximum() throws Exception {
        Map<String, Object> me = publisher(true, 0);
        EditaRewardActivity form = form(taskType("分享文章"));
        // The share type shows the link field and hides the step list.
        assertEquals(View.VISIBLE, form.findViewById(R.id.contentsUrlLayout).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.taskStepLayout).getVisibility());
        assertEquals("分享时长", text(form, R.id.timeTil));
        type(form, R.id.title_etId, "侠客头条今日热文");
        type(form, R.id.contentsHttpUrl, "http://wap.company.example/news/1");
        type(form, R.id.audit_etId_dead_time, "48");
        type(form, R.id.time_etId, "24");
        type(form, R.id.price_etId, "2");
        type(form, R.id.maxprice, "1");
        type(form, R.id.num_etId, "10");
        ((CheckBox) form.findViewById(R.id.checkAgreement)).setChecked(true);
        click(form, R.id.taskDistribution);
        // The first submit stops at the missing picture, before the amounts are checked.
        waitForToast("请上传文章展示图片");

        String url = uploadPicture(form, R.id.showImgRecyclerView);
        click(form, R.id.taskDistribution);
        // With a price of 2, a maximum of 1 is refused.
        waitForToast("您输入的最高可得金额有误，请重新填写");
        type(form, R.id.maxprice, "5");
        // The prepaid total follows the maximum, not the price: 5 × 10 places gives 50.
        assertEquals("50", text(form, R.id.prepay_price));
        click(form, R.id.taskDistribution);

        // (the permission request the form makes after a pick comes first)
        Intent pay = waitFor("the payment screen", () -> {
            // Started intents without a component are passed over, and the first one naming an
            // activity is taken.
            Intent next = nextStarted(form);
            return next != null && next.getComponent() != null ? next : null;
        });
        assertEquals(TaskPayActivity.class.getName(), pay.getComponent().getClassName());
        // The task is read from the server under the id the payment screen was given, so these
        // fields show what the form sent.
        Map<String, Object> task = task(pay.getStringExtra("id"));
        assertEquals(me.get("id"), task.get("usersId"));
        assertEquals(1, task.get("isShareRead"));
        assertEquals(url, task.get("contentImgUrl"));
        assertEquals("http://wap.company.example/news/1", task.get("contentHttpUrl"));
        assertEquals("5", task.get("maxUnitPrice"));
        assertEquals("50", task.get("payAdvancePrice"));
    }
}
