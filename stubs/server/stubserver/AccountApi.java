/*
 * Binds the account routes on the given server and sets the default version fields in its Store,
 * which every handler here shares. The store holds the clients, the users, smsCodes (one code per
 * mobile, so a new send replaces the old one) and tickets (ticket to user id). Codes from sendCode
 * are checked by codeMatches and removed after a successful register, code login, reset or mobile
 * change, while /system/smscode/check leaves them in place. Login makes a random ticket and
 * returns a copy of the user row without pwd. A versionCode below the stored one gets 402, or 403
 * when forced is 1, and passwordsDown turns reset and change into 503 before any check.
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/** The backend stand-in's routes for users, SMS codes, login, register, passwords, phone change, logout, account deletion, device registration and the version check. */
public class AccountApi {

    private static final Random RANDOM = new Random();
    /** For tests: while true, the password reset and change answer HTTP 503, as a server that is down does. */
    public static volatile boolean passwordsDown;

    static void register(StubServer s) {
        Store st = s.store;
        // The latest version: an installed versionCode below it is offered the update (402), or
        // made to take it (403) when forced is 1.
        st.version.put("versionCode", 1);
        st.version.put("versionName", "1.0.0");
        st.version.put("forced", 0);
        st.version.put("isChannelAuditIng", "0");
        st.version.put("downloadUrl", s.url() + "/download/xiakebangbang.apk");

        s.route("/users/client/register", req -> {
            Map<String, Object> client = Store.find(st.clients, "clientId", req.get("clientId"));
            if (client == null) {
                client = Store.row("id", st.newId(), "clientId", req.get("clientId"));
                st.clients.add(client);
            }
            client.put("deviceType", req.get("deviceType"));
            client.put("clientType", req.get("clientType"));
            client.put("clientVersion", req.get("clientVersion"));
            return ok(Store.row("id", client.get("id")));
        });

        s.route("/system/appversion/check", req -> {
            Map<String, Object> v = st.version;
            // The registered device that asks now runs this version.
            Map<String, Object> client = Store.find(st.clients, "id", req.header("C-Client-id"));
            if (client != null) client.put("clientVersion", req.get("versionCode"));
            Map<String, Object> reply = ok(Store.row("versionCode", v.get("versionCode"), "versionName", v.get("versionName"),
                    "isChannelAuditIng", v.get("isChannelAuditIng"), "downloadUrl", v.get("downloadUrl")));
            if (req.getInt("versionCode", 0) < ((Number) v.get("versionCode")).intValue()) {
                boolean forced = ((Number) v.get("forced")).intValue() == 1;
                reply.put("code", forced ? 403 : 402);
                reply.put("msg", forced ? "请升级到最新版本" : "有新版本可以更新");
                reply.put("success", false);
            }
            return reply;
        });

        s.route("/system/smscode/send", req -> sendCode(st, req.get("mobile")));

        s.route("/au/users/send/sms", req -> {
            if (!req.get("mobile").equals(req.user().get("mobile"))) return fail(400, "请输入当前绑定的手机号");
            return sendCode(st, req.get("mobile"));
        });

        s.route("/system/smscode/check", req -> {
            if (!codeMatches(st, req.get("mobile"), req.get("smsCode"))) return fail(400, "验证码错误");
            return ok(null);
        });

        s.route("/user/app/register", req -> {
            String mobile = req.get("loginName");
            if (req.get("loginPwd").isEmpty()) return fail(400, "请输入密码");
            if (!codeMatches(st, mobile, req.get("smsCode"))) return fail(400, "验证码错误");
            if (st.userByMobile(mobile) != null) return fail(400, "该手机号已注册");
            String inviterId = null;
            if (!req.get("fromInviteCode").isEmpty()) {
                Map<String, Object> inviter = Store.find(st.users, "inviteCode", req.get("fromInviteCode"));
                if (inviter == null) return fail(400, "邀请码不存在");
                inviterId = (String) inviter.get("id");
            }
            st.smsCodes.remove(mobile);
            Map<String, Object> user = st.newUser(mobile, req.get("loginPwd"), inviterId);
            return ok(Store.row("id", user.get("id")));
        });

        s.route("/user/app/loginpwd", req -> {
            Map<String, Object> user = st.userByMobile(req.get("loginName"));
            if (user == null || !req.get("loginPwd").equals(user.get("pwd"))) return fail(400, "手机号或密码错误");
            return ok(login(st, user));
        });

        s.route("/user/app/logincode", req -> {
            String mobile = req.get("loginName");
            if (!codeMatches(st, mobile, req.get("smsCode"))) return fail(400, "验证码错误");
            Map<String, Object> user = st.userByMobile(mobile);
            if (user == null) return fail(400, "该手机号未注册");
            st.smsCodes.remove(mobile);
            return ok(login(st, user));
        });

        s.route("/user/app/restpwd", req -> {
            if (passwordsDown) return new StubServer.Raw(503, new byte[0], "text/plain");
            String mobile = req.get("mobile");
            Map<String, Object> user = st.userByMobile(mobile);
            if (user == null) return fail(400, "该手机号未注册");
            if (!codeMatches(st, mobile, req.get("smsCode"))) return fail(400, "验证码错误");
            if (req.get("pwd").isEmpty()) return fail(400, "请输入新密码");
            st.smsCodes.remove(mobile);
            user.put("pwd", req.get("pwd"));
            return ok(null);
        });

        s.route("/au/users/updpwd", req -> {
            if (passwordsDown) return new StubServer.Raw(503, new byte[0], "text/plain");
            Map<String, Object> user = req.user();
            if (!req.get("oldPwd").equals(user.get("pwd"))) return fail(400, "旧密码错误");
            if (req.get("newPwd").isEmpty()) return fail(400, "请输入新密码");
            user.put("pwd", req.get("newPwd"));
            return ok(null);
        });

        s.route("/au/users/upd/mobile", req -> {
            Map<String, Object> user = req.user();
            String oldMobile = req.get("oldMobile"), newMobile = req.get("newMobile");
            if (!oldMobile.equals(user.get("mobile")) || !codeMatches(st, oldMobile, req.get("oldMobileCode"))) {
                return fail(400, "原手机号验证失败");
            }
            if (!codeMatches(st, newMobile, req.get("newMobileCode"))) return fail(400, "验证码错误");
            if (st.userByMobile(newMobile) != null) return fail(400, "该手机号已被绑定");
            st.smsCodes.remove(oldMobile);
            st.smsCodes.remove(newMobile);
            user.put("mobile", newMobile);
            user.put("loginName", newMobile);
            return ok(null);
        });

        s.route("/au/users/loginout", req -> {
            st.tickets.remove(req.header("C-User-ticket"));
            return ok(null);
        });

        s.route("/au/users/cancel", req -> {
            Object id = req.user().get("id");
            st.users.remove(req.user());
            st.tickets.values().removeIf(id::equals);
            StubServer.log("account " + id + " deleted");
            return ok(null);
        });
    }

    /** Issues a 6-digit code to the mobile; the log and the reply's msg stand in for the SMS. */
    private static Map<String, Object> sendCode(Store st, String mobile) {
        if (!mobile.matches("1\\d{10}")) return fail(400, "请输入正确的手机号");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        st.smsCodes.put(mobile, code);
        StubServer.log("SMS code for " + mobile + ": " + code);
        Map<String, Object> reply = ok(null);
        reply.put("msg", "验证码已发送：" + code);
        return reply;
    }

    private static boolean codeMatches(Store st, String mobile, String code) {
        return !code.isEmpty() && code.equals(st.smsCodes.get(mobile));
    }

    /** A new ticket for the user, and the LoginBean fields: the user's row without its password. */
    private static Map<String, Object> login(Store st, Map<String, Object> user) {
        String ticket = UUID.randomUUID().toString().replace("-", "");
        st.tickets.put(ticket, (String) user.get("id"));
        Map<String, Object> bean = new LinkedHashMap<>(user);
        bean.remove("pwd");
        bean.put("ticket", ticket);
        return bean;
    }
}
