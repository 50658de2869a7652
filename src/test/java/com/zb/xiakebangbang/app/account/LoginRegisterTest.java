/*
 * Exercises the login, SMS login, registration and password-reset screens against the stub server.
 * The tests type into fields and check the toasts, the activity each screen starts next, the
 * session in MainApplication.getLoginInfo and the user records in server.store. Most success paths
 * end by proving the server took the change, either by logging in again or by reading the stored
 * record. Refusal paths check that the app held no session and started nothing. SMS codes are read
 * back from the store through smsCode, and AccountApi.passwordsDown is set only inside
 * try/finally.
 */
package com.zb.xiakebangbang.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.ForgetPwdActivity;
import com.zb.xiakebangbang.app.activity.LoginActivity;
import com.zb.xiakebangbang.app.activity.MainActivity;
import com.zb.xiakebangbang.app.activity.RegisterActivity;
import com.zb.xiakebangbang.app.activity.SmsActivity;
import com.zb.xiakebangbang.app.activity.WebActivity;
import com.zb.xiakebangbang.app.application.MainApplication;
import com.zb.xiakebangbang.app.bean.LoginBean;

import java.util.Map;

import org.junit.Test;

import stubserver.AccountApi;
import stubserver.Store;

/** Password login, SMS login, register and forgot password, each from its screen. */
public class LoginRegisterTest extends AccountTestBase {

    private static LoginActivity loginScreen() {
        return open(LoginActivity.class);
    }

    @Test
    public void passwordLoginStoresTheTicketAndRemembersTheFields() {
        Map<String, Object> user = newUser(null);
        LoginActivity login = loginScreen();
        type(login, R.id.phone, (String) user.get("mobile"));
        type(login, R.id.pwd, "123456");
        // Ticking cb_box is what makes a later login screen refill the phone and password, which
        // the end of this test checks.
        click(login, R.id.cb_box);
        click(login, R.id.login_bt);
        waitForToast("登录成功");

        LoginBean bean = MainApplication.getLoginInfo();
        // The saved ticket resolves on the server to the user who logged in.
        assertEquals(user, server.store.userByTicket(bean.getTicket()));
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(login.isFinishing());

        // A new login screen instance shows the remembered fields.
        LoginActivity again = loginScreen();
        assertEquals(user.get("mobile"), text(again, R.id.phone));
        assertEquals("123456", text(again, R.id.pwd));
    }

    @Test
    public void passwordLoginRefusals() {
        LoginActivity login = loginScreen();
        // Refusals come one at a time: the phone first, then the password, then a wrong password
        // rejected by the server.
        click(login, R.id.login_bt);
        waitForToast("请输入手机号");

        type(login, R.id.phone, Store.DEMO_MOBILE);
        click(login, R.id.login_bt);
        waitForToast("请输入密码");

        type(login, R.id.pwd, "wrong");
        click(login, R.id.login_bt);
        waitForToast("手机号或密码错误");
        assertNull(MainApplication.getLoginInfo());
        // No session was saved and no screen was started.
        assertNull(nextStarted(login));
    }

    @Test
    public void smsLoginWithTheCodeSent() {
        String mobile = (String) newUser(null).get("mobile");
        LoginActivity login = loginScreen();
        click(login, R.id.tv_one_key);
        SmsActivity sms = start(nextStarted(login));
        type(sms, R.id.et_input_phone, mobile);
        click(sms, R.id.tv_get_code);
        // The countdown label appears straight after the tap, before the code arrives.
        assertEquals("60S", text(sms, R.id.tv_get_code));
        String code = smsCode(mobile);
        waitForToast("验证码已发送：" + code);

        // Picks a code certain to differ from the one sent: "111111" if the real code happens to
        // be "000000", otherwise "000000".
        type(sms, R.id.et_input_code, code.equals("000000") ? "111111" : "000000");
        click(sms, R.id.btn_login);
        waitForToast("验证码错误");
        assertNull(MainApplication.getLoginInfo());

        type(sms, R.id.et_input_code, code);
        click(sms, R.id.btn_login);
        waitForToast("登录成功");
        // The new session belongs to the user with this mobile.
        assertEquals(mobile, server.store.userByTicket(MainApplication.getLoginInfo().getTicket()).get("mobile"));
        assertEquals(MainActivity.class.getName(), nextStarted(sms).getComponent().getClassName());
    }

    @Test
    public void registerWithAnInviteCodeThenLogIn() {
        // An existing user whose invite code the new registration uses.
        Map<String, Object> inviter = server.store.userByMobile(Store.PUBLISHER_MOBILE);
        String mobile = freshMobile();
        LoginActivity login = loginScreen();
        click(login, R.id.Register_tv);
        RegisterActivity register = start(nextStarted(login));
        type(register, R.id.et_phone_reg, mobile);
        click(register, R.id.tv_get_code_reg);
        type(register, R.id.et_code_reg, smsCode(mobile));
        type(register, R.id.et_setting_password_reg, "pw1234");
        // The invite code links the new user to the inviter, which the test checks through
        // fromUserId below.
        type(register, R.id.et_invite_code_reg, (String) inviter.get("inviteCode"));
        click(register, R.id.cb_box_reg);
        click(register, R.id.btn_register);
        waitForToast("注册成功");
        // Registration returns to the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted(register).getComponent().getClassName());

        Map<String, Object> user = server.store.userByMobile(mobile);
        assertEquals(inviter.get("id"), user.get("fromUserId"));
        // The new credentials log in as the new record.
        assertEquals(user, server.store.userByTicket(login(mobile, "pw1234").getTicket()));
    }

    @Test
    public void registerRefusalsAndAgreementLinks() {
        RegisterActivity register = open(RegisterActivity.class);
        String mobile = freshMobile();
        type(register, R.id.et_phone_reg, mobile);
        type(register, R.id.et_setting_password_reg, "pw1234");
        click(register, R.id.tv_get_code_reg);
        type(register, R.id.et_code_reg, smsCode(mobile));
        // Every field is filled but the agreement box is unticked, so that is the only reason left
        // to refuse.
        click(register, R.id.btn_register);
        waitForToast("请阅读并同意用户注册协议");

        click(register, R.id.cb_box_reg);
        // With the agreement ticked, an unknown invite code is refused next.
        type(register, R.id.et_invite_code_reg, "nosuch");
        click(register, R.id.btn_register);
        waitForToast("邀请码不存在");

        // Switches to an already registered number with no invite code. The code is put in the
        // store directly, so the only remaining refusal is the duplicate number.
        type(register, R.id.et_phone_reg, Store.DEMO_MOBILE);
        type(register, R.id.et_invite_code_reg, "");
        server.store.smsCodes.put(Store.DEMO_MOBILE, "135790");
        type(register, R.id.et_code_reg, "135790");
        click(register, R.id.btn_register);
        waitForToast("该手机号已注册");
        // None of the refused attempts created the fresh number's user.
        assertNull(server.store.userByMobile(mobile));

        click(register, R.id.tv_user_protocal_reg);
        Intent web = nextStarted(register);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // Each agreement link opens WebActivity with its own classifyId.
        assertEquals("1000000", web.getStringExtra("classifyId"));
        click(register, R.id.tv_private_rule_reg);
        assertEquals("1000001", nextStarted(register).getStringExtra("classifyId"));
    }

    @Test
    public void forgotPasswordSetsTheNewPassword() {
        String mobile = (String) newUser(null).get("mobile");
        LoginActivity login = loginScreen();
        click(login, R.id.tv_forget_password);
        ForgetPwdActivity forget = start(nextStarted(login));
        type(forget, R.id.et_phone_f, mobile);
        click(forget, R.id.tv_get_code_f);
        type(forget, R.id.et_code_f, smsCode(mobile));
        type(forget, R.id.et_reset_password, "new999");
        type(forget, R.id.et_sure_password, "new999");
        click(forget, R.id.btn_login_f);
        waitForToast("密码修改成功");
        assertEquals(LoginActivity.class.getName(), nextStarted(forget).getComponent().getClassName());
        assertTrue(forget.isFinishing());
        // The store holds the new password, and the login below signs in with it.
        assertEquals("new999", server.store.userByMobile(mobile).get("pwd"));
        login(mobile, "new999");
    }

    @Test
    public void forgotPasswordRefusalsSayWhy() {
        String mobile = (String) newUser(null).get("mobile");
        ForgetPwdActivity forget = open(ForgetPwdActivity.class);
        type(forget, R.id.et_phone_f, mobile);
        type(forget, R.id.et_reset_password, "new999");
        type(forget, R.id.et_sure_password, "new998");
        click(forget, R.id.btn_login_f);
        // Mismatched new passwords are refused first.
        waitForToast("密码不一致");

        type(forget, R.id.et_sure_password, "new999");
        // A code the test never got from the store, so the server refuses it.
        type(forget, R.id.et_code_f, "000000");
        click(forget, R.id.btn_login_f);
        waitForToast("验证码错误");
        assertFalse(forget.isFinishing());
        assertNull(nextStarted(forget));
        // The refusals left the password newUser gave unchanged.
        assertEquals("123456", server.store.userByMobile(mobile).get("pwd"));

        AccountApi.passwordsDown = true;
        try {
            // Resubmits the same form while the password route fails.
            click(forget, R.id.btn_login_f);
            waitForToast("HTTP 503 Service Unavailable");
        } finally {
            AccountApi.passwordsDown = false;
        }
        assertFalse(forget.isFinishing());
    }
}
