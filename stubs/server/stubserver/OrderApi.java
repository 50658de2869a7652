package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The backend stand-in's routes for the worker's orders (give up, withdraw, appeal) and the publisher's review of deliveries. */
public class OrderApi {

    static void register(StubServer s) {
        Store st = s.store;

        // My receives, newest first, with their task's title and project.
        s.route("/au/task/receive/mylist", req -> {
            Object me = req.user().get("id");
            TaskApi.expire(st);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : st.receives) {
                if (!me.equals(r.get("drawUsersId")) || !statusMatches(r, req.get("recevieStatus"))) continue;
                Map<String, Object> out = out(st, r);
                Map<String, Object> task = Store.find(st.tasks, "id", r.get("taskId"));
                if (task != null) {
                    for (String k : new String[]{"title", "projectName", "taskTypeStr"}) out.put(k, task.get(k));
                    if (out.get("maxUnitPrice") == null) out.put("maxUnitPrice", task.get("maxUnitPrice"));
                }
                rows.add(0, out);
            }
            return ok(page(rows, req.getInt("page", 1), req.getInt("pageSize", 10)));
        });

        // Give up a receive that is still to be delivered: its place goes back to the task.
        s.route("/au/task/receive/cancel", req -> {
            Map<String, Object> r = mine(st, req);
            if (r == null) return fail(400, "接单不存在");
            if (status(r) != 10) return fail(400, "只能放弃待交付的接单");
            r.put("recevieStatus", 11);
            r.put("endTime", System.currentTimeMillis());
            changeSurplus(st, r, 1);
            return ok(null);
        });

        // Withdraw a delivery that is waiting for review: the receive is to be delivered again.
        s.route("/au/task/receive/sub/cancel", req -> {
            Map<String, Object> r = mine(st, req);
            if (r == null) return fail(400, "接单不存在");
            if (status(r) != 20) return fail(400, "只能撤回审核中的交付");
            r.put("recevieStatus", 10);
            r.put("subTime", null);
            r.put("auditEndTime", null);
            return ok(null);
        });

        // An appeal on one of my receives; one per receive, handled by the platform later.
        s.route("/au/task/receive/report/add", req -> {
            Map<String, Object> r = Store.find(st.receives, "id", req.get("taskReceiveId"));
            if (r == null || !req.user().get("id").equals(r.get("drawUsersId"))) return fail(400, "接单不存在");
            if (req.get("contents").trim().isEmpty()) return fail(400, "请输入申诉理由");
            if (r.get("reportInfo") != null) return fail(400, "该接单已申诉");
            long now = System.currentTimeMillis();
            r.put("reportInfo", Store.row("id", st.newId(), "contents", req.get("contents"), "failImgs", req.get("failImgs"),
                    "handleStatus", 0, "replyRemarks", "", "createTime", now, "updateTime", null));
            StubServer.log("appeal on receive " + r.get("id") + ": " + req.get("contents"));
            return ok(null);
        });

        // The receives of one of my tasks, with each taker's nickname and avatar.
        s.route("/au/task/receivepub/list", req -> {
            Map<String, Object> task = Store.find(st.tasks, "id", req.get("taskId"));
            if (task == null || !req.user().get("id").equals(task.get("usersId"))) return fail(400, "任务不存在");
            TaskApi.expire(st);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : st.receives) {
                if (task.get("id").equals(r.get("taskId")) && statusMatches(r, req.get("recevieStatus"))) rows.add(0, out(st, r));
            }
            return ok(page(rows, req.getInt("page", 1), req.getInt("pageSize", 10)));
        });

        s.route("/au/task/receivepub/info", req -> {
            Map<String, Object> r = ofMyTask(st, req, req.get("receiveId"));
            return r == null ? fail(400, "接单不存在") : ok(out(st, r));
        });

        // Review a delivery: 30 pays the taker the task's price, 40 refuses it and frees its place.
        s.route("/au/task/receivepub/audit", req -> {
            Map<String, Object> r = ofMyTask(st, req, req.get("id"));
            if (r == null) return fail(400, "接单不存在");
            if (status(r) != 20) return fail(400, "该交付不在审核中");
            int auditStatus = req.getInt("auditStatus", 0);
            if (auditStatus != 30 && auditStatus != 40) return fail(400, "审核状态错误");
            if (auditStatus == 40 && req.get("auditRemarks").trim().isEmpty()) return fail(400, "请输入拒绝理由");
            long now = System.currentTimeMillis();
            Map<String, Object> task = Store.find(st.tasks, "id", r.get("taskId"));
            r.put("recevieStatus", auditStatus);
            r.put("auditTime", now);
            r.put("auditInfo", Store.row("auditStatus", auditStatus, "auditRemarks", req.get("auditRemarks"),
                    "auditFailImgs", req.params.get("auditFailImgs"), "auditTime", now, "auditUsersId", req.user().get("id")));
            if (auditStatus == 30) {
                double price = Store.money(r.get("unitPrice") != null ? r : task, "unitPrice");
                st.addMoney(st.user(r.get("drawUsersId")), price, "1", "");
                r.put("alreadyUnitPrice", Store.money(price));
                int success = ((Number) task.get("taskSuccessCount")).intValue() + 1;
                task.put("taskSuccessCount", success);
                if (success >= ((Number) task.get("taskCount")).intValue()) task.put("taskStatus", 33);
            } else {
                changeSurplus(st, r, 1);
            }
            return ok(null);
        });
    }

    private static int status(Map<String, Object> r) {
        return ((Number) r.get("recevieStatus")).intValue();
    }

    /** "" is every status; 11 (given up) also covers 12 (timed out). */
    private static boolean statusMatches(Map<String, Object> r, String filter) {
        if (filter.isEmpty()) return true;
        int want = Integer.parseInt(filter);
        return status(r) == want || want == 11 && status(r) == 12;
    }

    /** The request's receiveId if it is a receive of the requesting user, else null. */
    private static Map<String, Object> mine(Store st, StubServer.Req req) {
        Map<String, Object> r = Store.find(st.receives, "id", req.get("receiveId"));
        return r != null && req.user().get("id").equals(r.get("drawUsersId")) ? r : null;
    }

    /** The receive with that id if it belongs to a task of the requesting user, else null. */
    private static Map<String, Object> ofMyTask(Store st, StubServer.Req req, String id) {
        Map<String, Object> r = Store.find(st.receives, "id", id);
        Map<String, Object> task = r == null ? null : Store.find(st.tasks, "id", r.get("taskId"));
        return task != null && req.user().get("id").equals(task.get("usersId")) ? r : null;
    }

    private static void changeSurplus(Store st, Map<String, Object> r, int by) {
        Map<String, Object> task = Store.find(st.tasks, "id", r.get("taskId"));
        if (task != null) task.put("taskSurplusCount", ((Number) task.get("taskSurplusCount")).intValue() + by);
    }

    /** A receive as the lists and the detail send it: with the taker's name and avatar and the status text. */
    private static Map<String, Object> out(Store st, Map<String, Object> r) {
        Map<String, Object> out = new LinkedHashMap<>(r);
        Map<String, Object> taker = st.user(r.get("drawUsersId"));
        out.put("nickname", taker == null ? "" : taker.get("nickname"));
        out.put("headimgurl", taker == null ? "" : taker.get("headimgurl"));
        String[][] names = {{"10", "待交付"}, {"11", "已放弃"}, {"12", "已超时"}, {"20", "待审核"}, {"30", "已通过"}, {"40", "未通过"}};
        for (String[] n : names) if (n[0].equals(String.valueOf(status(r)))) out.put("recevieStatusStr", n[1]);
        return out;
    }
}
