/*
 * Holds one task-taking order record as plain mutable state, and each getter returns exactly what
 * its setter last stored, with no validation, conversion or derived value. Unset long and int
 * fields read as 0, while unset String, Long and nested-object fields read as null. Audit and
 * report details are kept in the two nested holders, which the outer object references. The outer
 * class and both nested classes implement Serializable, so an instance can go through Java
 * serialization as one object graph.
 */
package com.zb.xiakebangbang.app.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape; adding,
 * removing or retyping a field changes it, and older serialized instances can no longer be read
 * back.
 */
public class ReceiveOrderBean implements Serializable {

    /**
     * The ids here and in the three fields below are opaque strings, and nothing in this class
     * checks their format or whether they match existing records.
     */
    private String id;
    private String pubUsersId;
    private String drawUsersId;
    private String taskId;
    /**
     * 领取开始时间
     */
    private long startTime;
    /**
     * 领取结束时间
     */
    private long endTime;
    /**
     * 截图提交时间
     */
    private long subTime;
    /**
     * 任务领取状态
     */
    private int recevieStatus;
    /**
     * Long	审核时间
     */
    private long auditTime;
    /**
     * Long	审核截止时间
     */
    private long auditEndTime;
    /**
     * 接任务订单状态正文，上方状态对应的文本内容	String
     */
    private String recevieStatusStr;
    private String nickname;
    private String headimgurl;

    /**
     * 单价
     */
    private String maxUnitPrice;

    /**
     * 已赚金额
     */
    private String alreadyUnitPrice;

    /**
     * 浏览量
     */
    private Long readCount;

    /**
     * 是否是分享类的任务
     */
    private int isShareRead;


    /**
     * maxUnitPrice and alreadyUnitPrice are kept as text, so no rounding happens here; a caller
     * doing arithmetic must parse them and handle null or non-numeric strings itself.
     */
    public String getMaxUnitPrice() {
        return maxUnitPrice;
    }

    public void setMaxUnitPrice(String maxUnitPrice) {
        this.maxUnitPrice = maxUnitPrice;
    }

    public String getAlreadyUnitPrice() {
        return alreadyUnitPrice;
    }

    public void setAlreadyUnitPrice(String alreadyUnitPrice) {
        this.alreadyUnitPrice = alreadyUnitPrice;
    }

    /**
     * readCount is a boxed Long that stays null until set; assigning it straight to a primitive,
     * as in long n = bean.getReadCount(), unboxes it and throws NullPointerException when it was
     * never filled.
     */
    public Long getReadCount() {
        return readCount;
    }

    public void setReadCount(Long readCount) {
        this.readCount = readCount;
    }

    /**
     * isShareRead is a plain int, so an unset value reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    public int getIsShareRead() {
        return isShareRead;
    }

    public void setIsShareRead(int isShareRead) {
        this.isShareRead = isShareRead;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPubUsersId() {
        return pubUsersId;
    }

    public void setPubUsersId(String pubUsersId) {
        this.pubUsersId = pubUsersId;
    }

    public String getDrawUsersId() {
        return drawUsersId;
    }

    public void setDrawUsersId(String drawUsersId) {
        this.drawUsersId = drawUsersId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * startTime, endTime, subTime, auditTime and auditEndTime are primitive longs, so each reads 0
     * when never set. No ordering between them, such as startTime before endTime, is checked here.
     */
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

    public long getSubTime() {
        return subTime;
    }

    public void setSubTime(long subTime) {
        this.subTime = subTime;
    }

    /**
     * recevieStatus holds a numeric code and recevieStatusStr holds text that is set separately;
     * the class never derives one from the other, so setting only the code leaves the old text in
     * place.
     */
    public int getRecevieStatus() {
        return recevieStatus;
    }

    public void setRecevieStatus(int recevieStatus) {
        this.recevieStatus = recevieStatus;
    }

    /**
     * This outer auditTime is a primitive long, while AuditInfo keeps its own boxed Long
     * auditTime; the two are independent, and setting one does not change the other.
     */
    public long getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(long auditTime) {
        this.auditTime = auditTime;
    }

    public long getAuditEndTime() {
        return auditEndTime;
    }

    public void setAuditEndTime(long auditEndTime) {
        this.auditEndTime = auditEndTime;
    }

    public String getRecevieStatusStr() {
        return recevieStatusStr;
    }

    public void setRecevieStatusStr(String recevieStatusStr) {
        this.recevieStatusStr = recevieStatusStr;
    }


    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * auditInfo and reportInfo are null until set, so a chained read such as
     * getAuditInfo().getAuditStatus() needs a null check first. The setter stores the given
     * reference, so later changes made through that reference show up here.
     */
    private AuditInfo auditInfo;

    public AuditInfo getAuditInfo() {
        return auditInfo;
    }

    public void setAuditInfo(AuditInfo auditInfo) {
        this.auditInfo = auditInfo;
    }

    private ReportInfo reportInfo;

    public ReportInfo getReportInfo() {
        return reportInfo;
    }

    public void setReportInfo(ReportInfo reportInfo) {
        this.reportInfo = reportInfo;
    }

    /**
     * Every field in this holder is a boxed type or String, so each reads null rather than 0 until
     * set; unboxing a null auditStatus into an int throws NullPointerException.
     */
    public static class AuditInfo implements Serializable {
        private Integer auditStatus;
        /**
         * 审核备注
         */
        private String auditRemarks;
        /**
         * 审核时间
         */
        private Long auditTime;

        /**
         * auditFailImgs is one String, and no splitting or parsing of it happens here.
         */
        private String auditFailImgs;

        public Integer getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(Integer auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditRemarks() {
            return auditRemarks;
        }

        public void setAuditRemarks(String auditRemarks) {
            this.auditRemarks = auditRemarks;
        }

        public Long getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(Long auditTime) {
            this.auditTime = auditTime;
        }

        public String getAuditFailImgs() {
            return auditFailImgs;
        }

        public void setAuditFailImgs(String auditFailImgs) {
            this.auditFailImgs = auditFailImgs;
        }
    }

    /**
     * Every field in this holder is a String or boxed type and reads null until set; createTime
     * and updateTime are separate values that are never compared or refreshed automatically.
     */
    public static class ReportInfo implements Serializable {
        private String id;

        private String contents;

        private String failImgs;
        /**
         * 处理状态
         */
        private Integer handleStatus;

        /**
         * 处理说明
         */
        private String replyRemarks;

        private Long createTime;

        private Long updateTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public String getFailImgs() {
            return failImgs;
        }

        public void setFailImgs(String failImgs) {
            this.failImgs = failImgs;
        }

        public Integer getHandleStatus() {
            return handleStatus;
        }

        public void setHandleStatus(Integer handleStatus) {
            this.handleStatus = handleStatus;
        }

        public String getReplyRemarks() {
            return replyRemarks;
        }

        public void setReplyRemarks(String replyRemarks) {
            this.replyRemarks = replyRemarks;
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
    }
}
