package com.zb.xiakebangbang.app.orders;

import com.zb.xiakebangbang.app.oss.service.OssServiceUtil;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;

public class ScratchOssTest extends OrdersTestBase {
    @Test
    public void scratch() throws Exception {
        java.lang.reflect.Field f = OssServiceUtil.class.getDeclaredField("conf");
        f.setAccessible(true);
        System.out.println("SCRATCH conf ip " + ((com.alibaba.sdk.android.oss.ClientConfiguration) f.get(null)).getIpWithHeader());
        AtomicReference<String> got = new AtomicReference<>();
        OssServiceUtil u = OssServiceUtil.getInstance("");
        u.setResultCallBack(new OssServiceUtil.PicResultCallback() {
            public void onSuccess(HashMap<String, String> set) { got.set(set.get("imgUrl")); }
            public void onFail() { got.set("FAIL"); }
        });
        File file = File.createTempFile("pick", ".png");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        u.asyncPutImage(file.getPath());
        System.out.println("SCRATCH result " + waitFor("upload", got::get));
    }
}
