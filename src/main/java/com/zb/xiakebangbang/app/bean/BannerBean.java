package com.zb.xiakebangbang.app.bean;

/**
 * One banner of /contens/banner/list. clickType 10 opens clickLink in a web view.
 */
public class BannerBean {

    private String fileUrl;
    private int clickType;
    private String clickLink;

    public String getFileUrl() {
        return fileUrl;
    }

    public int getClickType() {
        return clickType;
    }

    public String getClickLink() {
        return clickLink;
    }
}
