package com.zb.xiakebangbang.app.bean;

/**
 * An article by classifyId (/contens/base/classifyId/info): title and HTML content.
 */
public class WebBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
