package com.zb.xiakebangbang.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.zb.xiakebangbang.app.bean.TaskTypeBean;
import com.zb.xiakebangbang.app.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;

/** Every activity in the manifest opens with the extras its callers pass and shows its layout. */
public class EveryScreenTest extends AppTestBase {
    /** Screens that only hand a result on and close at once. */
    private static final List<String> CLOSE_AT_ONCE = Arrays.asList("ShareEntryActivity", "WXEntryActivity", "WXPayEntryActivity");

    @Test
    public void everyScreenOpens() throws Exception {
        login(Store.DEMO_MOBILE, Store.PASSWORD);
        Gson gson = new Gson();
        Map<String, Object> task = Store.find(server.store.tasks, "isShareRead", 0);
        Map<String, Object> shareTask = Store.find(server.store.tasks, "isShareRead", 1);
        Map<String, Object> demo = server.store.userByMobile(Store.DEMO_MOBILE);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String app = RuntimeEnvironment.getApplication().getPackageName();
        List<String> opened = new ArrayList<>();
        for (ActivityInfo info : pm.getPackageInfo(app, PackageManager.GET_ACTIVITIES).activities) {
            if (!info.name.startsWith(app)) continue; // a library's own screen, opened by that library
            // One intent carries every extra any screen reads. The beans are made by turning the
            // store's maps into JSON and back with Gson, so screens get the typed objects they
            // cast to.
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), info.name)
                    .putExtra("id", String.valueOf(task.get("id")))
                    .putExtra("tabSelectIndex", 0)
                    .putExtra("webUrl", server.url() + "/page/1000000")
                    .putExtra("title", "帮助中心")
                    .putExtra("phone", Store.DEMO_MOBILE)
                    .putExtra("smsCode", "123456")
                    .putExtra("dataBean", gson.fromJson(gson.toJson(demo), UserInfoBean.class))
                    .putExtra("taskTypeBean", gson.fromJson(gson.toJson(server.store.taskTypes.get(0)), TaskTypeBean.class));
            String name = info.name.substring(info.name.lastIndexOf('.') + 1);
            if (name.equals("ShareTaskDetailActivity")) intent.putExtra("id", String.valueOf(shareTask.get("id")));
            if (name.equals("WebActivity")) intent.putExtra("classifyId", "1000000");
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.name);
            ActivityController<? extends Activity> controller = build(cls, intent).setup();
            Activity screen = controller.get();
            // server::idle yields a Boolean, and waitFor idles the main looper until it is true.
            // Requests a screen sent while being set up are therefore answered before the checks
            // run.
            waitFor(name + "'s replies", server::idle);
            // The pass-through entries finish themselves at once, so isFinishing would be true for
            // them; they only have to open without throwing.
            if (!CLOSE_AT_ONCE.contains(name)) {
                assertFalse(name + " stays open", screen.isFinishing());
                ViewGroup content = screen.findViewById(android.R.id.content);
                assertTrue(name + " shows its layout", content.getChildCount() > 0);
            }
            opened.add(name);
            // Each screen is torn down before the next one opens, so its timers and loads do not
            // run alongside the next screen.
            controller.pause().stop().destroy();
        }
        // The count covers only activities whose class name starts with the app's package.
        assertEquals(43, opened.size());
        assertTrue(opened.containsAll(Arrays.asList("SplashActivity", "MainActivity", "QrCodeActivity", "AboutUsActivity")));
    }
}
