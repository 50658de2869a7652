/*
 * Checks the settings rows and the flows reached from them: real-name verification on
 * ShiMinActivity, Alipay binding fed through the screen's own handler, and WeChat binding fed
 * through WXEntryActivity.onResp. Each test calls openSettings first, which logs in a fresh user
 * and waits until the phone row shows that user's mobile. Results are read back from the same user
 * map, and a pause and resume of the settings is used to see the refreshed rows.
 */
package com.zb.xiakebangbang.app.mytab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.SetTingUpActivity;
import com.zb.xiakebangbang.app.activity.ShiMinActivity;
import com.zb.xiakebangbang.app.application.MainApplication;
import com.zb.xiakebangbang.app.wxapi.WXEntryActivity;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Settings: its rows, real-name verification, Alipay and WeChat binding. */
public class SettingsTest extends MyTabTestBase {

    /**
     * Kept so the verification test can pause and resume the settings and read their rows again.
     */
    private ActivityController<SetTingUpActivity> settings;
    private View root;
    /**
     * The logged-in user's record; each test asserts the saved fields on it.
     */
    private Map<String, Object> me;

    /** A fresh user, logged in, on the settings screen once it has loaded. */
    private void openSettings() {
        me = newUser(null);
        loginAs(me);
        settings = build(SetTingUpActivity.class, null).setup();
        root = settings.get().getWindow().getDecorView();
        waitFor("the settings rows", () -> text(root, R.id.tv_phone_bd).equals(me.get("mobile")));
    }

    @Test
    public void verifiesTheRealNameAndTheSettingsShowIt() throws Exception {
        openSettings();
        // A fresh user starts unverified, with neither WeChat nor Alipay bound.
        assertEquals("未认证", text(root, R.id.tv_already_auth));
        assertEquals("立即绑定", text(root, R.id.tv_wx_bd));
        assertEquals("立即绑定", text(root, R.id.tv_ali_bd));

        // This row opens the verification screen, which is then started from the intent the
        // settings fired.
        click(root, R.id.userAgreement_);
        ShiMinActivity shiMin = start(nextStarted(settings.get()));
        View form = shiMin.getWindow().getDecorView();
        type(form, R.id.et_real_name, "王五");
        type(form, R.id.et_id_card, "330106199001011234");
        click(form, R.id.tv_start_date);
        // The picker takes month 1 for January; the start date is later saved zero-padded as
        // 2020-01-05.
        pickDate(2020, 1, 5);
        ((CheckBox) form.findViewById(R.id.cb_long_term)).setChecked(true);
        // Both ID photos are picked, and the loop waits for each to be uploaded and shown before
        // the next.
        for (int photo : new int[]{R.id.img_front, R.id.img_back}) {
            click(form, photo);
            pickPhoto(shiMin);
            waitFor("the uploaded photo", () -> ((ImageView) form.findViewById(photo)).getDrawable());
        }
        click(form, R.id.btn_submit);
        waitForToast("认证成功");
        assertTrue(shiMin.isFinishing());
        assertEquals(1, me.get("authStatus"));
        assertEquals("王五", me.get("realName"));
        assertEquals("2020-01-05", me.get("principalIdCardStartDate"));
        assertEquals("1", me.get("principalIdCardLongTerm"));
        String portrait = (String) me.get("principalIdCardPortraitPhoto");
        // The saved portrait URL must end with the key of an object stored by the upload.
        assertTrue(portrait, server.store.objects.keySet().stream().anyMatch(portrait::endsWith));

        // After a pause and resume the settings are expected to show the verified label and the
        // stored login to carry status 1.
        settings.pause().resume();
        waitFor("已认证", () -> text(root, R.id.tv_already_auth).equals("已认证"));
        assertEquals(1, MainApplication.getLoginInfo().getAuthStatus());
    }

    @Test
    public void realNameRefusesAMissingFieldBeforeSending() {
        openSettings();
        // Starts the verification screen directly, since only its checks before sending are
        // tested.
        ShiMinActivity shiMin = start(new Intent(settings.get(), ShiMinActivity.class));
        View form = shiMin.getWindow().getDecorView();
        // Submits in stages: each submit is refused on the first missing field, in the order name,
        // end date, portrait photo.
        click(form, R.id.btn_submit);
        waitForToast("请输入真实姓名");
        type(form, R.id.et_real_name, "王五");
        type(form, R.id.et_id_card, "330106199001011234");
        click(form, R.id.tv_start_date);
        pickDate(2020, 1, 5);
        click(form, R.id.btn_submit);
        // With a start date but long term unchecked, the end date is required.
        waitForToast("请选择证件结束日期");
        click(form, R.id.tv_end_date);
        pickDate(2040, 1, 5);
        click(form, R.id.btn_submit);
        waitForToast("请上传身份证人像面照片");
        // None of the refused submits changed the user's status.
        assertEquals(0, me.get("authStatus"));
    }

    @Test
    public void bindsAlipayWhenAlipayAgrees() throws Exception {
        openSettings();
        click(root, R.id.img_apipay_bd);
        waitForToast("支付宝授权绑定失败"); // no Alipay app or server here
        // The failed attempt leaves the user unbound.
        assertEquals(0, me.get("authAlipay"));

        // What the Alipay SDK's thread posts when the user agrees.
        Field field = SetTingUpActivity.class.getDeclaredField("mHandler");
        // mHandler is private, so it is read by reflection.
        field.setAccessible(true);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "success=true&result_code=200&auth_code=AUTH8842&user_id=2088");
        result.put("memo", "");
        ((Handler) field.get(settings.get())).obtainMessage(2, result).sendToTarget();
        waitForToast("绑定成功");
        // The expected nickname ends with the same four digits as the auth_code AUTH8842.
        waitFor("the Alipay nickname", () -> text(root, R.id.tv_ali_bd).equals("支付宝用户8842"));
        assertEquals(1, me.get("authAlipay"));
    }

    @Test
    public void bindsWeChatThroughItsCallbackScreen() {
        openSettings();
        click(root, R.id.img_wx_bd); // asks WeChat through MainApplication.wxApi

        // A user-cancel response must give the failure toast and leave WeChat unbound.
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // Each response goes to a newly opened callback screen.
        open(WXEntryActivity.class).onResp(cancelled);
        waitForToast("授权失败，请重试");
        assertEquals(0, me.get("authWeixin"));

        SendAuth.Resp agreed = new SendAuth.Resp();
        // errCode keeps its default of 0, the SDK's ERR_OK, and the code is present; the expected
        // nickname ends with 5566 from that code.
        agreed.code = "WXCODE5566";
        open(WXEntryActivity.class).onResp(agreed);
        waitForToast("绑定成功");
        waitFor("the WeChat nickname", () -> text(root, R.id.tv_wx_bd).equals("微信用户5566"));
        assertEquals(1, me.get("authWeixin"));
    }
}
