package com.zb.xiakebangbang.app.publish;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zb.xiakebangbang.app.AppTestBase;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.CollectWordsActivity;
import com.zb.xiakebangbang.app.activity.EditaRewardActivity;
import com.zb.xiakebangbang.app.bean.BaseResultBean;
import com.zb.xiakebangbang.app.bean.TaskAddResultBean;
import com.zb.xiakebangbang.app.bean.TaskTypeBean;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.PublishApi;
import stubserver.Store;

/** Fresh publishers, the bounty form and its step editor, and bounties made and paid through the app's own calls. */
abstract class PublishTestBase extends AppTestBase {
    /** A collect step (201) as the form sends it. */
    static final String COLLECT_STEP = "[{\"stepType\":201,\"stepDescribes\":\"填写注册的手机号\",\"stepContent\":\"手机号\"}]";

    /** A new logged-in user, real-name verified or not, with balance in its account. */
    static Map<String, Object> publisher(boolean verified, double balance) {
        Map<String, Object> user = newUser(null);
        user.put("authStatus", verified ? 1 : 0);
        if (balance > 0) server.store.addMoney(user, balance, "5", "");
        loginAs(user);
        return user;
    }

    /** The stand-in's task type of that name, as the 发布 tab hands it to the form. */
    static TaskTypeBean taskType(String name) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(Store.find(server.store.taskTypes, "name", name)), TaskTypeBean.class);
    }

    static EditaRewardActivity form(TaskTypeBean type) {
        return start(new Intent(RuntimeEnvironment.getApplication(), EditaRewardActivity.class).putExtra("taskTypeBean", type));
    }

    /** A new bounty of type 关注点赞 (min price 1, min count 20) saved through the app's own call: its id. */
    static String publish(String title, String unitPrice, int count) {
        String typeId = (String) Store.find(server.store.taskTypes, "name", "关注点赞").get("id");
        AtomicReference<String> id = new AtomicReference<>();
        HttpUtils.getUtils().getTaskDistribution("", typeId, title, "侠客公众号", "0", "0", "24", "24", unitPrice,
                String.valueOf(System.currentTimeMillis()), "72", "1", String.valueOf(count), COLLECT_STEP, "100000",
                "关注并截图", null, null, null, new BaseObserver<BaseResult<TaskAddResultBean>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResult<TaskAddResultBean> result) {
                        id.set(result.getData().getId());
                    }

                    @Override
                    public void error(String msg) {
                        throw new AssertionError(msg);
                    }
                });
        return waitFor("the new bounty " + title, id::get);
    }

    /** Adds a step through the step editor as a user does: 添加步骤, pick its type, describe it, fill it, save. */
    static void addStep(EditaRewardActivity form, int stepType, String describes, String content) {
        click(form, R.id.ll_add);
        Intent request = nextStarted(form);
        CollectWordsActivity editor = start(request);
        chooseStepType(editor, stepType);
        type(editor, R.id.buZhouShuoMing, describes);
        type(editor, R.id.stepContentEt, content);
        click(editor, R.id.upload);
        returnTo(form, request, editor);
    }

    /** Opens the step type dialog and picks stepType. */
    static void chooseStepType(CollectWordsActivity editor, int stepType) {
        click(editor, R.id.stepTypeRl);
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.stepTypeGroup).findViewWithTag(String.valueOf(stepType)));
    }

    /** Hands the finished activity's result back to the one that asked for it. */
    static void returnTo(Activity to, Intent request, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(to).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pays the bounty from the balance through the app's own call; the stand-in reviews it after reviewDelayMs. */
    static void pay(String id, long reviewDelayMs) {
        PublishApi.reviewDelayMs = reviewDelayMs;
        HttpUtils.getUtils().requestTaskPay(id, new BaseObserver<BaseResultBean>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
            }

            @Override
            public void onNext(BaseResultBean result) {
                assertTrue(result.getMsg(), result.isSuccess());
            }

            @Override
            public void error(String msg) {
                throw new AssertionError(msg);
            }
        });
        waitFor("the payment of " + id, () -> status(id) != 10);
    }

    static Map<String, Object> task(String id) {
        return Store.find(server.store.tasks, "id", id);
    }

    static int status(String id) {
        return ((Number) task(id).get("taskStatus")).intValue();
    }

    /** The showing dialog's view whose text is text (a menu item, a picker entry). */
    static View inDialog(String text) {
        return waitFor("\"" + text + "\" in a dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? find(d.getWindow().getDecorView(), text) : null;
        });
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A pull on the refresh layout: down (a reload) or up (the next page). */
    static void pull(View refreshLayout, boolean down) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100)); // the last pull has finished
        layout(refreshLayout); // the whole list fits: it is at its top and at its end
        drag(refreshLayout, 100, down ? new float[]{100, 200, 700, 700} : new float[]{700, 600, 100, 100});
        shadowOf(Looper.getMainLooper()).idle();
    }
}
