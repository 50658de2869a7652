package com.zb.xiakebangbang.app.mytab;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.os.Looper;

import com.zb.xiakebangbang.app.AppTestBase;

import org.robolectric.shadows.ShadowDialog;

/** What the My tab tests share: picked dates. */
abstract class MyTabTestBase extends AppTestBase {

    /** Sets the date picker that was just opened and confirms it (month from 1). */
    static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
