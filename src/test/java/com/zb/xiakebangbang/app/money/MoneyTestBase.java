package com.zb.xiakebangbang.app.money;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zb.xiakebangbang.app.AppTestBase;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** A fresh logged-in user with money, and the clicks and reads the money screens' tests share. */
abstract class MoneyTestBase extends AppTestBase {
    private static final AtomicInteger seq = new AtomicInteger();

    /** A new user (invited by inviter, or no one) with amount in its balance, not logged in. */
    static Map<String, Object> newUser(Map<String, Object> inviter, double amount) {
        String mobile = "1666" + String.format("%07d", seq.incrementAndGet());
        Map<String, Object> user = server.store.newUser(mobile, "123456", inviter == null ? null : (String) inviter.get("id"));
        if (amount != 0) server.store.addMoney(user, amount, "5", "");
        return user;
    }

    /** A new user with amount in its balance, logged in. */
    static Map<String, Object> loggedIn(double amount) {
        Map<String, Object> user = newUser(null, amount);
        login((String) user.get("mobile"), "123456");
        return user;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the list shows count rows, laying it out as a frame would. */
    static void waitForRows(RecyclerView list, int count) {
        waitFor(count + " rows (now " + list.getAdapter().getItemCount() + ")", () -> {
            layout(list);
            return list.getAdapter().getItemCount() == count && list.getChildCount() == count;
        });
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10_000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 10_000);
    }

    /** The text of view id in row i of the list. */
    static TextView rowText(RecyclerView list, int i, int id) {
        return list.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
    }
}
