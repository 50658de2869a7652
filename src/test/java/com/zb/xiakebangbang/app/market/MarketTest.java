/*
 * Exercises the market page of MainActivity. One test types a word into SearchActivity, opened
 * from the home search box, and expects the market to list the matching public tasks, then every
 * task again after cancel. The other seeds 25 tasks and checks paging of 20 and then 5, price
 * sorting in both directions, newest-first sorting and the type filter popup.
 */
package com.zb.xiakebangbang.app.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.MainActivity;
import com.zb.xiakebangbang.app.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MarketTest extends MarketTestBase {

    /**
     * Keeps the titles of the first max tasks in list order, as one market page would show them.
     * An empty list gives an empty result.
     */
    private static List<String> titlesOf(List<Map<String, Object>> tasks, int max) {
        List<String> titles = new ArrayList<>();
        for (Map<String, Object> t : tasks) if (titles.size() < max) titles.add((String) t.get("title"));
        return titles;
    }

    @Test
    public void searchFromHomeShowsTheMarketFilteredByTheWord() {
        MainActivity.isChannel = "0";
        MainActivity main = open(MainActivity.class);
        View search = page(main, 0).getView().findViewById(R.id.search);
        long t = SystemClock.uptimeMillis();
        // A bare ACTION_DOWN at (1,1) is dispatched instead of performClick. It is enough to start
        // SearchActivity with tag 1000.
        search.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Intent open = nextStarted(main);
        assertEquals("1000", open.getStringExtra("tag"));
        SearchActivity searchScreen = start(open);
        EditText word = searchScreen.findViewById(R.id.et_search);
        word.setText("问卷");
        word.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

        MainActivity market = start(nextStarted(searchScreen));
        View page = page(market, 1).getView();
        RecyclerView list = page.findViewById(R.id.recyclerView_id);
        // Twenty rows make one market page, so only the first 20 matches are expected. The seeded
        // survey task must be among them for the search to prove anything.
        List<String> expected = titlesOf(publicTasks("问卷"), 20);
        assertTrue(expected.contains("填写一份用户调查问卷"));
        waitFor("the tasks found", () -> titles(list).equals(expected));
        assertEquals("问卷", text(page, R.id.et_search));

        page.findViewById(R.id.ll_cancel).performClick();
        waitFor("every task again", () -> titles(list).equals(titlesOf(publicTasks(""), 20)));
    }

    @Test
    public void categorySortAndPagingChangeWhatTheMarketLists() {
        // 25 old tasks, alternately of the first and the second type, priced 1..25
        for (int n = 1; n <= 25; n++) newTask("翻页任务" + n, String.valueOf(n), 5, 1_000_000_000_000L + n, n % 2);
        MainActivity.isChannel = "0";
        // The preset search word is the shared title prefix, which limits the market to the 25
        // seeded tasks.
        MainActivity.searStr = "翻页任务";
        MainActivity market = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(com.zb.xiakebangbang.app.MyConstant.MENU_RESULT_CODE, com.leju.pojo.enums.MenuResultCodeEnum.RECOMMEND.getCode()));
        View page = page(market, 1).getView();
        RecyclerView list = page.findViewById(R.id.recyclerView_id);
        View refresh = page.findViewById(R.id.refreshLayout);
        // The first page holds 20 rows, with task 25 on top because it has the largest createTime.
        // The next pull adds the remaining 5 for 25 rows, and one more pull only shows the
        // no-more-data toast.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 20 && titles(list).get(0).equals("翻页任务25"));
        pullUp(refresh, list);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 25);
        pullUp(refresh, list);
        waitForToast("没有更多数据了");
        list.scrollToPosition(0);

        page.findViewById(R.id.ll_jiage).performClick();
        // The first tap on the price tab puts the dearest task first (price 25), and a second tap
        // reverses it to 1, then 2.
        waitFor("dearest first", () -> text(list.getChildAt(0), R.id.tv_04_id).equals("25"));
        page.findViewById(R.id.ll_jiage).performClick();
        waitFor("cheapest first", () -> text(list.getChildAt(0), R.id.tv_04_id).equals("1")
                && text(list.getChildAt(1), R.id.tv_04_id).equals("2"));
        page.findViewById(R.id.ll_zonghe).performClick();
        waitFor("newest first", () -> text(list.getChildAt(0), R.id.tv_01_id).equals("翻页任务25"));

        page.findViewById(R.id.tv_xs_more).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView types = popup.getContentView().findViewById(R.id.view_xs_choose_items);
        // The popup lists one row per task type plus a leading all-types row. So the type at store
        // index 1 is child 2, and 13 odd tasks (25, 23 … 1) are expected under it.
        waitFor("the task types", () -> types.getChildCount() == server.store.taskTypes.size() + 1);
        assertEquals("全部分类", text(types.getChildAt(0), R.id.textview));
        types.getChildAt(2).performClick();
        String typeName = (String) server.store.taskTypes.get(1).get("name");
        assertEquals(typeName, text(page, R.id.tv_xs_more));
        // the odd ones are of the second type: 25, 23, ... 1
        waitFor("the type's tasks", () -> list.getAdapter().getItemCount() == 13 && text(list.getChildAt(0), R.id.tv_01_id).equals("翻页任务25")
                && text(list.getChildAt(1), R.id.tv_01_id).equals("翻页任务23") && text(list.getChildAt(0), R.id.tv_02_id).equals(typeName));
    }
}
