package com.zb.xiakebangbang.app.bean;

/**
 * One entry of the help centre (/contens/base/help/list); its content is fetched by id.
 */
public class HelpCenterBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
