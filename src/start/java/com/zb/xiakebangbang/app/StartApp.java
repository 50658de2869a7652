/*
 * A Robolectric run that builds the splash screen, prints its text, accepts the agreement dialog,
 * and starts the MainActivity the splash launched. It prints the tab titles, then pumps the main
 * looper until the home tab's two lists, notice and banner have data or ten seconds pass, and
 * prints what they show. titles and texts read the views without any real screen drawing.
 */
package com.zb.xiakebangbang.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zb.xiakebangbang.app.activity.MainActivity;
import com.zb.xiakebangbang.app.activity.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (mvn -B -q -Pstart test): the backend stand-in on a free loopback port (AppTestBase
 * starts it and points the app at it), then the app from its launcher under Robolectric, printing
 * what each screen shows.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("== Splash: " + texts(splash.findViewById(android.R.id.content)));
        // The agreement prompt is taken to be the latest dialog shown, and its title is printed
        // before the confirm click.
        Dialog prompt = ShadowDialog.getLatestDialog();
        System.out.println("== Agreement prompt: " + ((TextView) prompt.findViewById(R.id.tv_title)).getText());
        prompt.findViewById(R.id.tv_confirm).performClick(); // 同意并继续
        // nextStarted reads the intent the splash started after the confirm, and start builds that
        // activity through AppTestBase so the test's end closes it.
        MainActivity main = start(nextStarted(splash));
        TabLayout tabs = main.findViewById(R.id.tabLayout_id);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        System.out.println("== MainActivity tabs: " + titles);

        RecyclerView recommended = main.findViewById(R.id.recyclerView_id);
        RecyclerView newest = main.findViewById(R.id.newest_recycler);
        TextView notice = main.findViewById(R.id.tv_home_notice);
        // The first child of the banner view is taken as its ViewPager; that pager's adapter shows
        // whether banner data has arrived.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        // The loop continues while any of the four is still empty. Each turn idles the paused main
        // looper so that posted replies are delivered, then sleeps 50 ms so background requests
        // can progress. An interrupt ends the wait early.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && (recommended.getAdapter() == null || newest.getAdapter() == null || notice.length() == 0 || banner.getAdapter() == null); ) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                break;
            }
        }
        System.out.println("== Home tab: banners " + (banner.getAdapter() == null ? 0 : banner.getAdapter().getCount()));
        System.out.println("   recommended: " + titles(recommended));
        System.out.println("   newest: " + titles(newest));
        System.out.println("   notice: " + notice.getText());
    }

    /** The title of each row, as the app's own adapter binds it. */
    @SuppressWarnings("unchecked")
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Rows are created and bound straight from the adapter rather than read from laid-out
            // children, so every item is read even though the list was never measured.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(String.valueOf(((TextView) holder.itemView.findViewById(R.id.tv_01_id)).getText()));
        }
        return out;
    }

    /**
     * Depth-first walk that joins the text of every TextView under v with spaces; views that are
     * neither TextView nor ViewGroup contribute an empty string.
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(texts(((ViewGroup) v).getChildAt(i))).append(' ');
        }
        return s.toString().trim();
    }
}
