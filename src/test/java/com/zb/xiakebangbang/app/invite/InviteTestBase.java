package com.zb.xiakebangbang.app.invite;

import static org.junit.Assert.fail;

import com.zb.xiakebangbang.app.AppTestBase;
import com.zb.xiakebangbang.app.bean.RegisterBean;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;

import java.net.URL;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.disposables.Disposable;

import stubserver.StubServer;

/**
 * Registers fresh users through the app's own register call, optionally with an invite code; holds
 * the stand-in's replies back.
 */
abstract class InviteTestBase extends AppTestBase {

    /**
     * Keeps the stand-in busy (it answers one request at a time) with a request that ends when
     * the returned latch is counted down: until then, the app's requests wait for their replies.
     */
    static CountDownLatch holdServer() throws InterruptedException {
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

    /** A new user (password 123456) invited by the owner of fromInviteCode ("" for none). */
    static Map<String, Object> register(String fromInviteCode) {
        String mobile = freshMobile();
        server.store.smsCodes.put(mobile, "246810"); // the code the SMS would bring
        AtomicBoolean done = new AtomicBoolean();
        HttpUtils.getUtils().getRegister(mobile, "123456", "246810", fromInviteCode, new BaseObserver<BaseResult<RegisterBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult<RegisterBean> value) {
                done.set(true);
            }

            @Override
            public void error(String msg) {
                fail("register refused: " + msg);
            }
        });
        waitFor("register of " + mobile, done::get);
        return server.store.userByMobile(mobile);
    }
}
