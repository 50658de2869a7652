/*
 * Every route reads or changes the logged-in user's row from req.user(). /au/users/my first runs
 * TaskApi.expire, then sums the user's capitals of business type 1 as profit and type 5 as
 * recharge. It adds up the team over levels 1 to 3 and counts receives and tasks by status through
 * count, which compares ids and statuses as strings, so taskAuditFail counts both 21 and 22. The
 * profile update checks the nickname, a sex of 1 or 2, the area code and a strict yyyy-M-d
 * birthday before it writes anything. bind names the account with a prefix plus the code's last
 * four characters.
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.row;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

/** The backend stand-in's routes for the My tab dashboard, settings, profile, real-name verification, Alipay and WeChat binding. */
public class MyApi {

    /** The fields of /au/users/auth that must be filled (the end date unless the ID is long-term). */
    private static final String[] AUTH_FIELDS = {"merchantType", "principalCertType", "principalPerson",
            "principalIdCardStartDate", "principalIdCardEndDate", "principalIdCardNo",
            "principalIdCardPortraitPhoto", "principalIdCardNationalEmblemPhoto", "principalIdCardLongTerm"};

    static void register(StubServer s) {
        Store st = s.store;

        s.route("/au/users/my", req -> {
            TaskApi.expire(st);
            Map<String, Object> me = req.user();
            Object id = me.get("id");
            double profit = 0, recharge = 0;
            for (Map<String, Object> c : st.capitals) {
                if (!id.equals(c.get("usersId"))) continue;
                if ("1".equals(c.get("businessTypesId"))) profit += Store.money(c, "totalFee");
                if ("5".equals(c.get("businessTypesId"))) recharge += Store.money(c, "totalFee");
            }
            int team = 0;
            for (int level = 1; level <= 3; level++) team += InviteApi.team(st, me, level).size();
            return ok(row("id", id, "nickname", me.get("nickname"), "headimgurl", me.get("headimgurl"),
                    "authStatus", me.get("authStatus"), "profitFee", Store.money(profit), "rechargeFee", Store.money(recharge),
                    "teamPeopleNumber", team,
                    "receiveWaitSub", count(st.receives, "drawUsersId", id, "recevieStatus", "10"),
                    "receiveAuditIng", count(st.receives, "drawUsersId", id, "recevieStatus", "20"),
                    "receiveAuditPass", count(st.receives, "drawUsersId", id, "recevieStatus", "30"),
                    "receiveAuditFail", count(st.receives, "drawUsersId", id, "recevieStatus", "40"),
                    "taskWaitPay", count(st.tasks, "usersId", id, "taskStatus", "10"),
                    "taskAuditIng", count(st.tasks, "usersId", id, "taskStatus", "20"),
                    "taskAuditPass", String.valueOf(count(st.tasks, "usersId", id, "taskStatus", "30")),
                    "taskAuditFail", count(st.tasks, "usersId", id, "taskStatus", "21", "22")));
        });

        s.route("/au/users/myset", req -> {
            Map<String, Object> me = req.user();
            Map<String, Object> info = row();
            for (String key : new String[]{"mobile", "nickname", "headimgurl", "areaCode", "areaCodeStr", "birthDay", "sex",
                    "authStatus", "isInfoCustom", "authWeixin", "weixinNickname", "authAlipay", "alipayNickname"}) {
                info.put(key, me.get(key));
            }
            return ok(info);
        });

        s.route("/au/users/upd/info", req -> {
            Map<String, Object> me = req.user();
            if (req.get("nickname").trim().isEmpty()) return fail(400, "请输入昵称");
            String sex = req.get("sex");
            if (!sex.isEmpty() && !sex.equals("1") && !sex.equals("2")) return fail(400, "性别只能是男或女");
            String areaCodeStr = req.get("areaCode").isEmpty() ? "" : FileApi.areaName(req.get("areaCode"));
            if (areaCodeStr == null) return fail(400, "地区不存在");
            String birthDay = "";
            if (!req.get("birthDay").isEmpty()) {
                SimpleDateFormat in = new SimpleDateFormat("yyyy-M-d");
                in.setLenient(false);
                try {
                    birthDay = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(in.parse(req.get("birthDay")));
                } catch (ParseException e) {
                    return fail(400, "生日格式不对");
                }
            }
            me.put("nickname", req.get("nickname").trim());
            if (req.params.containsKey("headimgurl")) me.put("headimgurl", req.get("headimgurl"));
            me.put("areaCode", req.get("areaCode"));
            me.put("areaCodeStr", areaCodeStr);
            if (!sex.isEmpty()) me.put("sex", Integer.valueOf(sex));
            me.put("birthDay", birthDay);
            me.put("isInfoCustom", 1);
            return ok(null);
        });

        s.route("/au/users/auth", req -> {
            Map<String, Object> me = req.user();
            boolean longTerm = "1".equals(req.get("principalIdCardLongTerm"));
            for (String field : AUTH_FIELDS) {
                boolean optional = field.equals("principalIdCardLongTerm") || longTerm && field.equals("principalIdCardEndDate");
                if (!optional && req.get(field).trim().isEmpty()) return fail(400, "请填写完整的认证信息");
            }
            for (String field : AUTH_FIELDS) me.put(field, req.get(field).trim());
            me.put("realName", req.get("principalPerson").trim());
            me.put("authMerchantType", req.get("merchantType"));
            me.put("authStatus", 1);
            StubServer.log("real-name verified: " + me.get("mobile"));
            return ok(null);
        });

        // Stands in for the signed Alipay auth request (no Alipay here, so nothing is signed).
        s.route("/au/weixin/oauth/auth/sign", req -> ok(row("authInfo",
                "apiname=com.alipay.account.auth&app_id=stub&target_id=" + req.user().get("id") + "&scope=kuaijie")));

        // The code would be traded with Alipay or WeChat for the account's nickname; the stand-in
        // names the account after the code.
        s.route("/au/weixin/oauth/alipay/token", req -> bind(req, "authAlipay", "alipayNickname", "支付宝用户"));
        s.route("/au/weixin/oauth/weixin/token", req -> bind(req, "authWeixin", "weixinNickname", "微信用户"));
    }

    private static Object bind(StubServer.Req req, String flag, String nicknameKey, String namePrefix) {
        String code = req.get("code").trim();
        if (code.isEmpty()) return fail(400, "授权失败，请重试");
        Map<String, Object> me = req.user();
        me.put(flag, 1);
        me.put(nicknameKey, namePrefix + code.substring(Math.max(0, code.length() - 4)));
        return ok(null);
    }

    /** How many rows belong to the user (ownerKey = id) and have one of the statuses. */
    private static int count(List<Map<String, Object>> rows, String ownerKey, Object id, String statusKey, String... statuses) {
        int n = 0;
        for (Map<String, Object> r : rows) {
            if (!String.valueOf(id).equals(String.valueOf(r.get(ownerKey)))) continue;
            for (String status : statuses) if (status.equals(String.valueOf(r.get(statusKey)))) n++;
        }
        return n;
    }
}
