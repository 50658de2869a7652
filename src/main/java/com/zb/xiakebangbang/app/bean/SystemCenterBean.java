package com.zb.xiakebangbang.app.bean;

/**
 * One system notice (/contens/base/notice/list): content is HTML, createTime epoch ms.
 */
public class SystemCenterBean {
    private String id;
    private String title;
    private String content;
    private long createTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
