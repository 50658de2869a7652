package com.zb.xiakebangbang.app.bean;

/**
 * A notice or help item by id (/contens/base/info): title and HTML content.
 */
public class NoticeAndHelpCenterBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
