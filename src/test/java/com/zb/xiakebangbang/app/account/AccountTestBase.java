package com.zb.xiakebangbang.app.account;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zb.xiakebangbang.app.AppTestBase;

/** What the account tests share: the SMS code the stand-in sent, and a wait for a reply that shows nothing. */
abstract class AccountTestBase extends AppTestBase {

    /** The code the stand-in sent to the mobile (its stand-in for the SMS). */
    static String smsCode(String mobile) {
        return waitFor("the SMS code for " + mobile, () -> server.store.smsCodes.get(mobile));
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
}
