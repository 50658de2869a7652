/*
 * Builds a two-level invite chain through real register calls and checks that TeamActivity lists
 * each level under its own tab. The first user's invite code registers the second user, and the
 * second user's code registers the third. So the first user's level-1 tab holds only the second
 * user and the level-2 tab only the third. Tapping the level-2 row opens TeamInfoDialogFragment
 * with that member's mobile and level label.
 */
package com.zb.xiakebangbang.app.invite;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.TeamActivity;
import com.zb.xiakebangbang.app.dialog.TeamInfoDialogFragment;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 我的团队: the members a user's invite code brought, by level, and a member's card. */
public class TeamTest extends InviteTestBase {

    @Test
    public void inviteesShowOnTheirLevelAndOpenTheirCard() {
        Map<String, Object> me = register("");
        Map<String, Object> invitee = register((String) me.get("inviteCode"));
        Map<String, Object> second = register((String) invitee.get("inviteCode"));
        assertEquals(me.get("id"), invitee.get("fromUserId"));
        loginAs(me);

        TeamActivity team = start(new Intent(RuntimeEnvironment.getApplication(), TeamActivity.class));
        RecyclerView list = team.findViewById(R.id.recyclerView_team);
        // Gives a row only once the adapter holds exactly one item, so a list that is still empty
        // gives null to waitFor.
        View row = waitFor("the level 1 row", () -> list.getAdapter().getItemCount() == 1 ? list.getLayoutManager().findViewByPosition(0) : null);
        assertEquals(invitee.get("mobile"), text(row, R.id.tv_team_phone));
        assertEquals("徒弟", text(row, R.id.tv_team_sf));

        ((TabLayout) team.findViewById(R.id.tablayout)).getTabAt(1).select();
        // The same RecyclerView serves both tabs, so the wait is for the first row's phone to
        // become the level-2 member's, not merely for a row to exist.
        View row2 = waitFor("the level 2 row", () -> {
            View v = list.getLayoutManager().findViewByPosition(0);
            return v != null && text(v, R.id.tv_team_phone).equals(second.get("mobile")) ? v : null;
        });
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("徒儿", text(row2, R.id.tv_team_sf));

        row2.performClick();
        View card = fragmentView(team, TeamInfoDialogFragment.class);
        assertEquals(second.get("mobile"), text(card, R.id.tv_team_info_phone));
        assertEquals("徒儿", text(card, R.id.tv_team_info_level));
    }
}
