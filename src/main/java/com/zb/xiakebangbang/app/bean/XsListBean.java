/*
 * Holds one claimed-task row as read-only fields. The audit and report parts reuse
 * ReceiveOrderBean's nested types, so changing those types changes this row too.
 */
package com.zb.xiakebangbang.app.bean;

/**
 * One of my received orders (a row of /au/task/receive/mylist): the receive with its task's title
 * and project. The audit and report parts have the same shape as ReceiveOrderBean's.
 */
public class XsListBean {
    private String id;
    private String taskId;
    private String title;
    private String projectName;
    private long startTime;
    private long endTime;
    private long subTime;
    private int isShareRead;
    private int recevieStatus;
    /**
     * These prices are boxed Double, unlike the String prices of the list beans, so they can be
     * null; unboxing a null getter result into a double throws NullPointerException.
     */
    private Double alreadyUnitPrice;
    private Double maxUnitPrice;
    private ReceiveOrderBean.AuditInfo auditInfo;
    private ReceiveOrderBean.ReportInfo reportInfo;

    public String getId() {
        return id;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public String getProjectName() {
        return projectName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getSubTime() {
        return subTime;
    }

    public int getIsShareRead() {
        return isShareRead;
    }

    public int getRecevieStatus() {
        return recevieStatus;
    }

    public Double getAlreadyUnitPrice() {
        return alreadyUnitPrice;
    }

    public Double getMaxUnitPrice() {
        return maxUnitPrice;
    }

    /**
     * Returns null when the field was never filled, so check it before reading its parts.
     */
    public ReceiveOrderBean.AuditInfo getAuditInfo() {
        return auditInfo;
    }

    public ReceiveOrderBean.ReportInfo getReportInfo() {
        return reportInfo;
    }
}
