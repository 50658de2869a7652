package com.zb.xiakebangbang.app.mytab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.zb.xiakebangbang.app.AppTestBase;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.robolectric.shadows.ShadowDialog;

/** What the My tab tests share: fresh users, clicks, picked photos and dates. */
abstract class MyTabTestBase extends AppTestBase {
    /** A 1x1 PNG, the photo the gallery hands back. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";
    private static int next;

    /** A new user of the stand-in (password 123456), not verified, no profile. */
    static Map<String, Object> newUser(Object inviterId) {
        String mobile = "168" + String.format("%08d", (System.nanoTime() / 1000 + next++) % 100_000_000);
        return server.store.newUser(mobile, "123456", inviterId == null ? null : inviterId.toString());
    }

    /** Clicks and lets the click's work run (ButterKnife takes one click per main-looper turn). */
    static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Answers the gallery the activity just opened with a photo. */
    static void pickPhoto(Activity a) throws Exception {
        Intent pick = nextStarted(a);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(a.getCacheDir(), "photo" + next++ + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Sets the date picker that was just opened and confirms it (month from 1). */
    static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
