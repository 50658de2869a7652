/*
 * Drives the profile screen reached from the settings and checks what a save sends by reading the
 * logged-in user's map afterwards. openProfile logs in a fresh user whose area and birthday are
 * set first, waits for the settings to load, then starts the profile screen the settings launched.
 * pickRegion keeps reopening the region picker until its first list has items, then clicks one
 * position per list and confirms. One test fills every field and saves; the other checks the
 * empty-nickname refusal and a save with no sex chosen.
 */
package com.zb.xiakebangbang.app.mytab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.SetTingUpActivity;
import com.zb.xiakebangbang.app.activity.UserSettingActivity;
import com.zb.xiakebangbang.app.application.MainApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Editing the profile from the settings: avatar, nickname, birthday, region, sex. */
public class ProfileTest extends MyTabTestBase {

    /**
     * Kept so a test can pause and resume the settings screen after the profile is saved.
     */
    private ActivityController<SetTingUpActivity> settings;
    /**
     * The user record the tests read saved values back from after each save.
     */
    private Map<String, Object> me;

    /** The profile screen as the settings open it, for a fresh logged-in user. */
    private UserSettingActivity openProfile(String areaCode, String areaCodeStr, String birthDay) {
        // The area and birthday are set before login so the profile screen opens already showing
        // them, as the second test checks.
        me = newUser(null);
        me.put("areaCode", areaCode);
        me.put("areaCodeStr", areaCodeStr);
        me.put("birthDay", birthDay);
        loginAs(me);
        settings = build(SetTingUpActivity.class, null).setup();
        View root = settings.get().getWindow().getDecorView();
        // The profile row is clicked only once the phone row shows this user's mobile, meaning the
        // settings have loaded the user.
        waitFor("the settings rows", () -> text(root, R.id.tv_phone_bd).equals(me.get("mobile")));
        click(root, R.id.userAgreement);
        // The profile screen is started from the intent the settings fired, not built here
        // directly.
        return start(nextStarted(settings.get()));
    }

    /**
     * Gathers every ListView and every view showing the confirm text, depth first; pickRegion
     * relies on the confirm button coming first in that order and the lists following at indexes 1
     * onward.
     */
    private static void collect(View v, List<View> found) {
        if (v instanceof ListView || v instanceof TextView && "确定".equals(((TextView) v).getText().toString())) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), found);
        }
    }

    /** Opens the region picker once the area list has come, picks the positions and confirms. */
    private static void pickRegion(View form, int... positions) {
        List<View> found = new ArrayList<>();
        waitFor("the region lists", () -> {
            // Each try opens a new picker; an empty first list means the area data has not
            // arrived, so that picker is dismissed before the next try.
            click(form, R.id.area_panal);
            Dialog picker = ShadowDialog.getLatestDialog();
            found.clear();
            collect(picker.getWindow().getDecorView(), found);
            // found is cleared and refilled on each try, so its indexes describe only the latest
            // dialog.
            if (((ListView) found.get(1)).getCount() > 0) return true;
            picker.dismiss();
            return false;
        });
        // Column n clicks list n+1 with the given value as both position and id, so 2, 0, 1 pick
        // the third province, the first city and the second district.
        for (int column = 0; column < positions.length; column++) {
            ((ListView) found.get(column + 1)).performItemClick(null, positions[column], positions[column]);
        }
        // Index 0 is the confirm button, which writes the picked region into the form.
        found.get(0).performClick();
    }

    @Test
    public void savesAvatarNicknameBirthdayRegionAndSex() throws Exception {
        // Empty area and birthday give a profile with none of them set.
        UserSettingActivity profile = openProfile("", "", "");
        View form = profile.getWindow().getDecorView();
        click(form, R.id.img_next);
        pickPhoto(profile);
        waitFor("the uploaded avatar", () -> ((ImageView) form.findViewById(R.id.img_head)).getDrawable());
        type(form, R.id.et_setting_name, "小侠客");
        click(form, R.id.et_setting_age);
        pickDate(1990, 3, 5);
        // The form shows month and day unpadded; the saved value checked further down is
        // zero-padded with a time.
        assertEquals("1990-3-5", text(form, R.id.et_setting_age));
        pickRegion(form, 2, 0, 1);
        assertEquals("浙江省-杭州市-西湖区", text(form, R.id.tv_address));
        click(form, R.id.male);
        click(form, R.id.btn_setting_submit);
        waitForToast("保存成功");
        assertTrue(profile.isFinishing());

        assertEquals("小侠客", me.get("nickname"));
        String avatar = (String) me.get("headimgurl");
        assertTrue(avatar, server.store.objects.keySet().stream().anyMatch(avatar::endsWith));
        // The saved area code is the one for the district picked at positions 2, 0, 1.
        assertEquals("330106", me.get("areaCode"));
        assertEquals("浙江省-杭州市-西湖区", me.get("areaCodeStr"));
        // Clicking the male option sends sex 1.
        assertEquals(1, me.get("sex"));
        assertEquals("1990-03-05 00:00:00", me.get("birthDay"));
        assertEquals(1, me.get("isInfoCustom"));

        // After a pause and resume the stored login is expected to carry the new flag; the check
        // waits for it instead of reading it at once.
        settings.pause().resume();
        waitFor("the stored login's profile flag", () -> MainApplication.getLoginInfo().getIsInfoCustom() == 1);
    }

    @Test
    public void refusesAnEmptyNicknameAndSendsNoSexWhenNoneIsChosen() {
        UserSettingActivity profile = openProfile("110101", "北京市-北京市-东城区", "2000-01-02 00:00:00");
        View form = profile.getWindow().getDecorView();
        // The prefilled area is shown as stored, and the birthday shows only its date part.
        assertEquals("北京市-北京市-东城区", text(form, R.id.tv_address));
        assertEquals("2000-01-02", text(form, R.id.et_setting_age));
        click(form, R.id.btn_setting_submit);
        waitForToast("请输入昵称");
        // The refusal comes before anything is sent, so the flag is still 0.
        assertEquals(0, me.get("isInfoCustom"));

        type(form, R.id.et_setting_name, "阿飞");
        click(form, R.id.btn_setting_submit);
        waitForToast("保存成功");
        assertEquals("阿飞", me.get("nickname"));
        // With no sex option clicked, the save leaves sex unset.
        assertNull(me.get("sex"));
        assertEquals(1, me.get("isInfoCustom"));
    }
}
