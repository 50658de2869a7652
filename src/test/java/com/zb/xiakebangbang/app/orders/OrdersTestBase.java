package com.zb.xiakebangbang.app.orders;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zb.xiakebangbang.app.AppTestBase;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

import org.robolectric.annotation.Config;

import stubserver.Store;

/**
 * What the order tests share: fresh users and tasks of the stand-in, claims and deliveries made
 * through the app's own calls, and a tall screen so that every row of a list is laid out.
 */
@Config(qualifiers = "h3000dp")
abstract class OrdersTestBase extends AppTestBase {

    /** A new user (password 123456) with a nickname and an avatar. */
    static Map<String, Object> userNamed(String nickname) {
        Map<String, Object> u = newUser(null);
        u.put("nickname", nickname);
        u.put("headimgurl", server.url() + "/img/avatar.png");
        return u;
    }

    /** A public task of owner paying 3 for one text answer; a claim is due deliverHours later. */
    static Map<String, Object> newTask(Map<String, Object> owner, String title, int count, int deliverHours) {
        String id = server.store.newId();
        List<Map<String, Object>> steps = new ArrayList<>();
        steps.add(Store.row("id", server.store.newId(), "taskId", id, "stepType", 201, "stepClassify", 200, "stepSort", 1,
                "stepContent", "订单编号", "stepDescribes", "填写订单编号"));
        Map<String, Object> task = Store.row("id", id, "usersId", owner.get("id"),
                "taskTypeId", server.store.taskTypes.get(0).get("id"), "taskTypeStr", "下载注册", "title", title,
                "projectName", "侠客商城", "describes", "", "unitPrice", "3", "maxUnitPrice", "3",
                "taskCount", count, "taskSurplusCount", count, "taskSuccessCount", 0, "taskStatus", 30,
                "receiveDeliverCycle", deliverHours, "receiveAuditCycle", 24, "timeInterval", 0, "limitClient", 0,
                "isShareRead", 0, "contentImgUrl", "", "contentHttpUrl", "", "createTime", System.currentTimeMillis(),
                "stepList", steps);
        server.store.tasks.add(task);
        return task;
    }

    /** The logged-in user claims the task through the app's call; returns the receive's id. */
    static String claim(Map<String, Object> task) {
        assertTrue(call(o -> HttpUtils.getUtils().getReceiveOrder((String) task.get("id"), o)).isSuccess());
        Map<String, Object> receive = null;
        for (Map<String, Object> r : server.store.receives) if (task.get("id").equals(r.get("taskId"))) receive = r;
        return (String) receive.get("id");
    }

    /** The logged-in user claims the task and delivers its answer; returns the receive's id. */
    static String deliver(Map<String, Object> task) {
        String id = claim(task);
        String stepId = (String) ((List<Map<String, Object>>) task.get("stepList")).get(0).get("id");
        String answer = "[{\"taskStepId\":\"" + stepId + "\",\"taskStepContent\":\"NO-20210707\"}]";
        assertTrue(call(o -> HttpUtils.getUtils().submitTask(id, answer, o)).isSuccess());
        return id;
    }

    /** The logged-in user audits the delivery through the app's call: null when done, else the refusal. */
    static String audit(String id, String status, String remarks, String imgs) {
        AtomicReference<String> got = new AtomicReference<>();
        HttpUtils.getUtils().receivepubAudit(id, status, remarks, imgs, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult<Object> result) {
                got.set("");
            }

            @Override
            public void error(String msg) {
                got.set(msg);
            }
        });
        String refusal = waitFor("the audit", got::get);
        return refusal.isEmpty() ? null : refusal;
    }

    static Map<String, Object> receive(String id) {
        return Store.find(server.store.receives, "id", id);
    }

    /** The laid-out row of the list whose view id shows text. */
    static View row(RecyclerView list, int id, String text) {
        return waitFor("a row showing " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View v = list.getChildAt(i);
                if (text.equals(text(v, id))) return v;
            }
            return null;
        });
    }

    static boolean shown(View v, int id) {
        return v.findViewById(id).isShown();
    }
}
