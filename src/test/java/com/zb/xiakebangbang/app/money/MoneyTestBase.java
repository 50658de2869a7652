package com.zb.xiakebangbang.app.money;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zb.xiakebangbang.app.AppTestBase;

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

    /** The text of view id in row i of the list. */
    static TextView rowText(RecyclerView list, int i, int id) {
        return row(list, i).findViewById(id);
    }
}
