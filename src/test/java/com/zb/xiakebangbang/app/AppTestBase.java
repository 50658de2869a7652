package com.zb.xiakebangbang.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.zb.xiakebangbang.app.activity.MainActivity;
import com.zb.xiakebangbang.app.application.MainApplication;
import com.zb.xiakebangbang.app.bean.BaseResultBean;
import com.zb.xiakebangbang.app.bean.LoginBean;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.oss.service.OssServiceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * What the app's tests share: the backend stand-in, started once for the whole run with the app
 * pointed at it (the app keeps its HTTP client for the run), and the waits that let replies
 * delivered on the paused main looper arrive; fresh users, and typing, clicking and reading as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;
    /** A 1x1 PNG, the photo the gallery hands back. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";
    private static int next;
    /** The screens this test opened. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Runs before the class's first application is created, so the hosts the app reads when it
     * starts (HttpUtils, OssServiceUtil) are the stand-in's.
     */
    @BeforeClass
    public static void startStandIn() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.host", server.url());
    }

    /** Each test is a fresh start of the app: the static state MainActivity and SplashActivity keep begins anew. */
    @Before
    public void freshStart() {
        MainActivity.tabSelectEd = 0;
        MainActivity.searStr = "";
        MainActivity.isChannel = "";
        MyConstant.versionBeanResult = null;
    }

    /**
     * Robolectric's InetAddress shadow calls every host that resolves numeric, so the OSS SDK takes
     * the stand-in's host for an IP address and sends the Host header kept for that case.
     */
    @Before
    public void ossHostHeader() throws Exception {
        Field conf = OssServiceUtil.class.getDeclaredField("conf");
        conf.setAccessible(true);
        ((ClientConfiguration) conf.get(null)).setIpWithHeader(server.url().substring("http://".length()));
    }

    /**
     * Ends the test as a user leaving the app: runs what is left on the main looper until the
     * stand-in and the looper stay quiet (the replies under way land while this test's screens live,
     * and ButterKnife's posted re-enable of clicks, a static flag, is not dropped by a looper reset),
     * then closes the screens the test opened, so that what they still run (countdowns, image loads,
     * auto-play) stops with them and nothing of this test reaches the next one.
     */
    @After
    public void runWhatIsLeft() throws InterruptedException {
        untilQuiet();
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).close();
        }
        screens.clear();
        untilQuiet();
    }

    private static void untilQuiet() throws InterruptedException {
        for (int quiet = 0; quiet < 3; ) {
            Thread.sleep(30);
            boolean idle = server.idle() && shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            quiet = idle ? quiet + 1 : 0;
        }
    }

    /** Runs the main looper until check returns true or a non-null value; fails after 10 s. */
    protected static <T> T waitFor(String what, Callable<T> check) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                T v = check.call();
                if (v != null && !Boolean.FALSE.equals(v)) return v;
            } catch (Exception ignored) {
                // not there yet
            }
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits until the latest toast reads text. */
    /**
     * Keeps the stand-in busy (it answers one request at a time) with a request that ends when
     * the returned latch is counted down: until then, the app's requests wait for their replies.
     */
    protected static CountDownLatch holdServer() throws InterruptedException {
        CountDownLatch release = new CountDownLatch(1), held = new CountDownLatch(1);
        server.route("/hold", req -> {
            held.countDown();
            release.await(10, TimeUnit.SECONDS);
            return StubServer.ok(null);
        });
        new Thread(() -> {
            try {
                new URL(server.url() + "/hold").openStream().close();
            } catch (java.io.IOException ignored) {
                // the hold is over either way
            }
        }).start();
        held.await(10, TimeUnit.SECONDS);
        return release;
    }

    protected static void waitForToast(String text) {
        waitFor("toast \"" + text + "\" (latest: " + ShadowToast.getTextOfLatestToast() + ")",
                () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Logs in through the app's own password login call and stores the login as LoginActivity does. */
    protected static LoginBean login(String mobile, String password) {
        AtomicReference<LoginBean> got = new AtomicReference<>();
        HttpUtils.getUtils().getLogin(mobile, password, new BaseObserver<BaseResult<LoginBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult<LoginBean> result) {
                got.set(result.getData());
            }

            @Override
            public void error(String msg) {
                fail("login refused: " + msg);
            }
        });
        LoginBean bean = waitFor("login of " + mobile, got::get);
        MainApplication.setLoginInfo(bean);
        return bean;
    }

    /** Builds the screen as the system does (a null intent: its launch intent); the test's end closes it. */
    protected static <A extends Activity> ActivityController<A> build(Class<A> cls, Intent intent) {
        ActivityController<A> screen = Robolectric.buildActivity(cls, intent);
        screens.add(screen);
        return screen;
    }

    /** Opens the screen from its launch intent. */
    protected static <A extends Activity> A open(Class<A> cls) {
        return build(cls, null).setup().get();
    }

    /** Starts the activity the way the system does, from the intent the app built. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A start(Intent intent) {
        assertNotNull("an activity was started", intent);
        try {
            Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return build(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity that from started (its intent), or null. */
    protected static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** The view of the activity's fragment of that type, once it is there. */
    protected static View fragmentView(FragmentActivity a, Class<? extends Fragment> type) {
        return waitFor("the " + type.getSimpleName(), () -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f)) return f.getView();
            }
            return null;
        });
    }

    /** A mobile that no user of the stand-in has. */
    protected static String freshMobile() {
        return "137" + String.format("%08d", (System.nanoTime() / 1000 + next++) % 100_000_000);
    }

    /** A new user of the stand-in (password 123456), invited by the user of inviterId (null: no one). */
    protected static Map<String, Object> newUser(Object inviterId) {
        return server.store.newUser(freshMobile(), "123456", inviterId == null ? null : inviterId.toString());
    }

    /** Logs the user (password 123456) in. */
    protected static LoginBean loginAs(Map<String, Object> user) {
        return login((String) user.get("mobile"), "123456");
    }

    /** Clicks and lets the click's work run (ButterKnife takes one click per main-looper turn). */
    protected static void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SystemClock.sleep(1);
    }

    protected static void click(View root, int id) {
        click(root.findViewById(id));
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected static void type(Activity a, int id, String text) {
        type(a.getWindow().getDecorView(), id, text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(Dialog d, int id) {
        return text(d.getWindow().getDecorView(), id);
    }

    /** Clicks a view of the latest popup. */
    protected static void clickInPopup(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Clicks the confirm button of the latest popup. */
    protected static void confirm() {
        clickInPopup(R.id.tv_confirm);
    }

    /** Waits until the latest popup shows and says content, and returns it. */
    protected static Dialog popup(String content) {
        return waitFor("the popup \"" + content + "\"", () -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest.isShowing() && content.equals(text(latest, R.id.tv_content)) ? latest : null;
        });
    }

    /** Waits for the confirm popup that says content, and confirms it. */
    protected static void confirm(String content) {
        popup(content);
        confirm();
    }

    /** Lays the view out as a frame would, tall enough for every row. */
    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20_000);
    }

    /** Lays the list out as a frame would and waits until it shows count rows. */
    protected static void waitForRows(RecyclerView list, int count) {
        waitFor(count + " rows (now " + list.getAdapter().getItemCount() + ")", () -> {
            layout(list);
            return list.getAdapter().getItemCount() == count && list.getChildCount() == count;
        });
    }

    protected static View row(RecyclerView list, int i) {
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** A finger on the view at x: down at the first y, moved through the next ones and lifted at the last, 10 ms apart. */
    protected static void drag(View view, float x, float... ys) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, action, x, ys[i], 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** A finger drag up from the foot of the refresh layout, with the list at its end: load more. */
    protected static void pullUp(View refreshLayout, RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the last load has finished
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        float y = refreshLayout.getHeight() - 10;
        drag(refreshLayout, refreshLayout.getWidth() / 2f, y, y - 100, y - 400, y - 400);
    }

    /** Answers the gallery the activity just opened with a photo. */
    protected static void pickPhoto(Activity a) throws Exception {
        Intent pick = nextStarted(a);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(a.getCacheDir(), "photo" + next++ + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Makes an app call that answers a plain Observer, and waits for the reply. */
    protected static BaseResultBean call(Consumer<Observer<BaseResultBean>> send) {
        AtomicReference<BaseResultBean> got = new AtomicReference<>();
        send.accept(new Observer<BaseResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResultBean value) {
                got.set(value);
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError(e);
            }

            @Override
            public void onComplete() {
            }
        });
        return waitFor("the reply", got::get);
    }
}
