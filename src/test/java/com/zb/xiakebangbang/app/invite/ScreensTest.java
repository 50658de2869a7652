/*
 * Starts two activities straight from bare Intents and checks their own view logic. On
 * QrCodeActivity, choosing the fourth spinner entry swaps the QR panel for the link panel and
 * hides the name layout. On NoticeAndHelpActivity, tapping back finishes the screen.
 */
package com.zb.xiakebangbang.app.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.NoticeAndHelpActivity;
import com.zb.xiakebangbang.app.activity.QrCodeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The screens nothing starts: each opens from its Intent and does what its code does. */
public class ScreensTest extends InviteTestBase {

    @Test
    public void qrCodeSpinnerSwitchesPanels() {
        QrCodeActivity qr = start(new Intent(RuntimeEnvironment.getApplication(), QrCodeActivity.class));
        waitFor("the first panel", () -> qr.findViewById(R.id.layout_erWeiMa).getVisibility() == View.VISIBLE);
        ((Spinner) qr.findViewById(R.id.spinner)).setSelection(3);
        // Spinner index 3 is the entry whose panel is the link layout. The change is checked
        // through waitFor, as the first panel was, rather than asserted at once.
        waitFor("the link panel", () -> qr.findViewById(R.id.layout_lianJie).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, qr.findViewById(R.id.layout_erWeiMa).getVisibility());
        assertEquals(View.GONE, qr.findViewById(R.id.layout_name).getVisibility());
    }

    @Test
    public void noticeAndHelpBackFinishes() {
        NoticeAndHelpActivity screen = start(new Intent(RuntimeEnvironment.getApplication(), NoticeAndHelpActivity.class));
        screen.findViewById(R.id.ll_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
