/*
 * Opens ShareTaskDetailActivity for the seeded share task and checks its header texts, then taps
 * share twice. Logged out, the tap asks for a login and starts LoginActivity. Logged in with a
 * complete profile, it starts a chooser around an ACTION_SEND carrying the task's link. It also
 * flips the status to shared and leaves a receive row with status 10 and isShareRead 1.
 */
package com.zb.xiakebangbang.app.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.LoginActivity;
import com.zb.xiakebangbang.app.activity.ShareTaskDetailActivity;

import java.util.Map;

import org.junit.Test;

public class ShareTaskDetailTest extends MarketTestBase {

    @Test
    public void sharingRegistersTheShareAndOpensTheShareSheet() {
        Map<String, Object> task = task("分享文章赚阅读赏金");
        ShareTaskDetailActivity screen = build(ShareTaskDetailActivity.class,
                new Intent().putExtra("id", (String) task.get("id"))).setup().get();
        View root = screen.getWindow().getDecorView();
        waitFor("the share task", () -> text(root, R.id.share_title).equals(task.get("title")));
        assertEquals("最高赏金:5元", text(root, R.id.share_max_price));
        assertEquals("已赚:0元", text(root, R.id.share_already_price));
        assertEquals(task.get("contentHttpUrl"), text(root, R.id.share_link));
        assertEquals("进行中 · 未分享", text(root, R.id.share_status));

        root.findViewById(R.id.share_button).performClick();
        confirmAsking("您还没有登录帐号，请先登录之后再进行操作。");
        assertEquals(LoginActivity.class.getName(), nextStarted(screen).getComponent().getClassName());

        Map<String, Object> me = worker(true);
        root.findViewById(R.id.share_button).performClick();
        // nextStarted goes through waitFor because no Intent may have started yet when the click
        // returns. The ACTION_SEND itself sits inside the chooser as EXTRA_INTENT.
        Intent chooser = waitFor("the share sheet", () -> nextStarted(screen));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains((String) task.get("contentHttpUrl")));
        waitFor("the shared status", () -> text(root, R.id.share_status).equals("进行中 · 已分享"));
        Map<String, Object> receive = null;
        // If several receive rows match, the last one wins; if none match, receive stays null.
        for (Map<String, Object> r : server.store.receives) {
            if (r.get("taskId").equals(task.get("id")) && r.get("drawUsersId").equals(me.get("id"))) receive = r;
        }
        assertEquals(10, receive.get("recevieStatus"));
        assertEquals(1, receive.get("isShareRead"));
    }
}
