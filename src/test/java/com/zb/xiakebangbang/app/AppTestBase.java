package com.zb.xiakebangbang.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.zb.xiakebangbang.app.activity.MainActivity;
import com.zb.xiakebangbang.app.application.MainApplication;
import com.zb.xiakebangbang.app.bean.LoginBean;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.oss.service.OssServiceUtil;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * What the app's tests share: the backend stand-in, started once for the whole run with the app
 * pointed at it (the app keeps its HTTP client for the run), and the waits that let replies
 * delivered on the paused main looper arrive.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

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
     * Runs what a test leaves on the main looper, until the stand-in and the looper stay quiet: the
     * replies still under way land while this test's screens live, not in the next test, and
     * ButterKnife's posted re-enable of clicks (a static flag) is not dropped by a looper reset.
     */
    @After
    public void runWhatIsLeft() throws InterruptedException {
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
    protected static void waitForToast(String text) {
        waitFor("toast \"" + text + "\" (latest: " + ShadowToast.getTextOfLatestToast() + ")",
                () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Logs in through the app's own password login call and stores the login as LoginActivity does. */
    protected static LoginBean login(String mobile, String password) {
        AtomicReference<LoginBean> got = new AtomicReference<>();
        HttpUtils.getUtils().getLogin(mobile, password, new BaseObserver<BaseResult<LoginBean>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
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

    /** Starts the activity the way the system does, from the intent the app built. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A start(Intent intent) {
        assertNotNull("an activity was started", intent);
        try {
            Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity that from started (its intent), or null. */
    protected static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }
}
