package com.zb.xiakebangbang.app;

import com.zb.xiakebangbang.app.bean.VersionBean;
import com.zb.xiakebangbang.app.net.BaseResult;

public class MyConstant {
    /** Intent extra of MainActivity: which tab to open (MenuResultCodeEnum codes) */
    public static final String MENU_RESULT_CODE = "MENU_RESULT_CODE";
    /** The task type shown while the channel is in review (MainActivity.isChannel "1") */
    public static final String appAuditTaskTypeId = "20210707174355002141634373";
    /** The version check's reply, kept by SplashActivity for MainActivity */
    public static BaseResult<VersionBean> versionBeanResult;

    /**
     * The one setting that points the hosts the code names at another server: the system
     * property "app.host" (for instance http://127.0.0.1:8080). Unset, each host stays.
     */
    public static String host(String url) {
        String host = System.getProperty("app.host");
        return host == null ? url : url.replaceFirst("^https?://[^/]+", host);
    }
}
