/*
 * Carries one task row of the public list as plain fields that are only read once filled; there
 * are getters and no setters.
 */
package com.zb.xiakebangbang.app.bean;

/**
 * One row of the public task list (/taskinfo/applist): the home feed and the task market.
 */
public class TaskListBean {

    private String id;
    private String title;
    private String taskTypeStr;
    private String projectName;
    private String headimgurl;
    private String contentImgUrl;
    /**
     * Prices are kept as text, not as numbers, so a value is shown exactly as the server sent it.
     */
    private String unitPrice;
    /**
     * 最大可领取单价 (share-read tasks)
     */
    private String maxUnitPrice;
    private int taskSuccessCount;
    private int taskSurplusCount;
    /**
     * 是否是分享浏览类的任务 0=否 1=是
     */
    private int isShareRead;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTaskTypeStr() {
        return taskTypeStr;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getContentImgUrl() {
        return contentImgUrl;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getMaxUnitPrice() {
        return maxUnitPrice;
    }

    public int getTaskSuccessCount() {
        return taskSuccessCount;
    }

    public int getTaskSurplusCount() {
        return taskSurplusCount;
    }

    /**
     * The flag is an int, not a boolean, so callers compare it with 1 to pick the share-read
     * layout or price.
     */
    public int getIsShareRead() {
        return isShareRead;
    }
}
