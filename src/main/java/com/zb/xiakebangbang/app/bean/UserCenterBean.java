/*
 * Wraps a user-centre response: a message, a numeric code and a success flag around a DataBean
 * with the user's profile, balances and task counters. It and its nested DataBean are plain getter
 * and setter holders with no checks of their own.
 */
package com.zb.xiakebangbang.app.bean;

import java.io.Serializable;

public class UserCenterBean implements Serializable {

    private String msg;
    private DataBean data;
    /**
     * code and success are independent fields; neither is derived from the other, so callers
     * choose which one to test.
     */
    private int code;
    private boolean success;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Must be Serializable itself, or serializing the outer bean would fail whenever data is
     * non-null.
     */
    public static class DataBean implements Serializable{

        private String headimgurl;
        private String nickname;
        private String id;
        /**
         * Primitive, so it reads 0 when never set; a real status of 0 cannot be told apart from an
         * absent one.
         */
        private int authStatus;
        /**
         * Both fees are held as strings, so any arithmetic needs parsing first, and null means not
         * set.
         */
        private String profitFee;
        private String rechargeFee;
        /**
         * The int counters below share the same rule: 0 stands both for none and for never set.
         */
        private int teamPeopleNumber;
        private int receiveWaitSub;
        private int receiveAuditIng;
        private int receiveAuditPass;
        private int receiveAuditFail;
        private int taskWaitPay;
        private int taskAuditIng;
        /**
         * Unlike its sibling counters this one is a String, so it can be null and must be parsed
         * before use as a number.
         */
        private String taskAuditPass;
        private int taskAuditFail;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public String getProfitFee() {
            return profitFee;
        }

        public void setProfitFee(String profitFee) {
            this.profitFee = profitFee;
        }

        public String getRechargeFee() {
            return rechargeFee;
        }

        public void setRechargeFee(String rechargeFee) {
            this.rechargeFee = rechargeFee;
        }

        public int getTeamPeopleNumber() {
            return teamPeopleNumber;
        }

        public void setTeamPeopleNumber(int teamPeopleNumber) {
            this.teamPeopleNumber = teamPeopleNumber;
        }

        public int getReceiveWaitSub() {
            return receiveWaitSub;
        }

        public void setReceiveWaitSub(int receiveWaitSub) {
            this.receiveWaitSub = receiveWaitSub;
        }

        public int getReceiveAuditIng() {
            return receiveAuditIng;
        }

        public void setReceiveAuditIng(int receiveAuditIng) {
            this.receiveAuditIng = receiveAuditIng;
        }

        public int getReceiveAuditPass() {
            return receiveAuditPass;
        }

        public void setReceiveAuditPass(int receiveAuditPass) {
            this.receiveAuditPass = receiveAuditPass;
        }

        public int getReceiveAuditFail() {
            return receiveAuditFail;
        }

        public void setReceiveAuditFail(int receiveAuditFail) {
            this.receiveAuditFail = receiveAuditFail;
        }

        public int getTaskWaitPay() {
            return taskWaitPay;
        }

        public void setTaskWaitPay(int taskWaitPay) {
            this.taskWaitPay = taskWaitPay;
        }

        public int getTaskAuditIng() {
            return taskAuditIng;
        }

        public void setTaskAuditIng(int taskAuditIng) {
            this.taskAuditIng = taskAuditIng;
        }

        public int getTaskAuditFail() {
            return taskAuditFail;
        }

        public void setTaskAuditFail(int taskAuditFail) {
            this.taskAuditFail = taskAuditFail;
        }

        public String getTaskAuditPass() {
            return taskAuditPass;
        }

        public void setTaskAuditPass(String taskAuditPass) {
            this.taskAuditPass = taskAuditPass;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }
    }
}
