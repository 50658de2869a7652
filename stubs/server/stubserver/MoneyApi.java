package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Store.row;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * The backend stand-in's routes for balances, capital records, withdrawals and recharge orders.
 * A withdrawal waits for review (10) with its amount taken from the balance; there is no
 * reviewer here. A recharge order stays unpaid: no payment service answers here.
 */
public class MoneyApi {

    /** Withdrawal accounts: id, usersId, bankType (20 WeChat, 30 Alipay), nickname. */
    static final List<Map<String, Object>> accounts = new ArrayList<>();

    static void register(StubServer s) {
        Store st = s.store;
        s.route("/au/users/money/my", req -> {
            Map<String, Object> user = req.user();
            double frozen = Store.money(user, "frozen");
            for (Map<String, Object> w : st.withdrawals) {
                if (w.get("usersId").equals(user.get("id")) && "10".equals(String.valueOf(w.get("auditStatus")))) {
                    frozen += Store.money(w, "extractFee");
                }
            }
            double usable = Store.money(user, "balance");
            return ok(row("totalFee", Store.money(usable + frozen), "frozenFee", Store.money(frozen),
                    "usableFee", Store.money(usable)));
        });
        s.route("/au/users/capital/list", req -> {
            Map<String, Object> user = req.user();
            String level = req.get("fromUsersLevel"), typeId = req.get("businessTypesId"), attr = req.get("businessTypesAttr");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : st.capitals) {
                if (!c.get("usersId").equals(user.get("id"))) continue;
                if (!level.isEmpty() && !level.equals(String.valueOf(levelBelow(st, user, c.get("fromUserId"))))) continue;
                if (!typeId.isEmpty() && !typeId.equals(c.get("businessTypesId"))) continue;
                if (!attr.isEmpty() && !attr.equals(c.get("businessTypesAttr"))) continue;
                rows.add(c);
            }
            return ok(StubServer.page(rows, req.getInt("page", 1), req.getInt("pageSize", 20)));
        });
        s.route("/au/users/money/businesstype", req -> {
            List<Map<String, Object>> types = new ArrayList<>();
            for (String[] t : Store.BUSINESS_TYPES) types.add(row("id", t[0], "businessTypeName", t[1]));
            return ok(types);
        });
        s.route("/au/users/withdrawals/info", req -> ok(account(st, req.user())));
        s.route("/au/users/withdrawals/sub", req -> {
            Map<String, Object> user = req.user();
            Map<String, Object> account = Store.find(accounts, "id", req.get("withdrawalsAccountId"));
            if (account == null || !account.get("usersId").equals(user.get("id"))) return fail(400, "收款账户不存在");
            double fee;
            try {
                fee = Double.parseDouble(req.get("effectiveFee"));
            } catch (NumberFormatException e) {
                fee = 0;
            }
            if (fee <= 0) return fail(400, "请选择提现金额");
            if (fee > Store.money(user, "balance")) return fail(400, "可提现余额不足");
            long now = System.currentTimeMillis();
            st.withdrawals.add(0, row("id", st.newId(), "usersId", user.get("id"), "withdrawalsAccountId", account.get("id"),
                    "extractFee", Store.money(fee), "bankType", account.get("bankType"), "auditStatus", 10,
                    "auditStatusStr", "审核中", "auditStatusRemarks", "", "addTime", now, "updTime", now));
            st.addMoney(user, -fee, "4", "");
            return ok(null);
        });
        s.route("/au/users/withdrawals/list", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> w : st.withdrawals) {
                if (w.get("usersId").equals(req.user().get("id"))) rows.add(w);
            }
            return ok(StubServer.page(rows, req.getInt("page", 1), req.getInt("pageSize", Math.max(rows.size(), 1))));
        });
        s.route("/au/pay/recharge", req -> {
            String channel = req.get("payChannel");
            if (!channel.equals("ALI") && !channel.equals("WX")) return fail(400, "不支持的支付方式");
            double amount;
            try {
                amount = Double.parseDouble(req.get("payAmount"));
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (amount <= 0) return fail(400, "请输入充值金额");
            String id = st.newId();
            st.recharges.add(0, row("id", id, "usersId", req.user().get("id"), "payChannel", channel,
                    "payAmount", Store.money(amount), "tradeStatus", "WAIT_BUYER_PAY", "createTime", System.currentTimeMillis()));
            StubServer.log("recharge order " + id + " " + channel + " " + Store.money(amount) + " (unpaid)");
            // Both payment replies carry sign=unsigned, but Alipay and WeChat Pay accept an app
            // payment only when it has a valid signature made with the merchant's key, so neither
            // client can pay the order. The order therefore keeps tradeStatus WAIT_BUYER_PAY.
            if (channel.equals("ALI")) {
                return ok(row("tradeStatus", "WAIT_BUYER_PAY", "orderString", "app_id=stand-in&method=alipay.trade.app.pay"
                        + "&biz_content={\"out_trade_no\":\"" + id + "\",\"total_amount\":\"" + Store.money(amount) + "\"}"
                        + "&charset=utf-8&sign_type=RSA2&version=1.0&sign=unsigned"));
            }
            return ok(row("tradeStatus", "WAIT_BUYER_PAY", "wxResponse", row("appid", "YOUR_WX_APP_ID",
                    "partnerid", "stand-in", "prepayId", id, "packages", "Sign=WXPay", "noncestr", id.substring(14),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned")));
        });
    }

    /**
     * How many invitation steps the user fromUserId is below user (1 徒弟, 2 徒儿, 3 徒孙); 0 for the
     * user's own money (no fromUserId), -1 when not in the user's team.
     */
    static int levelBelow(Store st, Map<String, Object> user, Object fromUserId) {
        if (fromUserId == null || "".equals(fromUserId) || fromUserId.equals(user.get("id"))) return 0;
        Map<String, Object> u = st.user(fromUserId);
        for (int level = 1; u != null && level <= 3; level++) {
            if (user.get("id").equals(u.get("fromUserId"))) return level;
            u = st.user(u.get("fromUserId"));
        }
        return -1;
    }

    /**
     * The user's withdrawal account: the bound Alipay, else the bound WeChat, else an Alipay
     * account under the user's name (or mobile).
     */
    static Map<String, Object> account(Store st, Map<String, Object> user) {
        int bankType;
        String nickname;
        if ("1".equals(String.valueOf(user.get("authAlipay")))) {
            bankType = 30;
            nickname = String.valueOf(user.get("alipayNickname"));
        } else if ("1".equals(String.valueOf(user.get("authWeixin")))) {
            bankType = 20;
            nickname = String.valueOf(user.get("weixinNickname"));
        } else {
            bankType = 30;
            Object realName = user.get("realName");
            nickname = realName == null || "".equals(realName) ? String.valueOf(user.get("mobile")) : realName.toString();
        }
        for (Map<String, Object> a : accounts) {
            if (a.get("usersId").equals(user.get("id")) && a.get("bankType").equals(bankType)) {
                a.put("nickname", nickname);
                return a;
            }
        }
        Map<String, Object> a = row("id", st.newId(), "usersId", user.get("id"), "bankType", bankType, "nickname", nickname);
        accounts.add(a);
        return a;
    }
}
