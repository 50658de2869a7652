package com.zb.xiakebangbang.app.mytab;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.os.Looper;

import com.zb.xiakebangbang.app.AppTestBase;

import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** What the My tab tests share: picked dates, a stand-in that answers late. */
abstract class MyTabTestBase extends AppTestBase {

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

    /** Sets the date picker that was just opened and confirms it (month from 1). */
    static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
