package com.zb.xiakebangbang.app.money;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zb.xiakebangbang.app.AppTestBase;

import java.time.Duration;
import java.util.Map;

/** A fresh logged-in user with money, and the rows the money screens' tests read. */
abstract class MoneyTestBase extends AppTestBase {

    /** A new user with amount in its balance, logged in. */
    static Map<String, Object> loggedIn(double amount) {
        Map<String, Object> user = newUser(null);
        if (amount != 0) server.store.addMoney(user, amount, "5", "");
        loginAs(user);
        return user;
    }

    /** A finger drag down over the refresh layout (refresh), once the last load's header or footer has closed. */
    static void pullDown(View refreshLayout, RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        layout(list); // all rows shown: the list is at its start
        drag(refreshLayout, 500, 300, 400, 1500, 1500);
    }

    /** The text of view id in row i of the list. */
    static TextView rowText(RecyclerView list, int i, int id) {
        return row(list, i).findViewById(id);
    }
}
