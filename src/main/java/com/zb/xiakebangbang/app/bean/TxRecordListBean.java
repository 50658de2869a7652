package com.zb.xiakebangbang.app.bean;

/**
 * One withdrawal of /au/users/withdrawals/list. bankType 20 WeChat, 30 Alipay; auditStatus 10
 * under review, 20 paid, 30 refused (with auditStatusRemarks). Times are epoch ms.
 */
public class TxRecordListBean {
    private String extractFee;
    private long addTime;
    private long updTime;
    private int bankType;
    private int auditStatus;
    private String auditStatusStr;
    private String auditStatusRemarks;

    public String getExtractFee() {
        return extractFee;
    }

    public long getAddTime() {
        return addTime;
    }

    public long getUpdTime() {
        return updTime;
    }

    public int getBankType() {
        return bankType;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuditStatusStr() {
        return auditStatusStr;
    }

    public String getAuditStatusRemarks() {
        return auditStatusRemarks;
    }
}
