package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.row;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's routes for task types, the public task market, task detail, claims
 * (receives) and their submission. Public tasks are those in status 30. A claim is a receive in
 * status 10 until its deadline (then 12, timed out); submitting its answers moves it to 20.
 */
public class TaskApi {

    private static final long HOUR = 3600L * 1000;
    /** The task type shown while the app's channel is in review (MyConstant.appAuditTaskTypeId). */
    static final String AUDIT_TASK_TYPE_ID = "20210707174355002141634373";
    /** The tasks placed in each recommendation booth (boothType), in their order. */
    static final Map<String, List<String>> BOOTHS = new HashMap<>();

    static void register(StubServer s) {
        Store st = s.store;
        seed(st, s.url());

        s.route("/task/type/list", req -> ok(st.taskTypes));
        s.route("/task/type/info", req -> {
            Map<String, Object> type = Store.find(st.taskTypes, "id", req.get("taskTypeId"));
            return type == null ? fail(404, "任务类型不存在") : ok(type);
        });

        s.route("/taskinfo/applist", req -> {
            String typeId = req.get("taskTypeId"), sear = req.get("sear").trim();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : st.tasks) {
                if (num(t, "taskStatus") != 30) continue;
                if (!typeId.isEmpty() && !typeId.equals(t.get("taskTypeId"))) continue;
                if (!sear.isEmpty() && !(text(t, "title").contains(sear) || text(t, "projectName").contains(sear))) continue;
                rows.add(listRow(st, t));
            }
            rows.sort(order(req.get("orderType")));
            return ok(StubServer.page(rows, req.getInt("page", 1), req.getInt("pagesize", 10)));
        });

        s.route("/taskinfo/apptRecommendList", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : BOOTHS.getOrDefault(req.get("boothType"), Collections.emptyList())) {
                Map<String, Object> t = Store.find(st.tasks, "id", id);
                if (t != null && num(t, "taskStatus") == 30) rows.add(listRow(st, t));
            }
            return ok(rows);
        });

        s.route("/taskinfo/info", req -> {
            expire(st);
            Map<String, Object> t = Store.find(st.tasks, "id", req.get("taskId"));
            if (t == null) return fail(404, "任务不存在");
            Map<String, Object> out = listRow(st, t);
            List<Map<String, Object>> steps = new ArrayList<>(steps(t));
            steps.sort(Comparator.comparingInt(step -> num(step, "stepSort")));
            out.put("stepList", steps);
            Map<String, Object> live = req.user() == null ? null : liveReceive(st, t, req.user());
            out.put("isGetTask", live != null);
            // the app shows endTime - startTime as the time left, so startTime is the time of this reply
            out.put("receiveDTO", live == null ? null : row("id", live.get("id"),
                    "startTime", Math.min(System.currentTimeMillis(), time(live, "endTime")),
                    "endTime", live.get("endTime"), "recevieStatus", live.get("recevieStatus")));
            return ok(out);
        });

        s.route("/taskinfo/share/info", req -> {
            Map<String, Object> t = Store.find(st.tasks, "id", req.get("taskId"));
            if (t == null || num(t, "isShareRead") != 1) return fail(404, "分享任务不存在");
            Map<String, Object> mine = null;
            if (req.user() != null) {
                for (Map<String, Object> r : st.receives) {
                    if (r.get("taskId").equals(t.get("id")) && r.get("drawUsersId").equals(req.user().get("id"))) mine = r;
                }
            }
            return ok(row("id", t.get("id"), "title", t.get("title"),
                    "taskReceiveStatus", mine == null ? null : mine.get("recevieStatus"), "taskStatus", t.get("taskStatus"),
                    "contentHttpUrl", t.get("contentHttpUrl"), "contentImgUrl", t.get("contentImgUrl"),
                    "maxUnitPrice", t.get("maxUnitPrice"), "alreadyUnitPrice", mine == null ? "0" : mine.get("alreadyUnitPrice")));
        });

        s.route("/au/task/receive/add", req -> {
            expire(st);
            Map<String, Object> t = Store.find(st.tasks, "id", req.get("taskId"));
            String refused = refuseClaim(st, t, req.user());
            if (refused != null) return fail(400, refused);
            return ok(row("id", claim(st, t, req.user()).get("id")));
        });

        s.route("/au/task/receive/share/add", req -> {
            expire(st);
            Map<String, Object> t = Store.find(st.tasks, "id", req.get("taskId"));
            if (t != null && num(t, "isShareRead") != 1) return fail(400, "该任务不是分享任务");
            Map<String, Object> r = t == null ? null : liveReceive(st, t, req.user());
            if (r == null) {
                String refused = refuseClaim(st, t, req.user());
                if (refused != null) return fail(400, refused);
                r = claim(st, t, req.user());
            }
            return ok(row("id", r.get("id"), "taskId", t.get("id")));
        });

        s.route("/au/task/receive/sub", req -> {
            expire(st);
            Map<String, Object> me = req.user();
            Map<String, Object> r = Store.find(st.receives, "id", req.get("receiveId"));
            if (r == null || !r.get("drawUsersId").equals(me.get("id"))) return fail(404, "接单记录不存在");
            if (num(r, "recevieStatus") == 12) return fail(400, "已超过交付时间，接单已失效");
            if (num(r, "recevieStatus") != 10) return fail(400, "当前状态不能提交");
            Map<String, Object> t = Store.find(st.tasks, "id", r.get("taskId"));
            List<Map<String, String>> answers;
            try {
                answers = new Gson().fromJson(req.get("stepJsonArray"), new TypeToken<List<Map<String, String>>>() {
                }.getType());
            } catch (RuntimeException e) {
                return fail(400, "提交内容格式错误");
            }
            Map<String, String> byStep = new HashMap<>();
            if (answers != null) {
                for (Map<String, String> a : answers) byStep.put(a.get("taskStepId"), a.get("taskStepContent"));
            }
            List<Map<String, Object>> subList = new ArrayList<>();
            List<Map<String, Object>> steps = new ArrayList<>(steps(t));
            steps.sort(Comparator.comparingInt(step -> num(step, "stepSort")));
            for (int i = 0; i < steps.size(); i++) {
                Map<String, Object> step = steps.get(i);
                if (num(step, "stepType") < 200) continue;
                String content = byStep.get(String.valueOf(step.get("id")));
                if (content == null || content.trim().isEmpty()) return fail(400, "请完成第" + (i + 1) + "步后再提交");
                subList.add(row("id", st.newId(), "taskId", t.get("id"), "taskReceiveId", r.get("id"),
                        "taskStepId", step.get("id"), "taskStepContent", content, "stepType", num(step, "stepType"),
                        "drawUsersId", r.get("drawUsersId"), "pubUsersId", r.get("pubUsersId")));
            }
            long now = System.currentTimeMillis();
            r.put("subList", subList);
            r.put("recevieStatus", 20);
            r.put("subTime", now);
            r.put("auditEndTime", now + num(t, "receiveAuditCycle") * HOUR);
            StubServer.log("receive " + r.get("id") + " delivered with " + subList.size() + " answers");
            return ok(row("id", r.get("id")));
        });
    }

    /** Why the user may not claim the task, or null when they may. */
    private static String refuseClaim(Store st, Map<String, Object> t, Map<String, Object> me) {
        if (t == null) return "任务不存在";
        if (t.get("usersId").equals(me.get("id"))) return "不能领取自己发布的任务";
        if (num(t, "taskStatus") != 30) return "任务不在派单中，不能领取";
        if (liveReceive(st, t, me) != null) return "您已领取了该任务，请勿重复领取";
        // timeInterval: 0 no gap, 1 once only, N hours between two claims of the same user
        int interval = num(t, "timeInterval");
        Map<String, Object> last = null;
        for (Map<String, Object> r : st.receives) {
            if (r.get("taskId").equals(t.get("id")) && r.get("drawUsersId").equals(me.get("id"))) last = r;
        }
        if (last != null && interval == 1) return "该任务每人只能领取一次";
        if (last != null && interval > 1 && time(last, "startTime") + interval * HOUR > System.currentTimeMillis()) {
            return "该任务需间隔" + interval + "小时才能再次领取";
        }
        if (num(t, "taskSurplusCount") <= 0) return "任务已被领完";
        return null;
    }

    /** A new receive in status 10 for the user, due within the task's delivery cycle. */
    private static Map<String, Object> claim(Store st, Map<String, Object> t, Map<String, Object> me) {
        long now = System.currentTimeMillis();
        Map<String, Object> r = row("id", st.newId(), "taskId", t.get("id"), "pubUsersId", t.get("usersId"),
                "drawUsersId", me.get("id"), "recevieStatus", 10, "startTime", now,
                "endTime", now + num(t, "receiveDeliverCycle") * HOUR, "subTime", null, "auditTime", null, "auditEndTime", null,
                "unitPrice", t.get("unitPrice"), "alreadyUnitPrice", "0", "maxUnitPrice", t.get("maxUnitPrice"),
                "readCount", 0L, "isShareRead", num(t, "isShareRead"), "subList", new ArrayList<>(),
                "auditInfo", null, "reportInfo", null);
        st.receives.add(r);
        t.put("taskSurplusCount", num(t, "taskSurplusCount") - 1);
        StubServer.log("task " + t.get("id") + " claimed by " + me.get("mobile") + " (receive " + r.get("id") + ")");
        return r;
    }

    /** The user's receive of the task that is still doing (10) or delivered (20), or null. */
    private static Map<String, Object> liveReceive(Store st, Map<String, Object> t, Map<String, Object> me) {
        for (Map<String, Object> r : st.receives) {
            int status = num(r, "recevieStatus");
            if (r.get("taskId").equals(t.get("id")) && r.get("drawUsersId").equals(me.get("id")) && (status == 10 || status == 20)) {
                return r;
            }
        }
        return null;
    }

    /** Receives still doing (10) past their deadline time out (12) and give their place back. */
    static void expire(Store st) {
        long now = System.currentTimeMillis();
        for (Map<String, Object> r : st.receives) {
            if (num(r, "recevieStatus") == 10 && r.get("endTime") != null && time(r, "endTime") < now) {
                r.put("recevieStatus", 12);
                Map<String, Object> t = Store.find(st.tasks, "id", r.get("taskId"));
                if (t != null) t.put("taskSurplusCount", num(t, "taskSurplusCount") + 1);
            }
        }
    }

    /** The task as a market row: its fields without the steps, with its owner's nickname and avatar. */
    private static Map<String, Object> listRow(Store st, Map<String, Object> t) {
        Map<String, Object> out = new LinkedHashMap<>(t);
        out.remove("stepList");
        Map<String, Object> owner = st.user(t.get("usersId"));
        out.put("nickname", owner == null ? "" : owner.get("nickname"));
        out.put("headimgurl", owner == null ? "" : owner.get("headimgurl"));
        out.put("shareContentUrl", text(t, "contentHttpUrl").isEmpty() ? "http://wap.company.example/task?id=" + t.get("id") : t.get("contentHttpUrl"));
        return out;
    }

    /**
     * orderType: "" newest first (综合); 10/11 newest/oldest; 20/21 most/fewest done; 30/31 highest/
     * lowest price; 40/41 shortest/longest review cycle.
     */
    private static Comparator<Map<String, Object>> order(String orderType) {
        Comparator<Map<String, Object>> newest = Comparator.comparingLong(t -> -time(t, "createTime"));
        switch (orderType) {
            case "11": return newest.reversed();
            case "20": return Comparator.comparingInt((Map<String, Object> t) -> -num(t, "taskSuccessCount"));
            case "21": return Comparator.comparingInt(t -> num(t, "taskSuccessCount"));
            case "30": return Comparator.comparingDouble((Map<String, Object> t) -> -Store.money(t, "unitPrice"));
            case "31": return Comparator.comparingDouble(t -> Store.money(t, "unitPrice"));
            case "40": return Comparator.comparingInt(t -> num(t, "receiveAuditCycle"));
            case "41": return Comparator.comparingInt((Map<String, Object> t) -> -num(t, "receiveAuditCycle"));
            default: return newest;
        }
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> steps(Map<String, Object> t) {
        Object steps = t.get("stepList");
        return steps == null ? Collections.emptyList() : (List<Map<String, Object>>) steps;
    }

    /** An int field stored as a number or as text; 0 when absent. */
    static int num(Map<String, Object> row, String key) {
        Object v = row.get(key);
        if (v instanceof Number) return ((Number) v).intValue();
        return v == null || v.toString().trim().isEmpty() ? 0 : (int) Double.parseDouble(v.toString().trim());
    }

    /** A time (ms) stored as a number or as text; 0 when absent. */
    static long time(Map<String, Object> row, String key) {
        Object v = row.get(key);
        if (v instanceof Number) return ((Number) v).longValue();
        return v == null || v.toString().trim().isEmpty() ? 0 : Long.parseLong(v.toString().trim());
    }

    static String text(Map<String, Object> row, String key) {
        Object v = row.get(key);
        return v == null ? "" : v.toString();
    }

    private static void seed(Store st, String url) {
        // task types: id, name, describes, isShareRead, minUnitPrice, minTaskCount, default steps (type:description)
        Object[][] types = {
                {st.newId(), "下载注册", "下载指定App并注册账号", 0, "1", "10",
                        new String[]{"100:扫描二维码下载App", "101:打开App按图示完成注册", "200:上传注册成功的截图", "201:填写注册使用的手机号"}},
                {st.newId(), "关注点赞", "关注公众号或账号并点赞", 0, "1", "20",
                        new String[]{"102:复制链接在浏览器打开", "103:复制文字搜索并关注", "200:上传关注成功的截图"}},
                {st.newId(), "问卷调查", "按要求填写一份问卷", 0, "2", "5",
                        new String[]{"102:打开问卷链接", "104:参照图示填写问卷", "201:填写问卷提交后的编号"}},
                {AUDIT_TASK_TYPE_ID, "分享文章", "分享文章给好友，按阅读量获得赏金", 1, "1", "10", new String[0]},
        };
        for (Object[] ty : types) {
            List<Map<String, Object>> defaultStep = new ArrayList<>();
            String[] steps = (String[]) ty[6];
            for (int i = 0; i < steps.length; i++) {
                int stepType = Integer.parseInt(steps[i].substring(0, 3));
                defaultStep.add(row("id", st.newId(), "taskTypeId", ty[0], "stepSort", i + 1, "stepType", stepType,
                        "defHit", steps[i].substring(4), "stepContent", "", "waitPerfect", true,
                        "stepDescribes", steps[i].substring(4), "stepClassify", stepType >= 200 ? 200 : 100));
            }
            st.taskTypes.add(row("id", ty[0], "name", ty[1], "describes", ty[2],
                    "icoUrl", url + "/img/type-" + st.taskTypes.size() + ".png", "minUnitPrice", ty[4], "minTaskCount", ty[5],
                    "isShareRead", ty[3], "defaultStep", defaultStep));
        }

        Map<String, Object> publisher = st.userByMobile(Store.PUBLISHER_MOBILE);
        long now = System.currentTimeMillis();
        // type index, title, project, unitPrice (whole, as the app shows money), taskCount, surplus, done, deliver h, audit h, timeInterval, status, steps
        Object[][] tasks = {
                {0, "下载侠客App注册领红包", "侠客App", "3", 50, 46, 4, 24, 24, 1, 30,
                        new String[]{"100:扫码下载App|qr-app", "101:打开App用手机号注册|guide-register", "103:注册时填写邀请码|XK2021", "200:上传注册成功页面截图|example-register", "201:注册手机号"}},
                {1, "关注公众号并点赞最新文章", "侠客公众号", "2", 100, 80, 20, 2, 12, 0, 30,
                        new String[]{"102:复制链接到浏览器打开|" + url + "/page/1000002", "103:复制公众号名称搜索关注|侠客帮帮", "200:上传关注并点赞后的截图|example-follow"}},
                {2, "填写一份用户调查问卷", "问卷星", "5", 20, 20, 0, 24, 48, 0, 30,
                        new String[]{"102:打开问卷链接|" + url + "/page/1000005", "104:参照图示填写问卷|survey-1,survey-2,survey-3", "201:问卷提交后的编号"}},
                {0, "体验小程序并截图", "侠客小程序", "2", 30, 5, 25, 6, 6, 0, 30,
                        new String[]{"100:扫码打开小程序|qr-mini", "200:上传小程序首页截图|example-mini"}},
                {1, "浏览商品页面30秒", "侠客商城", "1", 200, 150, 50, 1, 24, 24, 30,
                        new String[]{"102:打开商品页面浏览30秒|" + url + "/page/1000005", "201:页面底部的商品编号"}},
                {3, "分享文章赚阅读赏金", "侠客头条", "1", 100, 90, 10, 48, 24, 1, 30, new String[0]},
                {2, "暂停中的问卷任务", "问卷星", "3", 10, 10, 0, 24, 24, 0, 31,
                        new String[]{"201:问卷提交后的编号"}},
        };
        List<String> booth = new ArrayList<>();
        for (int n = 0; n < tasks.length; n++) {
            Object[] d = tasks[n];
            Map<String, Object> type = st.taskTypes.get((Integer) d[0]);
            String id = st.newId();
            boolean share = ((Integer) type.get("isShareRead")) == 1;
            List<Map<String, Object>> stepList = new ArrayList<>();
            String[] steps = (String[]) d[11];
            for (int i = 0; i < steps.length; i++) {
                int stepType = Integer.parseInt(steps[i].substring(0, 3));
                String[] parts = steps[i].substring(4).split("\\|", 2);
                String content = parts.length < 2 ? parts[0] : parts[1];
                if (stepType == 100 || stepType == 101 || stepType == 104 || stepType == 200) {
                    List<String> urls = new ArrayList<>();
                    for (String name : content.split(",")) urls.add(url + "/img/" + name + ".png");
                    content = String.join(",", urls);
                }
                stepList.add(row("id", st.newId(), "taskId", id, "stepType", stepType, "stepClassify", stepType >= 200 ? 200 : 100,
                        "stepSort", i + 1, "stepContent", content, "stepDescribes", parts[0]));
            }
            long created = now - (n + 1) * HOUR;
            String unitPrice = (String) d[3];
            String maxUnitPrice = share ? "5" : unitPrice;
            st.tasks.add(row("id", id, "usersId", publisher.get("id"), "taskTypeId", type.get("id"), "taskTypeStr", type.get("name"),
                    "title", d[1], "projectName", d[2], "describes", "请按步骤完成任务并如实提交，审核通过后赏金自动到账。",
                    "unitPrice", unitPrice, "maxUnitPrice", maxUnitPrice, "taskCount", d[4], "taskSurplusCount", d[5],
                    "taskSuccessCount", d[6], "taskStatus", d[10], "receiveDeliverCycle", d[7], "receiveAuditCycle", d[8],
                    "timeInterval", d[9], "limitClient", 0, "isOrientation", 1, "areaCodeList", "100000", "areaCodeListStr", "全国",
                    "startTime", created, "endTime", created + 30 * 24 * HOUR, "endTimeHouse", 720,
                    "contentImgUrl", share ? url + "/img/article.png" : "", "contentHttpUrl", share ? url + "/page/1000005" : "",
                    "isShareRead", share ? 1 : 0, "auditStatusRemarks", "",
                    "payAdvancePrice", Store.money(Double.parseDouble(share ? maxUnitPrice : unitPrice) * ((Integer) d[4])),
                    "createTime", created, "updateTime", created, "stepList", stepList));
            if (Arrays.asList(0, 1, 3, 5).contains(n)) booth.add(id);
        }
        BOOTHS.put("10", booth);
    }
}
