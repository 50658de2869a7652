package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's backend (this project has no server of its own here): a small in-memory
 * HTTP server that does the work of each endpoint the app calls, on the state in {@link Store}.
 * Every reply is HTTP 200 with the app's envelope {code, msg, success, data}; the code in the
 * body says what happened. Paths under /au/ need a known C-User-ticket header, else code 401.
 * The areas register their routes in {@link #StubServer}: see the *Api classes beside this one.
 */
public class StubServer {

    /** One route: the reply to a request, as a value Gson writes, or {@link Raw} bytes. */
    public interface Route {
        Object handle(Req req) throws Exception;
    }

    /** A reply that is not JSON (an image, an uploaded object). */
    public static class Raw {
        final int status;
        final byte[] body;
        final String type;

        public Raw(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    private static StubServer running;

    public final Store store = new Store();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Route> prefixes = new LinkedHashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer http;
    private final AtomicInteger busy = new AtomicInteger();

    private StubServer(HttpServer http) {
        this.http = http;
        AccountApi.register(this);
        ContentApi.register(this);
        TaskApi.register(this);
        OrderApi.register(this);
        PublishApi.register(this);
        MoneyApi.register(this);
        MyApi.register(this);
        InviteApi.register(this);
        FileApi.register(this);
    }

    /** Starts the server once on 127.0.0.1 (port 0 takes a free one); later calls return it. */
    public static synchronized StubServer start(int port) throws IOException {
        if (running == null) {
            StubServer server = new StubServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
            server.http.createContext("/", server::serve);
            server.http.start();
            running = server;
            log("listening on " + server.url());
        }
        return running;
    }

    public static StubServer get() {
        return running;
    }

    /**
     * http://localhost:port (known while the areas register, so seed data can name its image URLs).
     * A host name, not an IP: the OSS SDK then sends uploads to host/key as it does for a custom domain.
     */
    public String url() {
        return "http://localhost:" + http.getAddress().getPort();
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** A route for every path that starts with prefix. */
    public void prefix(String prefix, Route route) {
        prefixes.put(prefix, route);
    }

    static void log(String line) {
        System.out.println("[stub server] " + line);
    }

    /** True while no request is being answered. */
    public boolean idle() {
        return busy.get() == 0;
    }

    private void serve(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            answer(ex);
        } finally {
            busy.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Object reply;
        try {
            Req req = new Req(this, ex);
            Route route = routes.get(req.path);
            if (route == null) {
                for (Map.Entry<String, Route> e : prefixes.entrySet()) {
                    if (req.path.startsWith(e.getKey())) {
                        route = e.getValue();
                        break;
                    }
                }
            }
            log(ex.getRequestMethod() + " " + req.path + " " + req.params);
            if (route == null) {
                reply = new Raw(404, ("no route " + req.path).getBytes(StandardCharsets.UTF_8), "text/plain");
            } else if (req.path.startsWith("/au/") && req.user() == null) {
                reply = fail(401, "登录已失效，请重新登录");
            } else {
                reply = route.handle(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = fail(500, String.valueOf(e));
        }
        Raw raw = reply instanceof Raw ? (Raw) reply
                : new Raw(200, gson.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        ex.getResponseHeaders().add("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.body);
        }
    }

    /** {code:200, success:true, data} */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("msg", "操作成功");
        m.put("success", true);
        m.put("data", data);
        return m;
    }

    /** {code, msg, success:false}; the app shows msg. */
    public static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("success", false);
        m.put("data", null);
        return m;
    }

    /** One page of rows as {totalPage, dataList}; page counts from 1. */
    public static Map<String, Object> page(List<?> rows, int page, int pageSize) {
        int size = Math.max(pageSize, 1);
        int from = Math.min(Math.max(page - 1, 0) * size, rows.size());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("totalPage", (rows.size() + size - 1) / size);
        m.put("dataList", new ArrayList<>(rows.subList(from, Math.min(from + size, rows.size()))));
        return m;
    }

    /** A request: its path, its query and form parameters together, its headers and body. */
    public static class Req {
        public final String path;
        public final String method;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final byte[] body;
        private final StubServer server;
        private final HttpExchange ex;

        Req(StubServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.ex = ex;
            // an OSS upload to an IP endpoint asks for "//upload/...", which reads as a host "upload"
            String authority = ex.getRequestURI().getRawAuthority();
            this.path = (authority == null ? "" : "/" + authority) + ex.getRequestURI().getPath();
            this.method = ex.getRequestMethod();
            this.body = readAll(ex.getRequestBody());
            parse(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parse(String s) throws IOException {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        public String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** A parameter, "" when absent. */
        public String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int getInt(String name, int def) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The user whose ticket the request carries, or null. */
        public Map<String, Object> user() {
            String ticket = header("C-User-ticket");
            return ticket == null ? null : server.store.userByTicket(ticket);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }
}
