package com.zb.xiakebangbang.app.bean;

/**
 * The data of /au/taskinfo/add: the saved task's id and its status (10 unpaid, 20 in review).
 */
public class TaskAddResultBean {
    private String id;
    private int taskStatus;
    private String title;
    private String unitPrice;

    public String getId() {
        return id;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
