package com.zb.xiakebangbang.app.invite;

import static org.junit.Assert.fail;

import com.zb.xiakebangbang.app.AppTestBase;
import com.zb.xiakebangbang.app.bean.RegisterBean;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.disposables.Disposable;

/** Registers fresh users through the app's own register call, optionally with an invite code. */
abstract class InviteTestBase extends AppTestBase {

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
