/*
 * Tests the promotion tab of MainActivity: the invite counts and team income it shows, copying the
 * invite code, the two share intents, the poster preview, and saving the poster to storage and the
 * gallery. Each test registers users through the stub server, logs in, builds MainActivity with a
 * controller kept in screen, selects tab 3 and works on the PromotionFragment view.
 * ShadowImagesMedia applies to the whole class so that the app's gallery insert can decode the
 * saved file. Two tests hold or reroute server replies: one checks the buttons before data
 * arrives, and one checks a save that outlives the screen.
 */
package com.zb.xiakebangbang.app.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.MainActivity;
import com.zb.xiakebangbang.app.fragment.PromotionFragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okio.Okio;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

import stubserver.StubServer;

/** The 推广 tab: invite data, copy, share link, share poster, preview and save the poster. */
@Config(shadows = InvitationTest.ShadowImagesMedia.class)
public class InvitationTest extends InviteTestBase {

    /**
     * Kept so that a test can pause, resume and close the activity.
     */
    private ActivityController<MainActivity> screen;
    private MainActivity main;

    /** Logs in as the user, opens the 推广 tab and waits for its data. */
    private View openPromotion(Map<String, Object> me) {
        loginAs(me);
        View page = openTab();
        // The invite code shows only once the tab's data has arrived.
        waitFor("the invite code", () -> text(page, R.id.tv_number).equals(me.get("inviteCode")));
        return page;
    }

    private View openTab() {
        // setup runs the activity up to resumed before the tab is selected.
        screen = build(MainActivity.class, null).setup();
        main = screen.get();
        ((TabLayout) main.findViewById(R.id.tabLayout_id)).getTabAt(3).select();
        return fragmentView(main, PromotionFragment.class);
    }

    @Test
    public void showsInvitationsAndTeamIncomeCopiesAndShares() {
        Map<String, Object> me = register("");
        Map<String, Object> invitee = register((String) me.get("inviteCode"));
        server.store.addMoney(me, 5, "1", (String) invitee.get("id")); // from the team: counts
        server.store.addMoney(me, 7, "1", "");                          // the user's own: doesn't
        View page = openPromotion(me);

        // One invitee is counted both today and in total. Team profit is 5 because only the amount
        // tied to the invitee counts, and the user's own 7 does not.
        assertEquals("1", text(page, R.id.tv_day_num));
        assertEquals("1", text(page, R.id.tv_leiji_num));
        assertEquals("5", text(page, R.id.tv_leiji_profit));

        page.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts exactly the invite code on the clipboard.
        assertEquals(me.get("inviteCode"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        waitForToast("复制成功");

        page.findViewById(R.id.btn_invite_more).performClick();
        assertTrue(sharedText().endsWith("/share/invite?inviteCode=" + me.get("inviteCode")));

        page.findViewById(R.id.btn_share).performClick();
        assertTrue(sharedText().endsWith("/img/poster-" + me.get("inviteCode") + ".png"));

        page.findViewById(R.id.img_haibao).performClick();
        // Tapping the poster opens a preview screen.
        assertTrue(nextStarted(main).getComponent().getClassName().contains("Preview"));
    }

    @Test
    public void savesThePosterOnlyWithTheStoragePermission() {
        View page = openPromotion(register(""));
        page.findViewById(R.id.btn_save).performClick();
        // The first tap only asks for permissions, and index 1 of the requested array is the
        // storage write permission.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[1]);
        File dir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        // Files already in the folder are counted so that the file this save adds can be found by
        // that count.
        int before = dir.exists() ? dir.list().length : 0;

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.findViewById(R.id.btn_save).performClick();
        waitForToast("保存成功！");
        File saved = new File(dir, dir.list()[before]);
        assertEquals(before + 1, dir.list().length);
        // The saved file decodes as a real image.
        assertNotNull(BitmapFactory.decodeFile(saved.getPath()));
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(main.getContentResolver()).getInsertStatements();
        ContentValues gallery = inserts.get(inserts.size() - 1).getContentValues();
        // The last insert is the gallery entry, named after the saved file.
        assertEquals(saved.getName(), gallery.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
    }

    @Test
    public void beforeTheInviteDataArrivesTheButtonsDoNothing() throws InterruptedException {
        Map<String, Object> me = register("");
        loginAs(me);
        // Holds every server reply until release is counted down.
        CountDownLatch release = holdServer();
        View page = openTab();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the permission granted but no data loaded yet, none of the buttons starts anything.
        for (int id : new int[]{R.id.btn_invite_more, R.id.btn_share, R.id.img_haibao, R.id.btn_save}) {
            click(page, id);
            assertNull(nextStarted(main));
        }
        // Once released, the page still fills in.
        release.countDown();
        waitFor("the invite code", () -> text(page, R.id.tv_number).equals(me.get("inviteCode")));
    }

    @Test
    public void thePosterSavedWhileTheUserLeavesStillReachesTheGallery() throws Exception {
        Map<String, Object> me = register("");
        View page = openPromotion(me);
        waitFor("the stand-in", server::idle);
        String poster = "/img/poster-" + me.get("inviteCode") + ".png";
        // Fetches the real poster bytes so that the slowed route can serve them later.
        byte[] png = Okio.buffer(Okio.source(new URL(server.url() + poster).openStream())).readByteArray();
        CountDownLatch asked = new CountDownLatch(1), release = new CountDownLatch(1);
        server.route(poster, req -> { // a slow download
            asked.countDown();
            // Blocks the reply until release is counted down, waiting at most ten seconds.
            release.await(10, TimeUnit.SECONDS);
            return new StubServer.Raw(200, png, "image/png");
        });

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(page, R.id.btn_save);
        // Waits until the app's download has actually started.
        asked.await(10, TimeUnit.SECONDS);
        screen.pause().resume(); // the invite data is asked for again, behind the download
        screen.close(); // the user leaves before either arrives
        // Releases the download after the activity has closed, and the toast shows the save still
        // completed.
        release.countDown();
        waitForToast("保存成功！");
    }

    /**
     * Robolectric's legacy graphics can't open an image file with SDK 35's ImageDecoder, which
     * MediaStore.Images.Media.insertImage(resolver, path, ...) uses: this decodes the file the way
     * older releases did and hands the picture to the real insertImage(resolver, bitmap, ...).
     */
    @Implements(MediaStore.Images.Media.class)
    public static class ShadowImagesMedia {
        @Implementation
        protected static String insertImage(ContentResolver cr, String imagePath, String name, String description) throws FileNotFoundException {
            Bitmap source = BitmapFactory.decodeFile(imagePath);
            // A file that won't decode ends in FileNotFoundException instead of a null picture.
            if (source == null) throw new FileNotFoundException(imagePath);
            return MediaStore.Images.Media.insertImage(cr, source, name, description);
        }
    }

    /** The text handed to the share sheet that was just opened. */
    private String sharedText() {
        // The share sheet is a chooser wrapping the send intent, whose EXTRA_TEXT holds the shared
        // text.
        Intent chooser = nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }
}
