package com.zb.xiakebangbang.app.mytab;

import com.zb.xiakebangbang.app.oss.service.OssServiceUtil;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import org.junit.Test;

public class ScratchOssTest extends MyTabTestBase {
    @org.junit.BeforeClass
    public static void local() { System.setProperty("app.host", server.url().replace("127.0.0.1", "localhost")); }
    @Test
    public void upload() throws Exception {
        File f = new File(System.getProperty("java.io.tmpdir"), "x.png");
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(new byte[]{1,2,3}); }
        System.out.println("ENDPOINT " + OssServiceUtil.OSS_ENDPOINT + " " + OssServiceUtil.MY_IMG_ENDPOINT);
        OssServiceUtil u = OssServiceUtil.getInstance("");
        final boolean[] done = new boolean[1];
        u.setResultCallBack(new OssServiceUtil.PicResultCallback() {
            public void onSuccess(HashMap<String, String> set) { System.out.println("OK " + set); done[0] = true; }
            public void onFail() { System.out.println("FAIL"); done[0] = true; }
        });
        u.asyncPutImage(f.getPath());
        try { waitFor("upload", () -> done[0]); } finally {
            for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
                String s = java.util.Arrays.toString(e.getValue());
                if (s.contains("oss") || s.contains("okhttp") || s.contains("stubserver") || e.getKey().getName().contains("HTTP")) {
                    System.out.println("THREAD " + e.getKey().getName());
                    for (StackTraceElement el : e.getValue()) System.out.println("   " + el);
                }
            }
        }
    }
}
