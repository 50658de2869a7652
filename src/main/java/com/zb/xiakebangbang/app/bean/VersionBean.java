package com.zb.xiakebangbang.app.bean;

/**
 * The data of /system/appversion/check: whether the channel is in review ("1") and where the
 * newer version is downloaded.
 */
public class VersionBean {
    private String isChannelAuditIng;
    private String downloadUrl;

    public String getIsChannelAuditIng() {
        return isChannelAuditIng;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
