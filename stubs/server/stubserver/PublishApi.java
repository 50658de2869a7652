/*
 * Registers the publisher's task routes on a StubServer, all reading and changing the task and
 * user rows held in its Store. Saving a task first parses the step JSON through steps and checks
 * the form through refuse. It then writes a new status-10 row, or rewrites an existing 10, 21 or
 * 22 one; a 21 or 22 task goes straight back to review at its old price and count. Paying takes
 * payAdvancePrice from the balance through Store.addMoney and hands the same task map to review,
 * which moves it from 20 to 30 either at once or later on the single daemon reviewer thread, so
 * that map is also changed off the request thread. The list, detail and status routes first call
 * expire, which turns an overdue 30 or 31 into 32 only when a request looks at it, and ending a
 * task with 34 refunds its surplus places at the task's price. register seeds a refused demo task
 * first, so the Store must already hold the demo user and at least one task type.
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.row;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The backend stand-in's routes for publishing tasks, paying for them from the balance, the
 * publisher's list and status changes. A new task is 10 (unpaid); paying moves it to 20 (in
 * review). With no review console here, the stand-in reviews a paid task itself after
 * {@link #reviewDelayMs} and approves it (30, public).
 */
public class PublishApi {

    private static final long HOUR = 3600L * 1000;
    /** How long a paid task waits in review (20) before the stand-in approves it (30); 0 approves at once. */
    public static volatile long reviewDelayMs = 60_000;
    private static final ScheduledExecutorService REVIEWER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-reviewer");
        t.setDaemon(true);
        return t;
    });
    static final String[] STATUS_NAMES = {"10", "待付款", "20", "审核中", "21", "未通过", "22", "未通过",
            "30", "派单中", "31", "已暂停", "32", "已到期", "33", "已完成", "34", "已结束"};

    static void register(StubServer s) {
        Store st = s.store;
        seed(st, s.url());

        // New task (empty id), edit of my task, or a copy (the app sends the copy with an empty id).
        s.route("/au/taskinfo/add", req -> {
            Map<String, Object> me = req.user();
            Map<String, Object> task = null;
            if (!req.get("id").isEmpty()) {
                task = mine(st, me, req.get("id"));
                if (task == null) return fail(404, "悬赏不存在");
                if (!isIn(task, 10, 21, 22)) return fail(400, "当前状态的悬赏不能编辑");
            }
            Map<String, Object> type = Store.find(st.taskTypes, "id", req.get("taskTypeId"));
            if (type == null) return fail(400, "请选择任务类型");
            boolean share = TaskApi.num(type, "isShareRead") == 1;
            // an edit of a refused or withdrawn task keeps what was paid: price and count stay
            boolean paid = task != null && isIn(task, 21, 22);
            String unitPrice = paid ? TaskApi.text(task, "unitPrice") : req.get("unitPrice").trim();
            String maxUnitPrice = paid ? TaskApi.text(task, "maxUnitPrice") : req.get("maxUnitPrice").trim();
            String count = paid ? TaskApi.text(task, "taskCount") : req.get("taskCount").trim();
            List<Map<String, Object>> steps;
            try {
                steps = steps(req.get("taskStepJsonArray"));
            } catch (RuntimeException e) {
                return fail(400, "任务步骤格式错误");
            }
            String refused = refuse(req, type, share, unitPrice, maxUnitPrice, count, steps);
            if (refused != null) return fail(400, refused);

            long now = System.currentTimeMillis();
            if (task == null) {
                task = row("id", st.newId(), "usersId", me.get("id"), "taskStatus", 10, "taskSuccessCount", 0,
                        "auditStatusRemarks", "", "createTime", now);
                st.tasks.add(0, task);
            }
            int taskCount = (int) Double.parseDouble(count);
            long start = longOr(req.get("startTime"), now);
            String price = share ? maxUnitPrice : unitPrice;
            task.put("taskTypeId", type.get("id"));
            task.put("taskTypeStr", type.get("name"));
            task.put("title", req.get("title"));
            task.put("projectName", req.get("projectName"));
            task.put("describes", req.get("describes"));
            task.put("unitPrice", Store.money(Double.parseDouble(unitPrice)));
            task.put("maxUnitPrice", share ? Store.money(Double.parseDouble(maxUnitPrice)) : task.get("unitPrice"));
            task.put("taskCount", taskCount);
            task.put("taskSurplusCount", taskCount);
            task.put("receiveDeliverCycle", req.getInt("receiveDeliverCycle", 0));
            task.put("receiveAuditCycle", req.getInt("receiveAuditCycle", 0));
            task.put("timeInterval", req.getInt("timeInterval", 0));
            task.put("limitClient", req.getInt("limitClient", 0));
            task.put("isOrientation", req.getInt("isOrientation", 1));
            String area = req.get("areaCodeList").isEmpty() ? "100000" : req.get("areaCodeList");
            task.put("areaCodeList", area);
            task.put("areaCodeListStr", areaName(area));
            task.put("startTime", start);
            task.put("endTimeHouse", req.getInt("endTimeHouse", 0));
            task.put("endTime", start + req.getInt("endTimeHouse", 0) * HOUR);
            task.put("contentHttpUrl", share ? req.get("contentHttpUrl") : "");
            task.put("contentImgUrl", share ? req.get("contentImgUrl") : "");
            task.put("isShareRead", share ? 1 : 0);
            task.put("payAdvancePrice", Store.money(Double.parseDouble(price) * taskCount));
            task.put("updateTime", now);
            List<Map<String, Object>> stepList = new ArrayList<>();
            for (int i = 0; i < steps.size(); i++) {
                Map<String, Object> step = steps.get(i);
                int stepType = TaskApi.num(step, "stepType");
                stepList.add(row("id", st.newId(), "taskId", task.get("id"), "stepType", stepType,
                        "stepClassify", stepType >= 200 ? 200 : 100, "stepSort", i + 1,
                        "stepContent", TaskApi.text(step, "stepContent"), "stepDescribes", TaskApi.text(step, "stepDescribes")));
            }
            task.put("stepList", stepList);
            if (paid) {
                task.put("taskStatus", 20);
                task.put("auditStatusRemarks", "");
                review(task);
            }
            StubServer.log("task " + task.get("id") + " saved by " + me.get("mobile") + ", status " + task.get("taskStatus"));
            return ok(row("id", task.get("id"), "taskStatus", task.get("taskStatus")));
        });

        // My task for the form: its fields and steps.
        s.route("/au/taskinfo/info", req -> {
            Map<String, Object> task = mine(st, req.user(), req.get("taskId"));
            if (task == null) return fail(404, "悬赏不存在");
            expire(task);
            Map<String, Object> out = new LinkedHashMap<>(task);
            List<Map<String, Object>> steps = new ArrayList<>(TaskApi.steps(task));
            steps.sort(Comparator.comparingInt(step -> TaskApi.num(step, "stepSort")));
            out.put("stepList", steps);
            return ok(out);
        });

        s.route("/au/taskinfo/pay/Info", req -> {
            Map<String, Object> task = mine(st, req.user(), req.get("id"));
            if (task == null) return fail(404, "悬赏不存在");
            return ok(row("id", task.get("id"), "title", task.get("title"),
                    "accountBalanceFee", Store.money(Store.money(req.user(), "balance")),
                    "payAdvancePrice", task.get("payAdvancePrice")));
        });

        // Pay the bounty from the balance: the money leaves it and the task goes to review.
        s.route("/au/pay/task/pay", req -> {
            Map<String, Object> me = req.user();
            Map<String, Object> task = mine(st, me, req.get("taskId"));
            if (task == null) return fail(404, "悬赏不存在");
            if (!isIn(task, 10)) return fail(400, "该悬赏不是待付款状态");
            double amount = Store.money(task, "payAdvancePrice");
            if (Store.money(me, "balance") < amount) return fail(-20103, "账户余额不足");
            st.addMoney(me, -amount, "2", "");
            task.put("taskStatus", 20);
            task.put("updateTime", System.currentTimeMillis());
            StubServer.log("task " + task.get("id") + " paid " + Store.money(amount) + " by " + me.get("mobile"));
            review(task);
            return ok(null);
        });

        // My tasks of one status ("" all; 21 takes 22 too, both shown as 未通过), newest first.
        s.route("/au/taskinfo/mylist", req -> {
            String status = req.get("taskStatus");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> task : st.tasks) {
                if (!task.get("usersId").equals(req.user().get("id"))) continue;
                expire(task);
                String now = TaskApi.text(task, "taskStatus");
                if (!status.isEmpty() && !status.equals(now) && !("21".equals(status) && "22".equals(now))) continue;
                rows.add(listRow(st, task));
            }
            rows.sort(Comparator.comparingLong(r -> -((Number) r.get("createTime")).longValue()));
            return ok(StubServer.page(rows, req.getInt("page", 1), req.getInt("pageSize", 10)));
        });

        // 20 -> 22 cancel review; 30 -> 31 pause; 31 -> 30 resume; 21/22/30/31/32 -> 34 end, refunding the rest.
        s.route("/au/taskinfo/status", req -> {
            Map<String, Object> me = req.user();
            Map<String, Object> task = mine(st, me, req.get("id"));
            if (task == null) return fail(404, "悬赏不存在");
            expire(task);
            int to = req.getInt("auditStatus", 0);
            boolean allowed = to == 22 ? isIn(task, 20) : to == 31 ? isIn(task, 30) : to == 30 ? isIn(task, 31)
                    : to == 34 && isIn(task, 21, 22, 30, 31, 32);
            if (!allowed) return fail(400, "当前状态不能" + (to == 34 ? "结束" : "进行此操作"));
            if (to == 34) {
                String price = TaskApi.num(task, "isShareRead") == 1 ? "maxUnitPrice" : "unitPrice";
                double rest = Store.money(task, price) * TaskApi.num(task, "taskSurplusCount");
                if (rest > 0) st.addMoney(me, rest, "3", "");
                task.put("taskSurplusCount", 0);
                StubServer.log("task " + task.get("id") + " ended, refunded " + Store.money(rest));
            }
            task.put("taskStatus", to);
            task.put("updateTime", System.currentTimeMillis());
            return ok(row("id", task.get("id"), "taskStatus", to));
        });
    }

    /** Why the task may not be saved, or null: the type's minimums, the share fields, a collect step. */
    private static String refuse(StubServer.Req req, Map<String, Object> type, boolean share, String unitPrice,
                                 String maxUnitPrice, String count, List<Map<String, Object>> steps) {
        if (req.get("title").trim().isEmpty()) return "请输入悬赏标题";
        double price, max = 0;
        int taskCount;
        try {
            price = Double.parseDouble(unitPrice);
            taskCount = Integer.parseInt(count);
            if (share) max = Double.parseDouble(maxUnitPrice);
        } catch (NumberFormatException e) {
            return "悬赏价格或数量输入有误";
        }
        if (price < Store.money(type, "minUnitPrice")) return "悬赏单价不能低于" + type.get("minUnitPrice") + "纹银";
        if (taskCount < TaskApi.num(type, "minTaskCount")) return "悬赏数量不能少于" + type.get("minTaskCount") + "个";
        if (req.getInt("endTimeHouse", 0) <= 0) return "请输入到期时间";
        if (share) {
            if (req.get("contentHttpUrl").trim().isEmpty()) return "请输入文章链接地址";
            if (req.get("contentImgUrl").trim().isEmpty()) return "请上传文章展示图片";
            if (max < price) return "您输入的最高可得金额有误，请重新填写";
            return null;
        }
        for (Map<String, Object> step : steps) {
            if (TaskApi.num(step, "stepType") >= 200) return null;
        }
        return "请至少添加一个收集类任务步骤";
    }

    /** The steps the app sends: a JSON list of {stepType, stepDescribes, stepContent, ...}. */
    private static List<Map<String, Object>> steps(String json) {
        List<Map<String, Object>> steps = json.isEmpty() ? null
                : new Gson().fromJson(json, new TypeToken<List<Map<String, Object>>>() {
        }.getType());
        return steps == null ? new ArrayList<>() : steps;
    }

    /** After reviewDelayMs, a task still in review (20) is approved (30). */
    static void review(Map<String, Object> task) {
        Runnable approve = () -> {
            if (TaskApi.num(task, "taskStatus") == 20) {
                task.put("taskStatus", 30);
                task.put("updateTime", System.currentTimeMillis());
                StubServer.log("task " + task.get("id") + " approved");
            }
        };
        if (reviewDelayMs <= 0) {
            approve.run();
        } else {
            REVIEWER.schedule(approve, reviewDelayMs, TimeUnit.MILLISECONDS);
        }
    }

    /** A public or paused task past its end time has expired (32). */
    private static void expire(Map<String, Object> task) {
        Object end = task.get("endTime");
        if (isIn(task, 30, 31) && end instanceof Number && ((Number) end).longValue() < System.currentTimeMillis()) {
            task.put("taskStatus", 32);
        }
    }

    /** The task as a row of my list: its fields and the counts of its receives. */
    private static Map<String, Object> listRow(Store st, Map<String, Object> task) {
        Map<String, Object> out = new LinkedHashMap<>(task);
        out.remove("stepList");
        int doing = 0, inReview = 0, refused = 0;
        for (Map<String, Object> r : st.receives) {
            if (!task.get("id").equals(r.get("taskId"))) continue;
            int status = TaskApi.num(r, "recevieStatus");
            if (status == 10) doing++;
            if (status == 20) inReview++;
            if (status == 40) refused++;
        }
        out.put("taskTypeIdStr", task.get("taskTypeStr"));
        out.put("receiveSubCount", doing);
        out.put("auditIngCount", inReview);
        out.put("auditFailCount", refused);
        String status = TaskApi.text(task, "taskStatus");
        for (int i = 0; i < STATUS_NAMES.length; i += 2) {
            if (STATUS_NAMES[i].equals(status)) out.put("taskStatusStr", STATUS_NAMES[i + 1]);
        }
        return out;
    }

    /** "省-市-区" of an area code from the region list; 100000 is the whole country. */
    static String areaName(String code) {
        String name = "100000".equals(code) ? "全国" : FileApi.areaName(code);
        return name == null ? code : name;
    }

    /** The user's own task of that id, or null. */
    private static Map<String, Object> mine(Store st, Map<String, Object> me, String id) {
        Map<String, Object> task = Store.find(st.tasks, "id", id);
        return task != null && task.get("usersId").equals(me.get("id")) ? task : null;
    }

    private static boolean isIn(Map<String, Object> task, int... statuses) {
        int now = TaskApi.num(task, "taskStatus");
        for (int status : statuses) if (status == now) return true;
        return false;
    }

    private static long longOr(String s, long def) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** One of the demo user's tasks, refused in review (21) with its remark, so 未通过 has a row. */
    private static void seed(Store st, String url) {
        Map<String, Object> demo = st.userByMobile(Store.DEMO_MOBILE);
        Map<String, Object> type = st.taskTypes.get(0);
        long created = System.currentTimeMillis() - 2 * HOUR;
        String id = st.newId();
        List<Map<String, Object>> stepList = new ArrayList<>();
        stepList.add(row("id", st.newId(), "taskId", id, "stepType", 102, "stepClassify", 100, "stepSort", 1,
                "stepContent", "http://wap.company.example/app", "stepDescribes", "复制链接到浏览器下载App"));
        stepList.add(row("id", st.newId(), "taskId", id, "stepType", 200, "stepClassify", 200, "stepSort", 2,
                "stepContent", url + "/img/example-register.png", "stepDescribes", "上传注册成功的截图"));
        st.tasks.add(row("id", id, "usersId", demo.get("id"), "taskTypeId", type.get("id"), "taskTypeStr", type.get("name"),
                "title", "下载App注册送好礼", "projectName", "好礼App", "describes", "下载App并注册", "unitPrice", "2",
                "maxUnitPrice", "2", "taskCount", 10, "taskSurplusCount", 10, "taskSuccessCount", 0, "taskStatus", 21,
                "receiveDeliverCycle", 24, "receiveAuditCycle", 24, "timeInterval", 1, "limitClient", 0, "isOrientation", 1,
                "areaCodeList", "100000", "areaCodeListStr", "全国", "startTime", created, "endTime", created + 72 * HOUR,
                "endTimeHouse", 72, "contentImgUrl", "", "contentHttpUrl", "", "isShareRead", 0,
                "auditStatusRemarks", "悬赏描述过于简单，请写明注册要求后重新提交", "payAdvancePrice", "20",
                "createTime", created, "updateTime", created, "stepList", stepList));
    }
}
