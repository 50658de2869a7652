/*
 * Builds MainActivity, selects its fifth tab and tests the MyFragment page shown there against the
 * server store. assertOpens clicks an entry and checks the class and tabSelectIndex of the intent
 * it starts. Tests that need tasks or receives copy rows into the store's shared lists and record
 * them in rows, and dropRows removes them after each test so later tests see the seeded lists
 * again. The controller kept in screen lets tests pause, stop, restart or close the activity
 * around a pending reply.
 */
package com.zb.xiakebangbang.app.mytab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.tabs.TabLayout;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.AboutUsActivity;
import com.zb.xiakebangbang.app.activity.AmountCenterActivity;
import com.zb.xiakebangbang.app.activity.HelpCenterActivity;
import com.zb.xiakebangbang.app.activity.LoginActivity;
import com.zb.xiakebangbang.app.activity.MainActivity;
import com.zb.xiakebangbang.app.activity.MyIssueActivity;
import com.zb.xiakebangbang.app.activity.SetTingUpActivity;
import com.zb.xiakebangbang.app.activity.SystemNoticeActivity;
import com.zb.xiakebangbang.app.activity.TeamActivity;
import com.zb.xiakebangbang.app.activity.ToBeDeliveredActivity;
import com.zb.xiakebangbang.app.application.MainApplication;
import com.zb.xiakebangbang.app.fragment.MyFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;

/** The 我的 tab: the dashboard logged out and logged in, its entries, customer service, about. */
public class MyTabTest extends MyTabTestBase {

    /**
     * Kept so tests can drive the activity's lifecycle after the tab is open.
     */
    private ActivityController<MainActivity> screen;
    private MainActivity main;
    /**
     * Rows this test added to the shared store lists, removed again by dropRows.
     */
    private final List<Map<String, Object>> rows = new ArrayList<>();

    /** The rows a test added to the shared tasks and receives go again, and the channel is as at start. */
    @After
    public void dropRows() {
        server.store.tasks.removeAll(rows);
        server.store.receives.removeAll(rows);
    }

    private View openMyTab() {
        // setup() takes the activity through create, start and resume before the tab is selected.
        screen = build(MainActivity.class, null).setup();
        main = screen.get();
        ((TabLayout) main.findViewById(R.id.tabLayout_id)).getTabAt(4).select();
        return fragmentView(main, MyFragment.class);
    }

    private void assertOpens(View page, int id, Class<?> screen, int tabSelectIndex) {
        click(page, id);
        Intent started = nextStarted(main);
        // The resource entry name is the failure message, so a wrong target names the view that
        // was clicked.
        assertEquals(main.getResources().getResourceEntryName(id), screen.getName(), started.getComponent().getClassName());
        // -1 is the default when the intent carries no tabSelectIndex.
        assertEquals(tabSelectIndex, started.getIntExtra("tabSelectIndex", -1));
    }

    @Test
    public void loggedOutInvitesToLogInAndAboutUsStillOpens() {
        // Clearing the user info leaves the tab logged out.
        MainApplication.resetUserInfo();
        // isChannel is a static flag, so each test sets it before the activity is built.
        MainActivity.isChannel = "1";
        View page = openMyTab();
        assertEquals("登录后更精彩", text(page, R.id.login));
        assertEquals("我的任务", text(page, 2131297447)); // a heading: the two views bound by number open nothing
        assertEquals(View.GONE, page.findViewById(R.id.user_nicker).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.team).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.help).getVisibility());
        // Each of these entries must send a logged-out user to login instead of its own screen.
        for (int id : new int[]{R.id.login, R.id.all, R.id.toBeDelivered, R.id.balance, R.id.notPass}) {
            assertOpens(page, id, LoginActivity.class, -1);
        }

        click(page, R.id.aboutUs);
        AboutUsActivity about = start(nextStarted(main));
        assertEquals("版本号：1.0.0", text(about, R.id.tv_version));
        // The back view finishes the about screen.
        about.findViewById(R.id.ll_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void showsTheUsersCountsAndOpensEachEntry() {
        Map<String, Object> me = newUser(null);
        me.put("nickname", "小侠");
        Map<String, Object> level1 = newUser(me.get("id"));
        // level1 invites a second level, which invites level3; the three make the team count of 3.
        Map<String, Object> level3 = newUser(newUser(level1.get("id")).get("id"));
        newUser(level3.get("id")); // level 4: not in the team
        // The type 1 amounts 12.9 and 3 total 15.9, shown as 15; type 5's 50 is the recharge
        // figure.
        server.store.addMoney(me, 12.9, "1", "");
        server.store.addMoney(me, 3, "1", (String) level1.get("id"));
        server.store.addMoney(me, 50, "5", "");
        server.store.addMoney(me, 8, "3", ""); // a refund: neither profit nor recharge
        Map<String, Object> seeded = server.store.tasks.get(0);
        // Copies of the seeded task change only id, owner and taskStatus, so each count depends on
        // status alone.
        for (int status : new int[]{10, 20, 21, 22, 30, 30, 34}) {
            Map<String, Object> task = new LinkedHashMap<>(seeded);
            task.put("id", server.store.newId());
            task.put("usersId", me.get("id"));
            task.put("taskStatus", status);
            rows.add(task);
        }
        server.store.tasks.addAll(rows);
        long now = System.currentTimeMillis();
        // Each receive points at the seeded task with this user as the one who took it; the end
        // time is 3,600,000 ms, one hour, after the start.
        for (int status : new int[]{10, 20, 20, 30, 40, 11}) {
            Map<String, Object> receive = Store.row("id", server.store.newId(), "taskId", seeded.get("id"),
                    "pubUsersId", seeded.get("usersId"), "drawUsersId", me.get("id"), "recevieStatus", status,
                    "startTime", now, "endTime", now + 3_600_000L);
            rows.add(receive);
            server.store.receives.add(receive);
        }
        loginAs(me);
        // With channel "0" the test clicks the team and help entries, which the logged-out,
        // channel "1" test expected hidden.
        MainActivity.isChannel = "0";

        View page = openMyTab();
        // tv_daijiaofu reading 1 shows the dashboard has arrived, so the other fields are read
        // without waiting.
        waitFor("the counts", () -> text(page, R.id.tv_daijiaofu).equals("1"));
        assertEquals(View.GONE, page.findViewById(R.id.login).getVisibility());
        assertEquals("小侠", text(page, R.id.user_nicker));
        assertEquals(me.get("id"), text(page, R.id.user_id));
        assertEquals("15", text(page, R.id.tv_profit_amount));
        assertEquals("50", text(page, R.id.tv_cz_person_num));
        assertEquals("3", text(page, R.id.tv_team_num));
        assertEquals("2", text(page, R.id.tv_shenhezhong));
        assertEquals("1", text(page, R.id.tv_yitongguo));
        assertEquals("1", text(page, R.id.tv_weitongguo));
        assertEquals("1", text(page, R.id.tv_daifukuan));
        assertEquals("1", text(page, R.id.tv_publish_shenhezhong));
        assertEquals("2", text(page, R.id.tv_paidanzhong));
        assertEquals("2", text(page, R.id.yijushen));

        Object[][] entries = {
                {R.id.all, MyIssueActivity.class, 0}, {R.id.obligation, MyIssueActivity.class, 1},
                {R.id.underReview, MyIssueActivity.class, 2}, {R.id.hasShown, MyIssueActivity.class, 3},
                {R.id.inTheSingle, MyIssueActivity.class, 4}, {R.id.toBeDelivered, ToBeDeliveredActivity.class, 1},
                {R.id.audit, ToBeDeliveredActivity.class, 2}, {R.id.passed, ToBeDeliveredActivity.class, 3},
                {R.id.notPass, ToBeDeliveredActivity.class, 4}, {R.id.balance, AmountCenterActivity.class, -1},
                {R.id.apprentice, AmountCenterActivity.class, -1}, {R.id.team, TeamActivity.class, -1},
                {R.id.groupSize, TeamActivity.class, -1}, {R.id.help, HelpCenterActivity.class, -1},
                {R.id.notice, SystemNoticeActivity.class, -1}, {R.id.setTingUp, SetTingUpActivity.class, -1}};
        for (Object[] e : entries) {
            // Entries are clicked in turn on the same page; nextStarted takes the intent each
            // click started.
            assertOpens(page, (Integer) e[0], (Class<?>) e[1], (Integer) e[2]);
        }
    }

    @Test
    public void loggingInFromTheTabShowsTheUserOnReturn() {
        MainApplication.resetUserInfo();
        Map<String, Object> me = newUser(null);
        me.put("nickname", "小侠");
        View page = openMyTab();
        click(page, R.id.login);
        LoginActivity login = start(nextStarted(main));
        // Pausing and stopping main puts it behind the login screen as a real start would.
        screen.pause().stop();
        type(login, R.id.phone, (String) me.get("mobile"));
        type(login, R.id.pwd, "123456");
        click(login, R.id.cb_box);
        click(login, R.id.login_bt);
        waitForToast("登录成功");

        // The nickname must show after the return, on the same page view that was built before the
        // login.
        screen.restart().resume(); // back on the tab
        waitFor("the nickname", () -> text(page, R.id.user_nicker).equals("小侠"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.user_nicker).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.user_id).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.login).getVisibility());
    }

    @Test
    public void leavingBeforeTheDashboardArrivesUpdatesNothing() throws InterruptedException {
        Map<String, Object> me = newUser(null);
        loginAs(me);
        View page = openMyTab();
        // A user with no nickname shows as ~; waiting for it and for the server to go idle makes
        // sure the first load is done.
        waitFor("the dashboard", () -> text(page, R.id.user_nicker).equals("~"));
        waitFor("the stand-in", server::idle);

        me.put("nickname", "小侠");
        // The latch holds the server's replies until countDown, so the reload below is still
        // pending when the activity closes.
        CountDownLatch release = holdServer();
        screen.pause().resume(); // the dashboard is asked for again
        screen.close();          // and the user leaves before it arrives
        release.countDown();
        waitFor("the stand-in", server::idle);
        // Twenty rounds of a short sleep and a main-looper idle give a reply posted from another
        // thread time to run.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle(); // the late reply, if it still comes
        }
        // The nickname changed on the server but not on the page, so the reply arriving after
        // close updated nothing.
        assertEquals("~", text(page, R.id.user_nicker));
    }

    @Test
    public void customerServiceOpensTheDialerWithTheNumber() {
        // The customer service entry works even logged out.
        MainApplication.resetUserInfo();
        View page = openMyTab();
        click(page, R.id.callPhone);
        // The dialog is found by its fragment tag kf.
        DialogFragment dialog = waitFor("the service dialog",
                () -> (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("kf"));
        assertTrue(text(dialog.getView(), R.id.tv_content).contains("400-000-0000"));
        click(dialog.getView(), R.id.tv_confirm);
        Intent dial = nextStarted(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Confirming opens the dialer with the shown number as a tel URI; ACTION_DIAL does not
        // place the call.
        assertEquals("tel:400-000-0000", dial.getDataString());
    }
}
