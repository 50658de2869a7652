package com.zb.xiakebangbang.app.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zb.xiakebangbang.app.AppTestBase;

import java.util.Map;

import org.robolectric.shadows.ShadowDialog;

/** What the account tests share: fresh users, typing and clicking as a user does, the SMS code the stand-in sent. */
abstract class AccountTestBase extends AppTestBase {
    private static int next;

    static String freshMobile() {
        return "137" + String.format("%08d", (System.nanoTime() / 1000 + next++) % 100_000_000);
    }

    /** A new user of the stand-in with password 123456. */
    static Map<String, Object> newUser() {
        return server.store.newUser(freshMobile(), "123456", null);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks and lets the click's work run (ButterKnife takes one click per main-looper turn). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The code the stand-in sent to the mobile (its stand-in for the SMS). */
    static String smsCode(String mobile) {
        return waitFor("the SMS code for " + mobile, () -> server.store.smsCodes.get(mobile));
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** Lets a reply that shows nothing arrive: runs the main looper for a second. */
    static void settle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Clicks a button of the latest popup. */
    static void clickInPopup(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
