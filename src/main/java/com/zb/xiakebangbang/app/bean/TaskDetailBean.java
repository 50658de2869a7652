/*
 * Holds the full description of one task: settings such as area limits, cycles, prices and the
 * time window, along with counters, status text and the stepList of TaskStepBean entries. Every
 * value is stored and returned unchanged, and the class derives nothing. Related fields such as
 * areaCodeList and areaCodeListStr, or taskCount and taskSurplusCount, are therefore only as
 * consistent as whatever filled them. The class does not implement Serializable.
 */
package com.zb.xiakebangbang.app.bean;

import java.util.List;

/**
 * Almost every field is a boxed type or String, so a value absent from the source stays null;
 * getters return that null, and unboxing it, as in int c = bean.getTimeInterval(), throws
 * NullPointerException.
 */
public class TaskDetailBean {
    private String id;
    private String usersId;
    private String taskTypeId;
    private String title;
    private String projectName;
    /**
     * isLimitArea holds a numeric flag, areaCodeList keeps the area codes as one string, and
     * areaCodeListStr holds separate text; no splitting or cross-checking between them happens
     * here.
     */
    private Integer isLimitArea;
    private String areaCodeList;
    private String areaCodeListStr;
    private Integer limitClient;
    /**
     * timeInterval, receiveDeliverCycle and receiveAuditCycle are plain Integers whose unit this
     * class does not fix, and nothing here converts them to times.
     */
    private Integer timeInterval;
    private Integer receiveDeliverCycle;
    private Integer receiveAuditCycle;
    /**
     * unitPrice, maxUnitPrice and payAdvancePrice stay as text, so no rounding or comparison
     * happens here; callers must parse them.
     */
    private String unitPrice;
    private String maxUnitPrice;
    /**
     * startTime and endTime are boxed Longs that stay null until set, and their order is not
     * checked.
     */
    private Long startTime;
    private Long endTime;
    private Integer isOrientation;
    /**
     * taskCount is text while taskSurplusCount is a Long, so comparing them requires parsing
     * taskCount first; neither is kept in step with the other.
     */
    private String taskCount;
    private String contentImgUrl;
    private String contentHttpUrl;

    private Long taskSurplusCount;
    private String payAdvancePrice;
    private Integer taskStatus;
    private Long clickCount;
    private Long createTime;
    private Long updateTime;
    private String auditStatusRemarks;
    private String describes;
    /**
     * stepList has no access modifier, so code in the same package can read or replace it directly
     * without the setter. The getter and setter pass the same list reference, so later edits to a
     * list passed in are visible here.
     */
    List<TaskStepBean> stepList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsersId() {
        return usersId;
    }

    public void setUsersId(String usersId) {
        this.usersId = usersId;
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

    public Integer getIsLimitArea() {
        return isLimitArea;
    }

    public void setIsLimitArea(Integer isLimitArea) {
        this.isLimitArea = isLimitArea;
    }

    public Integer getLimitClient() {
        return limitClient;
    }

    public void setLimitClient(Integer limitClient) {
        this.limitClient = limitClient;
    }

    public Integer getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(Integer timeInterval) {
        this.timeInterval = timeInterval;
    }

    public Integer getReceiveDeliverCycle() {
        return receiveDeliverCycle;
    }

    public void setReceiveDeliverCycle(Integer receiveDeliverCycle) {
        this.receiveDeliverCycle = receiveDeliverCycle;
    }

    public Integer getReceiveAuditCycle() {
        return receiveAuditCycle;
    }

    public void setReceiveAuditCycle(Integer receiveAuditCycle) {
        this.receiveAuditCycle = receiveAuditCycle;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getMaxUnitPrice() {
        return maxUnitPrice;
    }

    public void setMaxUnitPrice(String maxUnitPrice) {
        this.maxUnitPrice = maxUnitPrice;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Integer getIsOrientation() {
        return isOrientation;
    }

    public void setIsOrientation(Integer isOrientation) {
        this.isOrientation = isOrientation;
    }

    public String getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(String taskCount) {
        this.taskCount = taskCount;
    }

    public Long getTaskSurplusCount() {
        return taskSurplusCount;
    }

    public void setTaskSurplusCount(Long taskSurplusCount) {
        this.taskSurplusCount = taskSurplusCount;
    }

    public String getPayAdvancePrice() {
        return payAdvancePrice;
    }

    public void setPayAdvancePrice(String payAdvancePrice) {
        this.payAdvancePrice = payAdvancePrice;
    }

    public Integer getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(Integer taskStatus) {
        this.taskStatus = taskStatus;
    }

    public Long getClickCount() {
        return clickCount;
    }

    public void setClickCount(Long clickCount) {
        this.clickCount = clickCount;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public String getAuditStatusRemarks() {
        return auditStatusRemarks;
    }

    public void setAuditStatusRemarks(String auditStatusRemarks) {
        this.auditStatusRemarks = auditStatusRemarks;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    /**
     * Returns null when no list was set, so callers that iterate over it must guard against that.
     */
    public List<TaskStepBean> getStepList() {
        return stepList;
    }

    public void setStepList(List<TaskStepBean> stepList) {
        this.stepList = stepList;
    }

    public String getAreaCodeList() {
        return areaCodeList;
    }

    public void setAreaCodeList(String areaCodeList) {
        this.areaCodeList = areaCodeList;
    }

    public String getAreaCodeListStr() {
        return areaCodeListStr;
    }

    public void setAreaCodeListStr(String areaCodeListStr) {
        this.areaCodeListStr = areaCodeListStr;
    }

    public String getContentHttpUrl() {
        return contentHttpUrl;
    }

    public void setContentHttpUrl(String contentHttpUrl) {
        this.contentHttpUrl = contentHttpUrl;
    }

    public String getContentImgUrl() {
        return contentImgUrl;
    }

    public void setContentImgUrl(String contentImgUrl) {
        this.contentImgUrl = contentImgUrl;
    }
}
