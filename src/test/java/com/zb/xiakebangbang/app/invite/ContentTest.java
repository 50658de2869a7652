/*
 * Checks the help centre, the system notice list and the article page against the lists the stub
 * server keeps in server.store, which serve as the expected data. The lists load two items per
 * page. Each test pulls up to load the next page and waits for the adapter count to grow, then
 * opens one row and checks the page it leads to.
 */
package com.zb.xiakebangbang.app.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.HelpCenterActivity;
import com.zb.xiakebangbang.app.activity.SystemNoticeActivity;
import com.zb.xiakebangbang.app.activity.WebActivity;
import com.zb.xiakebangbang.app.activity.Web1Activity;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Help centre, system notices and articles: lists and pages from the /contens/ routes. */
public class ContentTest extends InviteTestBase {

    @Test
    public void helpItemsPageByTwoAndOpenTheirPage() {
        List<Map<String, Object>> helps = server.store.helps;
        HelpCenterActivity help = start(new Intent(RuntimeEnvironment.getApplication(), HelpCenterActivity.class));
        RecyclerView list = help.findViewById(R.id.rvHelpCenter);
        // The first page holds two items.
        waitFor("page 1", () -> list.getAdapter().getItemCount() == 2);
        // shown is the count expected after each pull, capped at the list size by min. With 5
        // items, the pulls expect 4 and then 5, and the loop stops at shown = 8.
        for (int shown = 4; shown < helps.size() + 2; shown += 2) {
            pullUp(help.findViewById(R.id.srlHelpCenter), list);
            int expected = Math.min(shown, helps.size());
            waitFor(expected + " help items", () -> list.getAdapter().getItemCount() == expected);
        }
        // Waits until every row is laid out so that row(list, i) can read each one.
        waitForRows(list, helps.size());
        for (int i = 0; i < helps.size(); i++) {
            assertEquals(helps.get(i).get("title"), text(row(list, i), R.id.tv_help_center_title));
        }
        View row = row(list, 1);

        // The second row's arrow opens its help page in Web1Activity.
        row.findViewById(R.id.rv_next).performClick();
        Web1Activity page = start(nextStarted(help));
        waitFor("the help page", () -> text(page, R.id.id_title).equals(helps.get(1).get("title")));
        assertTrue(text(page, R.id.tv_content).contains("审核周期"));
    }

    @Test
    public void noticesPageByTwoAndOpenTheirPage() {
        List<Map<String, Object>> notices = server.store.notices;
        SystemNoticeActivity notice = start(new Intent(RuntimeEnvironment.getApplication(), SystemNoticeActivity.class));
        RecyclerView list = notice.findViewById(R.id.rvNotice);
        // Returns null until the first row has a laid-out view, which keeps waitFor polling.
        View first = waitFor("page 1", () -> list.getAdapter().getItemCount() == 2 ? list.getLayoutManager().findViewByPosition(0) : null);
        assertEquals(notices.get(0).get("title"), text(first, R.id.tv_notice_title));
        // The date is formatted with the same pattern the row uses.
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(notices.get(0).get("createTime")), text(first, R.id.tv_notice_time));

        for (int shown = 4; shown < notices.size() + 2; shown += 2) {
            pullUp(notice.findViewById(R.id.srlNotice), list);
            int expected = Math.min(shown, notices.size());
            waitFor(expected + " notices", () -> list.getAdapter().getItemCount() == expected);
        }
        // One more pull after everything has loaded gives the no-more-data toast.
        pullUp(notice.findViewById(R.id.srlNotice), list);
        waitForToast("没有更多数据了");

        // Scrolls back so that row 0 is laid out again before the click.
        list.scrollToPosition(0);
        View top = waitFor("the first row", () -> list.getLayoutManager().findViewByPosition(0));
        top.performClick();
        Intent open = nextStarted(notice);
        // The notice's id travels as infoId.
        assertEquals(notices.get(0).get("id"), open.getStringExtra("infoId"));
        WebActivity page = start(open);
        waitFor("the notice page", () -> text(page, R.id.id_title).equals(notices.get(0).get("title")));
        assertEquals("侠客帮帮正式上线，欢迎大家领取任务、发布悬赏。", text(page, R.id.tv_content).trim());
    }

    @Test
    public void articleShowsByClassifyId() {
        // classifyId alone chooses which article the page loads.
        WebActivity page = start(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("classifyId", "1000001"));
        waitFor("the article", () -> text(page, R.id.id_title).equals("隐私政策"));
        assertTrue(text(page, R.id.tv_content).contains("实名认证信息仅用于身份核验"));
    }
}
