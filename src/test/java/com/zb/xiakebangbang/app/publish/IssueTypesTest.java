/*
 * Checks the publish tab's entry points by driving MainActivity under Robolectric: the task types
 * listed from server.store, the real-name gate, and the rules articles. Each test makes a
 * logged-in publisher, sets MainActivity.isChannel to "0", opens MainActivity and reaches the tab
 * through issueTab and its list through typeList. It then taps a view and inspects the intent that
 * nextStarted reports. A verified user gets the bounty form for the tapped type. An unverified
 * user gets a confirm dialog that leads to SetTingUpActivity. The menu items and the form's rule
 * links open WebActivity with a classifyId for each article.
 */
package com.zb.xiakebangbang.app.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.EditaRewardActivity;
import com.zb.xiakebangbang.app.activity.MainActivity;
import com.zb.xiakebangbang.app.activity.SetTingUpActivity;
import com.zb.xiakebangbang.app.activity.WebActivity;
import com.zb.xiakebangbang.app.bean.TaskTypeBean;
import com.zb.xiakebangbang.app.fragment.IssueFragment;

import org.junit.Test;

/** The 发布 tab: the task types, the real-name gate, and the rules pages. */
public class IssueTypesTest extends PublishTestBase {

    /**
     * Selects tab index 2 and drains the main looper so the tab switch runs. waitFor then retries
     * the lookup by tag "f2", because the fragment may not be attached straight after the idle.
     */
    private static IssueFragment issueTab(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tabLayout_id)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        return waitFor("the 发布 tab", () -> (IssueFragment) main.getSupportFragmentManager().findFragmentByTag("f2"));
    }

    /**
     * Waits for one row per task type in server.store, so that later row(list, n) calls never land
     * on an empty or partly bound list.
     */
    private static RecyclerView typeList(IssueFragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.issue_recycler);
        waitForRows(list, server.store.taskTypes.size());
        return list;
    }

    @Test
    public void aVerifiedUserTapsATypeAndGetsItsForm() {
        // publisher(true, 0) makes a verified user with no balance. isChannel is a static field,
        // so it keeps its value between tests in one JVM and is set before every open.
        publisher(true, 0);
        MainActivity.isChannel = "0";
        MainActivity main = open(MainActivity.class);
        RecyclerView list = typeList(issueTab(main));
        assertEquals("关注点赞", text(row(list, 1), R.id.issue_name));
        assertEquals("关注公众号或账号并点赞", text(row(list, 1), R.id.issue_describes));

        // Row 1 is 关注点赞. Its intent must carry the TaskTypeBean as a Serializable extra, and the
        // started form shows the type's minimum count as the count field's hint.
        click(row(list, 1));
        Intent form = nextStarted(main);
        assertEquals(EditaRewardActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("关注点赞", ((TaskTypeBean) form.getSerializableExtra("taskTypeBean")).getName());
        EditaRewardActivity edit = start(form);
        assertEquals("最低20个", ((android.widget.EditText) edit.findViewById(R.id.num_etId)).getHint().toString());
    }

    @Test
    public void anUnverifiedUserIsSentToRealNameVerification() {
        publisher(false, 0);
        MainActivity.isChannel = "0";
        MainActivity main = open(MainActivity.class);
        // For an unverified user the tap starts nothing at first. Only confirming the dialog
        // starts SetTingUpActivity, which is why nextStarted is checked both before and after the
        // confirm.
        click(row(typeList(issueTab(main)), 0));
        assertNull(nextStarted(main));
        confirm("为了维护平台，以及悬赏的真实可靠性，在发布任务之前，请先完成实名认证。");
        assertEquals(SetTingUpActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void theMenusAndTheRuleLinkOpenTheRulesArticles() {
        publisher(true, 0);
        MainActivity.isChannel = "0";
        MainActivity main = open(MainActivity.class);
        IssueFragment tab = issueTab(main);
        // The two arrays are parallel: the menu entry items[i] must open WebActivity with
        // articles[i] as its classifyId, so 审核规则 goes with 1000004.
        String[] items = {"平台规则", "审核规则", "常见问题"};
        String[] articles = {"1000002", "1000004", "1000005"};
        for (int i = 0; i < items.length; i++) {
            // The header button is clicked on every pass so that a fresh menu dialog is showing
            // for inDialog to search.
            click(tab.getView().findViewById(R.id.headerRightTv));
            click(inDialog(items[i]));
            Intent web = nextStarted(main);
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(articles[i], web.getStringExtra("classifyId"));
        }

        // The form reaches the same articles. Its tip image offers 审核规则, which again opens
        // 1000004, and its publish-rule link opens 1000003, whose page is started so the test can
        // wait for the title.
        EditaRewardActivity form = form(taskType("关注点赞"));
        click(form, R.id.img_toast);
        click(inDialog("审核规则"));
        assertEquals("1000004", nextStarted(form).getStringExtra("classifyId"));
        click(form, R.id.tv_xs_publish_rule);
        Intent rule = nextStarted(form);
        assertEquals(WebActivity.class.getName(), rule.getComponent().getClassName());
        assertEquals("1000003", rule.getStringExtra("classifyId"));
        WebActivity page = start(rule);
        waitFor("the article's title", () -> "悬赏发布规则".equals(text(page, R.id.id_title)));
    }
}
