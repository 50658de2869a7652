package stubserver;

import static stubserver.StubServer.ok;
import static stubserver.Store.row;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The backend stand-in's routes for invitations and the team. A user's team is built from the
 * users' fromUserId links: level 1 registered with the user's invite code, level 2 with the code
 * of a level 1 member, level 3 with the code of a level 2 member. /share/invite is the page the
 * shared link opens.
 */
public class InviteApi {

    static void register(StubServer s) {
        Store st = s.store;

        s.route("/au/users/invite/data", req -> {
            Map<String, Object> me = req.user();
            long today = startOf(Calendar.DAY_OF_MONTH), month = startOf(Calendar.MONTH);
            int countDay = 0, countMonth = 0;
            List<Map<String, Object>> invited = team(st, me, 1);
            for (Map<String, Object> u : invited) {
                long t = ((Number) u.get("createTime")).longValue();
                if (t >= today) countDay++;
                if (t >= month) countMonth++;
            }
            // the money that came to this user from team members
            double incomeDay = 0, incomeMonth = 0, incomeAll = 0;
            for (Map<String, Object> c : st.capitals) {
                Object from = c.get("fromUserId");
                if (!me.get("id").equals(c.get("usersId")) || from == null || from.toString().isEmpty()) continue;
                double fee = Store.money(c, "totalFee");
                long t = ((Number) c.get("addTime")).longValue();
                if (t >= today) incomeDay += fee;
                if (t >= month) incomeMonth += fee;
                incomeAll += fee;
            }
            String code = (String) me.get("inviteCode");
            List<String> billImg = new ArrayList<>();
            billImg.add(s.url() + "/img/poster-" + code + ".png");
            return ok(row("inviteCode", code, "countDay", countDay, "countMonth", countMonth, "countAll", invited.size(),
                    "incomeDay", Store.money(incomeDay), "incomeMonth", Store.money(incomeMonth), "incomeAll", Store.money(incomeAll),
                    "billImg", billImg, "shareImgUrl", s.url() + "/img/share-logo.png",
                    "shareContentUrl", s.url() + "/share/invite?inviteCode=" + code));
        });

        s.route("/au/users/team/list", req -> {
            int level = req.getInt("level", 1);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> u : team(st, req.user(), level)) {
                rows.add(row("id", u.get("id"), "headimgurl", u.get("headimgurl"), "nickname", u.get("nickname"),
                        "mobile", u.get("mobile"), "createTime", u.get("createTime"), "level", level));
            }
            Collections.reverse(rows); // newest first
            return ok(StubServer.page(rows, req.getInt("page", 1), req.getInt("pageSize", 10)));
        });

        s.route("/share/invite", req -> {
            String html = "<html><head><meta charset=\"utf-8\"><title>侠客帮帮</title></head><body>"
                    + "<h3>侠客帮帮：用闲暇时间做任务赚钱</h3><p>下载 App 注册时填写邀请码 <b>"
                    + req.get("inviteCode").replaceAll("[^0-9A-Za-z]", "") + "</b></p></body></html>";
            return new StubServer.Raw(200, html.getBytes(StandardCharsets.UTF_8), "text/html;charset=utf-8");
        });
    }

    /** The members of the user's team on one level (1-3), in the order they registered. */
    static List<Map<String, Object>> team(Store st, Map<String, Object> me, int level) {
        Set<Object> parents = new HashSet<>();
        parents.add(me.get("id"));
        List<Map<String, Object>> members = new ArrayList<>();
        if (level > 3) return members;
        for (int i = 0; i < level; i++) {
            members = new ArrayList<>();
            for (Map<String, Object> u : st.users) {
                if (u.get("fromUserId") != null && parents.contains(u.get("fromUserId"))) members.add(u);
            }
            parents = new HashSet<>();
            for (Map<String, Object> u : members) parents.add(u.get("id"));
        }
        return members;
    }

    /** The first millisecond of this day (field DAY_OF_MONTH) or this month (field MONTH). */
    private static long startOf(int field) {
        Calendar c = Calendar.getInstance();
        if (field == Calendar.MONTH) c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
