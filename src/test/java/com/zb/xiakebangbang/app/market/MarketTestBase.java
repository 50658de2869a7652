package com.zb.xiakebangbang.app.market;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zb.xiakebangbang.app.AppTestBase;
import com.zb.xiakebangbang.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

/**
 * What the market tests share: fresh workers, the stand-in's public tasks, the app's confirm
 * popups, list rows and pulls, on a tall screen so that every row of a list is laid out.
 */
@Config(qualifiers = "h3000dp")
abstract class MarketTestBase extends AppTestBase {

    /** A new user (password 123456), with a complete profile when complete, logged in through the app. */
    static Map<String, Object> worker(boolean complete) {
        Map<String, Object> u = newUser(null);
        u.put("isInfoCustom", complete ? 1 : 0);
        loginAs(u);
        return u;
    }

    /** The public tasks (status 30) whose title or project holds word, as the market lists them: newest first. */
    static List<Map<String, Object>> publicTasks(String word) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> t : server.store.tasks) {
            if (((Number) t.get("taskStatus")).intValue() == 30 && (((String) t.get("title")).contains(word)
                    || String.valueOf(t.get("projectName")).contains(word))) rows.add(t);
        }
        rows.sort((a, b) -> Long.compare(((Number) b.get("createTime")).longValue(), ((Number) a.get("createTime")).longValue()));
        return rows;
    }

    /** A public task of the seeded publisher with one text step to answer, surplus of count left. */
    static Map<String, Object> newTask(String title, String unitPrice, int surplus, long createTime, int typeIndex) {
        String id = server.store.newId();
        Map<String, Object> type = server.store.taskTypes.get(typeIndex);
        List<Map<String, Object>> steps = new ArrayList<>();
        steps.add(Store.row("id", server.store.newId(), "taskId", id, "stepType", 201, "stepClassify", 200, "stepSort", 1,
                "stepContent", "订单编号", "stepDescribes", "填写订单编号"));
        Map<String, Object> task = Store.row("id", id, "usersId", server.store.userByMobile(Store.PUBLISHER_MOBILE).get("id"),
                "taskTypeId", type.get("id"), "taskTypeStr", type.get("name"), "title", title, "projectName", "测试项目",
                "describes", "", "unitPrice", unitPrice, "maxUnitPrice", unitPrice, "taskCount", 10, "taskSurplusCount", surplus,
                "taskSuccessCount", 10 - surplus, "taskStatus", 30, "receiveDeliverCycle", 24, "receiveAuditCycle", 24,
                "timeInterval", 0, "limitClient", 0, "isShareRead", 0, "contentImgUrl", "", "contentHttpUrl", "",
                "createTime", createTime, "stepList", steps);
        server.store.tasks.add(task);
        return task;
    }

    static Map<String, Object> task(String title) {
        return Store.find(server.store.tasks, "title", title);
    }

    /** The fragment of MainActivity's page (0 home, 1 market). */
    static Fragment page(FragmentActivity main, int position) {
        return waitFor("page " + position, () -> main.getSupportFragmentManager().findFragmentByTag("f" + position));
    }

    /** The titles (tv_01_id) that the list's rows show. */
    static List<String> titles(RecyclerView list) {
        return shown(list, R.id.tv_01_id);
    }

    /** The texts of that view in the list's rows, each row bound as the list binds it. */
    @SuppressWarnings("unchecked")
    static List<String> shown(RecyclerView list, int id) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            texts.add(text(row.itemView, id));
        }
        return texts;
    }

    /** Checks that the latest popup shows and asks message (at once), and taps its confirm button. */
    static void confirmAsking(String message) {
        Dialog dialog = waitFor("a popup", ShadowDialog::getLatestDialog);
        assertTrue(dialog.isShowing());
        assertTrue(text(dialog, R.id.tv_content), text(dialog, R.id.tv_content).contains(message));
        confirm();
    }

    /** A finger dragging dy (negative: up) across the view. */
    static void pull(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        // lets the layout's header or footer close again
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }
}
