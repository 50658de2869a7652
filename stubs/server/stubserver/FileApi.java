package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static stubserver.Store.row;

/**
 * What the app fetches beside the API: the OSS STS credentials, OSS object upload (PUT) and
 * download (GET), the region list area.json, and the images whose URLs the stand-in hands out
 * (/img/name.png: one solid shape whose colour comes from the name).
 */
public class FileApi {

    static void register(StubServer s) {
        Store store = s.store;
        s.route("/system/oss/sts", req -> row("StatusCode", 200, "AccessKeyId", "STS.stand-in",
                "AccessKeySecret", "stand-in-secret", "SecurityToken", "stand-in-token",
                "Expiration", "2099-01-01T00:00:00Z"));
        // path style (an IP endpoint): /example-bucket/upload/...; virtual host style: /upload/...
        s.prefix("/example-bucket/", req -> object(store, req, req.path.substring("/example-bucket/".length())));
        s.prefix("/upload/", req -> object(store, req, req.path.substring(1)));
        s.prefix("/img/", req -> new StubServer.Raw(200, image(req.path), "image/png"));
        s.route("/public/area.json", req -> row("data", areas()));
    }

    private static Object object(Store store, StubServer.Req req, String key) {
        if ("PUT".equals(req.method) || "POST".equals(req.method)) {
            store.objects.put(key, req.body);
            StubServer.log("stored object " + key + " (" + req.body.length + " bytes)");
            return new StubServer.Raw(200, new byte[0], "text/plain");
        }
        byte[] b = store.objects.get(key);
        return b == null ? new StubServer.Raw(404, "no such object".getBytes(StandardCharsets.UTF_8), "text/plain")
                : new StubServer.Raw(200, b, key.endsWith(".png") ? "image/png" : "image/jpeg");
    }

    /** A 96x96 PNG: a filled circle in a colour taken from the path. */
    static byte[] image(String path) throws java.io.IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.6f, 0.85f));
        g.fillOval(4, 4, 88, 88);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** "省-市[-区]" of an area code (a province, a city or a district), or null when it is no known area. */
    static String areaName(String code) {
        return areaName(areas(), code);
    }

    @SuppressWarnings("unchecked")
    private static String areaName(List<Map<String, Object>> areas, String code) {
        for (Map<String, Object> a : areas) {
            if (code.equals(a.get("code"))) return (String) a.get("name");
            Object items = a.get("items");
            String below = items == null ? null : areaName((List<Map<String, Object>>) items, code);
            if (below != null) return a.get("name") + "-" + below;
        }
        return null;
    }

    /** Provinces, their cities and districts with their codes. */
    static List<Map<String, Object>> areas() {
        String[][] data = {
                {"110000", "北京市", "110100", "北京市", "110101", "东城区", "110102", "西城区", "110105", "朝阳区"},
                {"310000", "上海市", "310100", "上海市", "310101", "黄浦区", "310104", "徐汇区", "310115", "浦东新区"},
                {"330000", "浙江省", "330100", "杭州市", "330102", "上城区", "330106", "西湖区", "330108", "滨江区"},
                {"330000", "浙江省", "330200", "宁波市", "330203", "海曙区", "330212", "鄞州区"},
                {"440000", "广东省", "440100", "广州市", "440104", "越秀区", "440106", "天河区"},
                {"440000", "广东省", "440300", "深圳市", "440303", "罗湖区", "440305", "南山区"},
        };
        List<Map<String, Object>> provinces = new ArrayList<>();
        for (String[] d : data) {
            Map<String, Object> province = Store.find(provinces, "code", d[0]);
            if (province == null) {
                province = row("code", d[0], "name", d[1], "items", new ArrayList<Map<String, Object>>());
                provinces.add(province);
            }
            List<Map<String, Object>> districts = new ArrayList<>();
            for (int i = 4; i + 1 < d.length; i += 2) districts.add(row("code", d[i], "name", d[i + 1]));
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> cities = (List<Map<String, Object>>) province.get("items");
            cities.add(row("code", d[2], "name", d[3], "items", districts));
        }
        return provinces;
    }
}
