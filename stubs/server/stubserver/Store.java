package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's in-memory state. Each row is a map whose keys are the JSON names the app
 * reads, so a row (or a copy of it) goes out as it is. All requests run on the server's one thread.
 */
public class Store {
    /** The seeded users; both log in with {@link #PASSWORD}. */
    public static final String DEMO_MOBILE = "13800000000";
    public static final String PUBLISHER_MOBILE = "13900000000";
    public static final String PASSWORD = "123456";

    public final List<Map<String, Object>> users = new ArrayList<>();
    /** ticket -> user id */
    public final Map<String, String> tickets = new HashMap<>();
    /** mobile -> the last SMS code issued to it */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** device registrations from /users/client/register */
    public final List<Map<String, Object>> clients = new ArrayList<>();
    public final List<Map<String, Object>> taskTypes = new ArrayList<>();
    public final List<Map<String, Object>> tasks = new ArrayList<>();
    /** claims of tasks (the app's "receive") */
    public final List<Map<String, Object>> receives = new ArrayList<>();
    /** capital records: every change of a user's money */
    public final List<Map<String, Object>> capitals = new ArrayList<>();
    public final List<Map<String, Object>> withdrawals = new ArrayList<>();
    public final List<Map<String, Object>> recharges = new ArrayList<>();
    public final List<Map<String, Object>> banners = new ArrayList<>();
    public final List<Map<String, Object>> notices = new ArrayList<>();
    public final List<Map<String, Object>> helps = new ArrayList<>();
    /** articles by classifyId */
    public final Map<String, Map<String, Object>> articles = new LinkedHashMap<>();
    /** uploaded objects by key (e.g. upload/20260101/x.jpg) */
    public final Map<String, byte[]> objects = new HashMap<>();
    /** the version record of /system/appversion/check */
    public final Map<String, Object> version = new LinkedHashMap<>();

    /** The capital records' business types: id, name, attr ("20" money in, "10" money out). */
    public static final String[][] BUSINESS_TYPES = {
            {"1", "任务奖励", "20"}, {"2", "发布任务", "10"}, {"3", "任务退款", "20"},
            {"4", "提现", "10"}, {"5", "充值", "20"}, {"6", "提现退回", "20"}};

    private long seq;

    public Store() {
        Map<String, Object> demo = newUser(DEMO_MOBILE, PASSWORD, null);
        demo.put("nickname", "侠客小白");
        demo.put("realName", "张三");
        demo.put("authStatus", 1);
        demo.put("isInfoCustom", 1);
        demo.put("sex", 1);
        demo.put("birthDay", "1995-05-20 00:00:00");
        demo.put("areaCode", "330106");
        demo.put("areaCodeStr", "浙江省-杭州市-西湖区");
        addMoney(demo, 1000, "5", "");
        Map<String, Object> publisher = newUser(PUBLISHER_MOBILE, PASSWORD, null);
        publisher.put("nickname", "任务达人");
        publisher.put("realName", "李四");
        publisher.put("authStatus", 1);
        publisher.put("isInfoCustom", 1);
        publisher.put("sex", 2);
        addMoney(publisher, 1000, "5", "");
    }

    /** A new user with no profile, no real-name verification and no money. */
    public Map<String, Object> newUser(String mobile, String pwd, String inviterId) {
        String id = newId();
        Map<String, Object> u = row("id", id, "mobile", mobile, "loginName", mobile, "pwd", pwd,
                "nickname", "", "headimgurl", "", "sex", null, "birthDay", "", "areaCode", "", "areaCodeStr", "",
                "authStatus", 0, "isInfoCustom", 0, "realName", "", "authMerchantType", "",
                "inviteCode", id.substring(id.length() - 6), "fromUserId", inviterId,
                "authWeixin", 0, "weixinNickname", "", "authAlipay", 0, "alipayNickname", "",
                "balance", "0", "frozen", "0", "createTime", System.currentTimeMillis());
        users.add(u);
        return u;
    }

    /**
     * Adds amount (negative takes) to the user's balance and writes the capital record of that
     * business type; fromUserId names the team member the money came from ("" for the user).
     */
    public Map<String, Object> addMoney(Map<String, Object> user, double amount, String businessTypesId, String fromUserId) {
        user.put("balance", money(money(user, "balance") + amount));
        String name = "", attr = amount < 0 ? "10" : "20";
        for (String[] t : BUSINESS_TYPES) if (t[0].equals(businessTypesId)) name = t[1];
        Map<String, Object> record = row("id", newId(), "usersId", user.get("id"), "totalFee", money(amount),
                "businessTypesId", businessTypesId, "businessTypesName", name, "businessTypesAttr", attr,
                "fromUserId", fromUserId, "outBusinessNo", newId(), "addTime", System.currentTimeMillis());
        capitals.add(0, record);
        return record;
    }

    /** A money field of a row as a number. */
    public static double money(Map<String, Object> row, String key) {
        Object v = row.get(key);
        return v == null || v.toString().isEmpty() ? 0 : Double.parseDouble(v.toString());
    }

    /** Money as the app's decimal text, e.g. "12.5". */
    public static String money(double amount) {
        return java.math.BigDecimal.valueOf(amount).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** A new id like the app's: yyyyMMddHHmmss followed by 12 digits. */
    public String newId() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%012d", ++seq);
    }

    public static Map<String, Object> row(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    /** The first row whose key equals value, or null. */
    public static Map<String, Object> find(List<Map<String, Object>> rows, String key, Object value) {
        for (Map<String, Object> r : rows) {
            if (value != null && value.toString().equals(String.valueOf(r.get(key)))) return r;
        }
        return null;
    }

    public Map<String, Object> userByTicket(String ticket) {
        String id = tickets.get(ticket);
        return id == null ? null : find(users, "id", id);
    }

    public Map<String, Object> userByMobile(String mobile) {
        return find(users, "mobile", mobile);
    }

    public Map<String, Object> user(Object id) {
        return find(users, "id", id);
    }
}
