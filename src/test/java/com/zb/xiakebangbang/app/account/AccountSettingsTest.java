/*
 * Drives the account screens reached from settings against the stub server, checking both what the
 * app shows (toasts, the next activity started, whether a screen finishes) and what the server's
 * store now holds. Each test creates a user with newUser, logs in, and clicks and types on real
 * activity instances. nextStarted reads the intent an activity last launched, and start builds
 * that next screen, so the tests follow the app's own navigation. The map newUser returns reflects
 * the changes requests make, so assertions read it directly. AccountApi.passwordsDown is static,
 * so each test that sets it resets it in finally.
 */
package com.zb.xiakebangbang.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.LoginActivity;
import com.zb.xiakebangbang.app.activity.MainActivity;
import com.zb.xiakebangbang.app.activity.ModifyPassActivity;
import com.zb.xiakebangbang.app.activity.OneKeyLoginActivity;
import com.zb.xiakebangbang.app.activity.PhoneBDActivity;
import com.zb.xiakebangbang.app.activity.PhoneBDNextActivity;
import com.zb.xiakebangbang.app.activity.PrivateActivity;
import com.zb.xiakebangbang.app.activity.SetTingUpActivity;
import com.zb.xiakebangbang.app.application.MainApplication;

import java.util.Map;

import org.junit.Test;

import stubserver.AccountApi;

/** Change password, change phone, logout, delete account and session expiry, from the settings screen. */
public class AccountSettingsTest extends AccountTestBase {

    /** A fresh user, logged in, on the settings screen. */
    private static SetTingUpActivity settingsOf(Map<String, Object> user) {
        // loginAs has to run before open so that the settings screen starts with a session in
        // place.
        loginAs(user);
        return open(SetTingUpActivity.class);
    }

    @Test
    public void changePassword() {
        Map<String, Object> user = newUser(null);
        SetTingUpActivity settings = settingsOf(user);
        click(settings, R.id.img_modify_mm);
        // Follows the intent the click launched instead of building one by hand.
        ModifyPassActivity modify = start(nextStarted(settings));
        type(modify, R.id.et_old_password, "123456");
        type(modify, R.id.et_new_password, "abc789");
        // The confirmation differs from the new password in its last character, which exercises
        // the mismatch check.
        type(modify, R.id.et_sure_password, "abc788");
        click(modify, R.id.tv_submit);
        waitForToast("密码不一致");

        // Only the confirmation field is retyped. The old and new password fields keep their text.
        type(modify, R.id.et_sure_password, "abc789");
        click(modify, R.id.tv_submit);
        waitForToast("修改密码成功");
        // After a successful change the app sends the user back to the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted(modify).getComponent().getClassName());
        // The store's record now holds the new password, so the change reached the server and not
        // just the screen.
        assertEquals("abc789", user.get("pwd"));
    }

    @Test
    public void changePasswordRefusesAWrongOldPassword() {
        Map<String, Object> user = newUser(null);
        // Starts the modify screen with a hand-built intent from the settings activity, skipping
        // the click that changePassword uses.
        ModifyPassActivity modify = start(new Intent(settingsOf(user), ModifyPassActivity.class));
        type(modify, R.id.et_old_password, "nope00");
        type(modify, R.id.et_new_password, "abc789");
        type(modify, R.id.et_sure_password, "abc789");
        click(modify, R.id.tv_submit);
        settle(); // the screen shows nothing for a refusal
        // The password is still the one newUser gave the user, and the screen stays open for
        // another try.
        assertEquals("123456", user.get("pwd"));
        assertFalse(modify.isFinishing());

        // a failed request says why
        AccountApi.passwordsDown = true;
        // The finally block resets the static flag so that later tests see a working password
        // route.
        try {
            // With the correct old password, the refusal can only come from the failing server.
            type(modify, R.id.et_old_password, "123456");
            click(modify, R.id.tv_submit);
            // The toast carries the status line of the failed HTTP reply.
            waitForToast("HTTP 503 Service Unavailable");
        } finally {
            AccountApi.passwordsDown = false;
        }
        assertEquals("123456", user.get("pwd"));
        assertFalse(modify.isFinishing());
    }

    @Test
    public void changeBoundPhoneThenLogInWithTheNewOne() {
        Map<String, Object> user = newUser(null);
        // The first step proves ownership of the current number with an SMS code sent to it.
        String old = (String) user.get("mobile");
        SetTingUpActivity settings = settingsOf(user);
        click(settings, R.id.img_phone_bd);
        PhoneBDActivity step1 = start(nextStarted(settings));
        type(step1, R.id.et_bd_phone, old);
        click(step1, R.id.tv_get_code);
        type(step1, R.id.et_bd_code, smsCode(old));
        click(step1, R.id.btn_login);
        // The second step is started only after the code check replies, so the test polls
        // nextStarted until an intent appears.
        Intent next = waitFor("the next step", () -> nextStarted(step1));
        assertEquals(old, next.getStringExtra("phone"));

        // A number no user has yet, so binding it can't collide.
        String mobile = freshMobile();
        PhoneBDNextActivity step2 = start(next);
        type(step2, R.id.et_bd_phone, mobile);
        click(step2, R.id.tv_get_code);
        type(step2, R.id.et_bd_code, smsCode(mobile));
        click(step2, R.id.btn_login);
        waitForToast("绑定成功");
        assertTrue(step2.isFinishing());
        assertEquals(mobile, user.get("mobile"));
        // Logging in with the new number and the unchanged password reaches the same record, so
        // the rebinding took effect on the server.
        assertEquals(user, server.store.userByTicket(login(mobile, "123456").getTicket()));
    }

    @Test
    public void logoutDropsTheTicket() {
        SetTingUpActivity settings = settingsOf(newUser(null));
        // The ticket is read now because getLoginInfo returns null after logout.
        String ticket = MainApplication.getLoginInfo().getTicket();
        click(settings, R.id.logOut);
        confirm();
        waitForToast("退出成功");
        assertNull(MainApplication.getLoginInfo());
        // The server no longer accepts the old ticket.
        assertNull(server.store.userByTicket(ticket));
        assertEquals(LoginActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void deleteAccountRemovesTheUser() {
        Map<String, Object> user = newUser(null);
        SetTingUpActivity settings = settingsOf(user);
        click(settings, R.id.ll_zhuxiao);
        confirm();
        waitForToast("注销成功");
        assertNull(MainApplication.getLoginInfo());
        assertNull(server.store.userByMobile((String) user.get("mobile")));
        // tickets maps each ticket to a user id, so no value equal to this id means none of the
        // user's sessions remain.
        assertFalse(server.store.tickets.containsValue(user.get("id")));
        // Unlike logout, deleting the account lands on the main screen rather than on login.
        assertEquals(MainActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void anExpiredTicketLogsTheUserOut() {
        Map<String, Object> user = newUser(null);
        loginAs(user);
        // Drops every server ticket for this user while the app keeps its local login, so the next
        // authenticated request is refused as expired.
        server.store.tickets.values().removeIf(user.get("id")::equals);
        PhoneBDActivity phone = open(PhoneBDActivity.class);
        type(phone, R.id.et_bd_phone, (String) user.get("mobile"));
        // Requesting a code here is the authenticated request that meets the expired ticket.
        click(phone, R.id.tv_get_code);
        waitForToast("登录已失效，请重新登录");
        assertNull(MainApplication.getLoginInfo());
    }

    @Test
    public void oneKeyAndPrivacyScreensOpen() {
        // Only checks that the screen opens without throwing. Nothing on it is asserted.
        open(OneKeyLoginActivity.class);
        PrivateActivity privacy = open(PrivateActivity.class);
        // The back control finishes the privacy screen.
        click(privacy, R.id.ll_back);
        assertTrue(privacy.isFinishing());
    }
}
