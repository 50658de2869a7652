/*
 * Serializable holder for one income or expense record, filled through its setters or by a
 * deserializer and read back unchanged through its getters.
 */
package com.zb.xiakebangbang.app.bean;

import java.io.Serializable;

/**
 * With no serialVersionUID, Java derives one from the class shape, so adding or changing fields
 * makes older serialized copies unreadable.
 */
public class IncomeAndOutBean implements Serializable {

    private String id;
    /**
     * The amount stays text, with no numeric parsing or rounding here.
     */
    private String totalFee;
    /**
     * businessTypesId, businessTypesName and businessTypesAttr are set independently; nothing here
     * keeps them consistent.
     */
    private String businessTypesId;
    private String outBusinessNo;
    private long addTime;
    private String businessTypesName;
    private String businessTypesAttr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBusinessTypesId() {
        return businessTypesId;
    }

    public void setBusinessTypesId(String businessTypesId) {
        this.businessTypesId = businessTypesId;
    }

    public String getOutBusinessNo() {
        return outBusinessNo;
    }

    public void setOutBusinessNo(String outBusinessNo) {
        this.outBusinessNo = outBusinessNo;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getBusinessTypesName() {
        return businessTypesName;
    }

    public void setBusinessTypesName(String businessTypesName) {
        this.businessTypesName = businessTypesName;
    }

    public String getBusinessTypesAttr() {
        return businessTypesAttr;
    }

    public void setBusinessTypesAttr(String businessTypesAttr) {
        this.businessTypesAttr = businessTypesAttr;
    }
}
