/*
 * Drives MainActivity's home page against the test server's store. It checks that the newest list
 * shows the first ten public tasks with their prices, the recommended list shows four seeded
 * titles, and the notice line and the three-page banner are filled. It then adds a task, pulls to
 * refresh and expects that task on top. Finally it taps rows, the middle picture, the notice line
 * and the all link, checking each started Intent's target and extras.
 */
package com.zb.xiakebangbang.app.market;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.leju.pojo.enums.MenuResultCodeEnum;
import com.zb.xiakebangbang.app.MyConstant;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.MainActivity;
import com.zb.xiakebangbang.app.activity.ShareTaskDetailActivity;
import com.zb.xiakebangbang.app.activity.TaskDetailsActivity;
import com.zb.xiakebangbang.app.activity.WebUrlActivity;
import com.zb.xiakebangbang.app.activity.SystemNoticeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import stubserver.Store;

public class HomeFeedTest extends MarketTestBase {

    @Test
    public void homeShowsTheServedFeedAndOpensWhatIsTapped() {
        // isChannel is static, so it is set before MainActivity opens instead of keeping whatever
        // an earlier test left there.
        MainActivity.isChannel = "0";
        MainActivity main = open(MainActivity.class);
        View home = page(main, 0).getView();

        RecyclerView newest = home.findViewById(R.id.newest_recycler);
        List<String> expected = new ArrayList<>();
        // Only the first ten matching titles, newest first, are expected in the newest list.
        for (Map<String, Object> t : publicTasks("")) if (expected.size() < 10) expected.add((String) t.get("title"));
        waitFor("the newest tasks", () -> titles(newest).equals(expected));
        // each row shows the price that the stand-in holds (a share task: its highest price)
        List<String> prices = new ArrayList<>();
        for (String title : expected) {
            Map<String, Object> t = task(title);
            // A task with isShareRead 1 is expected to show maxUnitPrice and any other task
            // unitPrice. For example, a share task with unitPrice 1 and maxUnitPrice 5 would be
            // expected as 5.
            prices.add((String) t.get(Integer.valueOf(1).equals(t.get("isShareRead")) ? "maxUnitPrice" : "unitPrice"));
        }
        assertEquals(prices, shown(newest, R.id.tv_04_id));
        RecyclerView recommended = home.findViewById(R.id.recyclerView_id);
        waitFor("the recommended tasks", () -> titles(recommended).equals(Arrays.asList(
                "下载侠客App注册领红包", "关注公众号并点赞最新文章", "体验小程序并截图", "分享文章赚阅读赏金")));
        waitFor("the notice line", () -> text(home, R.id.tv_home_notice).equals(server.store.notices.get(0).get("title")));
        ViewPager banners = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        waitFor("the top banners", () -> banners.getAdapter().getCount() == 3);

        // a new public task shows after a pull-down
        Map<String, Object> fresh = new java.util.LinkedHashMap<>(task("浏览商品页面30秒"));
        fresh.put("id", server.store.newId());
        fresh.put("title", "刷新后出现的任务");
        fresh.put("createTime", System.currentTimeMillis());
        fresh.put("stepList", new ArrayList<>());
        server.store.tasks.add(fresh);
        // A positive dy drags downward across the swipe layout, and 600 is the distance used to
        // start the refresh.
        pull(home.findViewById(R.id.swipe_refresh), 600);
        waitFor("the new task on top", () -> titles(newest).get(0).equals("刷新后出现的任务"));

        newest.getChildAt(0).performClick();
        Intent details = nextStarted(main);
        assertEquals(TaskDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(fresh.get("id"), details.getStringExtra("id"));
        recommended.getChildAt(3).performClick();
        Intent share = nextStarted(main);
        assertEquals(ShareTaskDetailActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(task("分享文章赚阅读赏金").get("id"), share.getStringExtra("id"));

        // the middle picture (clickType 10) opens its link in the web screen
        home.findViewById(R.id.image).performClick();
        Intent web = nextStarted(main);
        assertEquals(WebUrlActivity.class.getName(), web.getComponent().getClassName());
        // The expected link is the clickLink of the banner row whose blockId is 10188. The same
        // string must reach both the Intent extra and the WebView.
        String link = (String) Store.find(server.store.banners, "blockId", "10188").get("clickLink");
        assertEquals(link, web.getStringExtra("webUrl"));
        WebUrlActivity page = start(web);
        assertEquals(link, shadowOf((WebView) page.findViewById(R.id.web_url_view)).getLastLoadedUrl());
        page.findViewById(R.id.iv_back).performClick();
        assertEquals(true, page.isFinishing());

        home.findViewById(R.id.ll_home_notice).performClick();
        assertEquals(SystemNoticeActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        home.findViewById(R.id.all).performClick();
        Intent all = nextStarted(main);
        assertEquals(MainActivity.class.getName(), all.getComponent().getClassName());
        // The all link restarts MainActivity with the recommend menu code. The default of 0 makes
        // a missing extra fail the check.
        assertEquals(MenuResultCodeEnum.RECOMMEND.getCode(), all.getIntExtra(MyConstant.MENU_RESULT_CODE, 0));
    }
}
