/*
 * Puts the banners, notices, help items and articles into the Store on each call to register, with
 * ids from newId and links built from the server's url, then binds the routes that read them.
 * Banners are filtered by blockId, and notices and help items are paged through StubServer.page.
 * Each notice's createTime is one day earlier than the one before it, so the first is the newest.
 * /page/<id> looks up an article by classifyId first and then a notice or help item by id, and
 * wraps its title and content in HTML. It returns 404 with a short page when nothing matches.
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.row;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's routes for banners, notices, help items, articles and the info pages
 * (/contens/...), and /page/&lt;id&gt;: the same content as a web page (a banner's link).
 */
public class ContentApi {

    private static final long DAY = 24L * 3600 * 1000;

    static void register(StubServer s) {
        Store st = s.store;
        seed(st, s.url());

        // blockId 10187: the home feed's top carousel; 10188: the one picture in its middle
        s.route("/contens/banner/list", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : st.banners) {
                if (req.get("blockId").equals(b.get("blockId"))) rows.add(b);
            }
            return ok(rows);
        });
        // newest first (the seed keeps that order)
        s.route("/contens/base/notice/list", req -> ok(StubServer.page(st.notices, req.getInt("page", 1), req.getInt("pageSize", 10))));
        // without a page, all items on one page
        s.route("/contens/base/help/list", req -> ok(StubServer.page(st.helps, req.getInt("page", 1), req.getInt("pageSize", st.helps.size()))));
        s.route("/contens/base/info", req -> {
            Map<String, Object> item = info(st, req.get("id"));
            return item == null ? fail(404, "内容不存在") : ok(item);
        });
        s.route("/contens/base/classifyId/info", req -> {
            Map<String, Object> article = st.articles.get(req.get("classifyId"));
            return article == null ? fail(404, "内容不存在") : ok(article);
        });
        s.prefix("/page/", req -> {
            String id = req.path.substring("/page/".length());
            Map<String, Object> item = st.articles.containsKey(id) ? st.articles.get(id) : info(st, id);
            String html = item == null ? "<p>内容不存在</p>"
                    : "<html><head><meta charset=\"utf-8\"><title>" + item.get("title") + "</title></head><body><h3>"
                    + item.get("title") + "</h3>" + item.get("content") + "</body></html>";
            return new StubServer.Raw(item == null ? 404 : 200, html.getBytes(StandardCharsets.UTF_8), "text/html;charset=utf-8");
        });
    }

    /** A notice or a help item by id, or null. */
    private static Map<String, Object> info(Store st, String id) {
        Map<String, Object> item = Store.find(st.notices, "id", id);
        return item != null ? item : Store.find(st.helps, "id", id);
    }

    private static void seed(Store st, String url) {
        st.banners.add(row("id", st.newId(), "blockId", "10187", "fileUrl", url + "/img/banner-invite.png",
                "clickType", 10, "clickLink", url + "/page/1000002", "title", "平台规则"));
        st.banners.add(row("id", st.newId(), "blockId", "10187", "fileUrl", url + "/img/banner-task.png",
                "clickType", 0, "clickLink", "", "title", "做任务赚佣金"));
        st.banners.add(row("id", st.newId(), "blockId", "10187", "fileUrl", url + "/img/banner-publish.png",
                "clickType", 0, "clickLink", "", "title", "发布悬赏"));
        st.banners.add(row("id", st.newId(), "blockId", "10188", "fileUrl", url + "/img/banner-middle.png",
                "clickType", 10, "clickLink", url + "/page/1000005", "title", "常见问题"));

        long now = System.currentTimeMillis();
        String[][] notices = {
                {"平台上线公告", "<p>侠客帮帮正式上线，欢迎大家领取任务、发布悬赏。</p>"},
                {"提现到账时间说明", "<p>提现申请提交后，<b>1-3 个工作日</b>内审核到账。</p>"},
                {"邀请好友得奖励", "<p>好友用你的邀请码注册后成为你的徒弟，徒弟完成任务你也有收益。</p>"},
                {"任务审核规则调整", "<p>发布者需在审核周期内审核交付，超时视为通过。</p>"},
                {"系统维护通知", "<p>本周日凌晨 2:00-4:00 系统维护，期间暂停服务。</p>"}};
        for (int i = 0; i < notices.length; i++) {
            st.notices.add(row("id", st.newId(), "title", notices[i][0], "content", notices[i][1], "createTime", now - i * DAY));
        }

        String[][] helps = {
                {"如何领取任务？", "<p>在首页或推荐页选择任务，进入详情后点击<b>领取任务</b>，按步骤完成后提交。</p>"},
                {"任务审核要多久？", "<p>提交后由发布者在任务设置的审核周期内审核，审核通过后佣金进入余额。</p>"},
                {"如何发布悬赏？", "<p>点击底部<b>发布</b>，选择任务类型，填写单价、数量和步骤，付款后进入审核。</p>"},
                {"如何提现？", "<p>在我的-余额中绑定支付宝或微信后申请提现，审核通过后到账。</p>"},
                {"如何邀请好友？", "<p>在推广页复制邀请码或分享海报，好友注册时填写你的邀请码即可。</p>"}};
        for (String[] h : helps) {
            st.helps.add(row("id", st.newId(), "title", h[0], "content", h[1], "createTime", now));
        }

        String[][] articles = {
                {"1000000", "用户协议", "<p>欢迎使用侠客帮帮。注册即表示你同意本协议。</p>"
                        + "<p>1. 你应提供真实的手机号和身份信息，并妥善保管账号和密码。</p>"
                        + "<p>2. 你应按任务要求如实完成任务，不得作弊或提交虚假内容。</p>"
                        + "<p>3. 发布者应如实描述任务，并在审核周期内审核交付。</p>"
                        + "<p>4. 违反本协议的，平台可以冻结账号并扣除相关收益。</p>"},
                {"1000001", "隐私政策", "<p>我们重视你的个人信息。</p>"
                        + "<p>1. 我们收集手机号、昵称、头像以及你上传的任务凭证，用于提供服务。</p>"
                        + "<p>2. 实名认证信息仅用于身份核验，不会向第三方公开。</p>"
                        + "<p>3. 你可以在设置中修改资料或注销账号，注销后数据将被删除。</p>"},
                {"1000002", "平台规则", "<p>1. 每个任务按步骤完成后提交，提交后不可重复领取同一任务。</p>"
                        + "<p>2. 领取后请在交付周期内提交，超时自动放弃。</p>"
                        + "<p>3. 对审核结果有异议的，可以在订单中申诉。</p>"},
                {"1000003", "悬赏发布规则", "<p>1. 单价和数量不得低于任务类型的最低要求。</p>"
                        + "<p>2. 付款后任务进入审核，审核通过后展示在任务市场。</p>"
                        + "<p>3. 结束任务时未完成的数量按单价退回余额。</p>"},
                {"1000004", "审核规则", "<p>1. 发布者应在审核周期内审核交付。</p>"
                        + "<p>2. 不通过时需写明原因，可附图说明。</p>"
                        + "<p>3. 超时未审核的交付视为通过。</p>"},
                {"1000005", "常见问题", "<p><b>佣金什么时候到账？</b>审核通过后立即进入余额。</p>"
                        + "<p><b>可以同时领取多个任务吗？</b>可以，但同一任务同时只能领取一次。</p>"}};
        for (String[] a : articles) {
            st.articles.put(a[0], row("classifyId", a[0], "title", a[1], "content", a[2]));
        }
    }
}
