/*
 * Covers start-up: the device registration the application does on its own, the splash screen's
 * version check and agreement prompt, and the MainActivity shell with its five tabs. Requests
 * reach the stub server asynchronously, so each test polls with waitFor for the effect it needs.
 * Where the app posts delayed work, the test advances the main looper by hand with idle or
 * idleFor. The tests rely on shared static and persisted state, namely MainActivity.isChannel, the
 * agreement flag in MainApplication.sharedPreferences and server.store.version. The version test
 * restores the store in finally.
 */
package com.zb.xiakebangbang.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.leju.pojo.enums.MenuResultCodeEnum;
import com.zb.xiakebangbang.app.MyConstant;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.LoginActivity;
import com.zb.xiakebangbang.app.activity.MainActivity;
import com.zb.xiakebangbang.app.activity.SplashActivity;
import com.zb.xiakebangbang.app.application.MainApplication;
import com.zb.xiakebangbang.app.dialog.PrivateDialogFragment;
import com.zb.xiakebangbang.app.fragment.HomeFragment;
import com.zb.xiakebangbang.app.fragment.IssueFragment;
import com.zb.xiakebangbang.app.fragment.MyFragment;
import com.zb.xiakebangbang.app.fragment.PromotionFragment;
import com.zb.xiakebangbang.app.fragment.RecommendFragment;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

/** Start-up (device registration), the splash (version check, agreement prompt) and the main shell. */
public class LaunchTest extends AccountTestBase {

    @Test
    public void deviceIdRegistersAndItsClientIdGoesWithLaterRequests() {
        // Registration needs no screen. waitFor keeps polling while the lambda returns null, that
        // is, until a non-empty id has been saved.
        String clientId = waitFor("cClientId", () -> {
            String id = MainApplication.sysSharedPreferences.getString("cClientId", "");
            return id.isEmpty() ? null : id;
        });
        Map<String, Object> client = Store.find(server.store.clients, "id", clientId);
        // The server's client record must hold the aliDeviceId the app saved, which ties the
        // registered client to this device.
        assertEquals(MainApplication.sysSharedPreferences.getString("aliDeviceId", ""), client.get("clientId"));

        // Resetting clientVersion lets the test see the splash's version check write "1" back into
        // this exact record.
        client.put("clientVersion", "0");
        open(SplashActivity.class);
        waitFor("the version check to name this client", () -> "1".equals(client.get("clientVersion")));
    }

    @Test
    public void agreementPromptLinksAcceptAndSecondLaunch() {
        // A value the app never writes, so the wait below passes only after the version check has
        // set isChannel.
        MainActivity.isChannel = "?";
        SplashActivity splash = open(SplashActivity.class);
        waitFor("isChannel from the version check", () -> "0".equals(MainActivity.isChannel));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("用户协议与隐私政策", text(prompt, R.id.tv_title));

        // a tap on either link shows its article: the tap takes the first ClickableSpan at the
        // tapped character, as LinkMovementMethod does
        TextView content = prompt.findViewById(R.id.tv_content);
        Spanned body = (Spanned) content.getText();
        String[][] links = {{"《用户协议》", "1000000"}, {"《隐私政策》", "1000001"}};
        for (String[] link : links) {
            // Adding 2 lands inside the link past its opening bracket. For example, a link
            // starting at index 10 gives at = 12, so getSpans at that single offset returns the
            // link's span.
            int at = body.toString().indexOf(link[0]) + 2;
            body.getSpans(at, at, ClickableSpan.class)[0].onClick(content);
            // The expected title comes from the store's article under the link's classify id.
            Object title = server.store.articles.get(link[1]).get("title");
            // The article dialog appears only after its request returns. Matching on the shown
            // title picks the fragment for this link.
            PrivateDialogFragment article = waitFor(link[0] + "'s article", () -> {
                for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
                    if (f instanceof PrivateDialogFragment && title.equals(((TextView) f.getView().findViewById(R.id.tv_title)).getText().toString())) {
                        return (PrivateDialogFragment) f;
                    }
                }
                return null;
            });
            click(article.getView(), R.id.tv_confirm);
            // The dialog is gone before the next link is tried.
            assertFalse(article.isAdded());
        }

        prompt.findViewById(R.id.tv_confirm).performClick(); // 同意并继续
        // Accepting saves the flag as false, so later launches skip the prompt.
        assertFalse(MainApplication.sharedPreferences.getBoolean("sp_tag_is_show_agreement", true));
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());

        // A second launch after consent must show no new dialog and start nothing at once.
        Dialog latest = ShadowDialog.getLatestDialog();
        SplashActivity second = open(SplashActivity.class);
        assertSame(latest, ShadowDialog.getLatestDialog());
        assertNull(nextStarted(second));
        // The splash opens MainActivity only after a delay, and advancing the clock two seconds
        // releases it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), nextStarted(second).getComponent().getClassName());
    }

    @Test
    public void decliningClosesTheSplashAndKeepsThePrompt() {
        SplashActivity splash = open(SplashActivity.class);
        clickInPopup(R.id.tv_cancel); // 不同意
        assertTrue(splash.isFinishing());
        assertNull(nextStarted(splash));
        // Declining leaves the flag unset, so the prompt shows again on the next launch.
        assertTrue(MainApplication.sharedPreferences.getBoolean("sp_tag_is_show_agreement", true));
    }

    @Test
    public void fiveTabsAndTheLoginGate() {
        MainActivity main = open(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tabLayout_id);
        ViewPager2 pager = main.findViewById(R.id.view_parent_id);
        String[] titles = {"首页", "推荐", "发布", "推广", "我的"};
        Class<?>[] pages = {HomeFragment.class, RecommendFragment.class, IssueFragment.class, PromotionFragment.class, MyFragment.class};
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            int page = i;
            // "f" plus the position is the tag that ViewPager2's FragmentStateAdapter gives a page
            // under default item ids, so this checks that page i holds the expected fragment
            // class.
            waitFor(titles[i] + "'s fragment", () -> pages[page].isInstance(main.getSupportFragmentManager().findFragmentByTag("f" + page)));
        }

        // logged out, 发布 and 推广 open the login screen and the tab stays
        for (int i = 2; i <= 3; i++) {
            // While logged out, selecting a gated tab opens login instead.
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
            // Both the tab strip and the pager snap back to the first page.
            assertEquals(0, tabs.getSelectedTabPosition());
            assertEquals(0, pager.getCurrentItem());
        }

        // After logging in, the same tab opens without a detour.
        login(Store.DEMO_MOBILE, Store.PASSWORD);
        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        assertNull(nextStarted(main));
    }

    @Test
    public void menuResultCodeOpensItsTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // The menu code extra picks the starting tab, here RECOMMEND at position 1.
        MainActivity main = start(intent.putExtra(MyConstant.MENU_RESULT_CODE, MenuResultCodeEnum.RECOMMEND.getCode()));
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.view_parent_id)).getCurrentItem());

        // The intent is reused, and putExtra replaces the earlier code.
        main = start(intent.putExtra(MyConstant.MENU_RESULT_CODE, MenuResultCodeEnum.MY.getCode()));
        assertEquals(4, ((ViewPager2) main.findViewById(R.id.view_parent_id)).getCurrentItem());
        assertEquals(4, ((TabLayout) main.findViewById(R.id.tabLayout_id)).getSelectedTabPosition());
    }

    @Test
    public void newerVersionPromptsAnUpdateThatOpensTheDownload() {
        // With the agreement already given, the splash goes straight to the version check with no
        // prompt.
        MainApplication.sharedPreferences.edit().putBoolean("sp_tag_is_show_agreement", false).commit();
        Map<String, Object> version = server.store.version;
        try {
            // Raises the server's versionCode from 1 to 2. The finally block restores both fields.
            version.put("versionCode", 2);
            // The two calls wait for different reply codes, so the second wait can't pass on the
            // first call's leftover result.
            MainActivity main = mainAfterSplash(402);
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertEquals("侠客帮帮客户端升级，请前往应用市场下载更新", text(prompt, R.id.tv_content));
            confirm();
            // Confirming the update opens a view intent on the server's downloadUrl.
            Intent browse = nextStarted(main);
            assertEquals(Intent.ACTION_VIEW, browse.getAction());
            assertEquals(version.get("downloadUrl"), browse.getDataString());

            version.put("forced", 1);
            mainAfterSplash(403);
            prompt = ShadowDialog.getLatestDialog();
            assertEquals("温馨提示", text(prompt, R.id.tv_title));
            assertEquals("前往升级", text(prompt, R.id.tv_confirm));
            // With forced set, the prompt offers no way to cancel.
            assertEquals(View.GONE, prompt.findViewById(R.id.tv_cancel).getVisibility());
        } finally {
            version.put("versionCode", 1);
            version.put("forced", 0);
        }
    }

    /** Launches the splash (agreement already given), waits for the version reply, then the MainActivity it opens. */
    private static MainActivity mainAfterSplash(int code) {
        // The two-second idle releases the splash's delayed start of MainActivity, and start then
        // builds it so that its update dialog shows.
        SplashActivity splash = open(SplashActivity.class);
        waitFor("version reply " + code, () -> MyConstant.versionBeanResult != null && MyConstant.versionBeanResult.getCode() == code);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return start(nextStarted(splash));
    }
}
