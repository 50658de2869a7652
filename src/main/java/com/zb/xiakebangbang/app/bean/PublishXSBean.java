/*
 * Serializable holder for one published task: its type, title, unit price and prepaid amount, time
 * window and cycles, counts of tasks and submissions, status and audit remarks. Every field is set
 * and read independently through plain accessors, so no count, status code or label is derived or
 * checked against another here.
 */
package com.zb.xiakebangbang.app.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the fields and any field change makes
 * earlier serialized copies unreadable.
 */
public class PublishXSBean implements Serializable {

    private String id;
    /**
     * Money values, here and payAdvancePrice, are kept as text with no parsing or rounding.
     */
    private String unitPrice;
    private String taskTypeId;
    /**
     * Label paired with taskTypeId; setting one does not update the other.
     */
    private String taskTypeIdStr;
    private String title;
    private String projectName;
    /**
     * timeInterval and the two cycle fields are ints with no unit stated or converted here.
     */
    private int timeInterval;
    private int receiveAuditCycle;
    private int receiveDeliverCycle;
    /**
     * startTime and endTime are raw longs; unlike ReceiveDTO, no duration is computed from them
     * here.
     */
    private long startTime;
    private long endTime;
    /**
     * taskCount, taskSurplusCount and taskSuccessCount are stored as given; nothing here requires
     * the remaining and successful counts to fit within taskCount.
     */
    private int taskCount;
    private int taskSurplusCount;
    private int taskSuccessCount;
    private String payAdvancePrice;
    /**
     * taskStatus is the numeric code and taskStatusStr its label; both must be set to stay in
     * step.
     */
    private int taskStatus;
    /**
     * auditIngCount, auditFailCount and receiveSubCount default to 0 when never set.
     */
    private int auditIngCount;
    private int auditFailCount;
    private int receiveSubCount;
    private String taskStatusStr;
    /**
     * An int flag, not a boolean, so any value the source sends is kept as is.
     */
    private int isShareRead;
    /**
     * Text remarks on the audit status, null until set.
     */
    private String auditStatusRemarks;

    public String getAuditStatusRemarks() {
        return auditStatusRemarks;
    }

    public void setAuditStatusRemarks(String auditStatusRemarks) {
        this.auditStatusRemarks = auditStatusRemarks;
    }

    public int getIsShareRead() {
        return isShareRead;
    }

    public void setIsShareRead(int isShareRead) {
        this.isShareRead = isShareRead;
    }

    public String getTaskTypeIdStr() {
        return taskTypeIdStr;
    }

    public void setTaskTypeIdStr(String taskTypeIdStr) {
        this.taskTypeIdStr = taskTypeIdStr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskTypeId() {
        return taskTypeId;
    }

    public void setTaskTypeId(String taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public int getReceiveDeliverCycle() {
        return receiveDeliverCycle;
    }

    public void setReceiveDeliverCycle(int receiveDeliverCycle) {
        this.receiveDeliverCycle = receiveDeliverCycle;
    }

    public int getReceiveAuditCycle() {
        return receiveAuditCycle;
    }

    public void setReceiveAuditCycle(int receiveAuditCycle) {
        this.receiveAuditCycle = receiveAuditCycle;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    public int getTaskSurplusCount() {
        return taskSurplusCount;
    }

    public void setTaskSurplusCount(int taskSurplusCount) {
        this.taskSurplusCount = taskSurplusCount;
    }

    public int getTaskSuccessCount() {
        return taskSuccessCount;
    }

    public void setTaskSuccessCount(int taskSuccessCount) {
        this.taskSuccessCount = taskSuccessCount;
    }

    public String getPayAdvancePrice() {
        return payAdvancePrice;
    }

    public void setPayAdvancePrice(String payAdvancePrice) {
        this.payAdvancePrice = payAdvancePrice;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public int getAuditIngCount() {
        return auditIngCount;
    }

    public void setAuditIngCount(int auditIngCount) {
        this.auditIngCount = auditIngCount;
    }

    public int getAuditFailCount() {
        return auditFailCount;
    }

    public void setAuditFailCount(int auditFailCount) {
        this.auditFailCount = auditFailCount;
    }

    public int getReceiveSubCount() {
        return receiveSubCount;
    }

    public void setReceiveSubCount(int receiveSubCount) {
        this.receiveSubCount = receiveSubCount;
    }

    public String getTaskStatusStr() {
        return taskStatusStr;
    }

    public void setTaskStatusStr(String taskStatusStr) {
        this.taskStatusStr = taskStatusStr;
    }

}
