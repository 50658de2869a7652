/*
 * Serializable holder for invite statistics and share material: invite counts per day, month and
 * overall, the matching incomes, the invite code, a list of image strings and the two share
 * fields.
 */
package com.zb.xiakebangbang.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the derived one changes whenever the fields change.
 */
public class InviteFrendBean implements Serializable {
    /**
     * Counts are ints and default to 0 when never set.
     */
    private int countDay;
    private int countMonth;
    private int countAll;
    /**
     * Incomes are kept as text, unlike the counts, so formatting is whatever the source supplied.
     */
    private String incomeDay;
    private String incomeMonth;
    private String incomeAll;
    private String inviteCode;
    /**
     * Null until set; the getter returns this same list, so changes made through it show up in the
     * bean.
     */
    private List<String> billImg;
    private String shareImgUrl;
    private String shareContentUrl;

    public int getCountDay() {
        return countDay;
    }

    public void setCountDay(int countDay) {
        this.countDay = countDay;
    }

    public int getCountMonth() {
        return countMonth;
    }

    public void setCountMonth(int countMonth) {
        this.countMonth = countMonth;
    }

    public int getCountAll() {
        return countAll;
    }

    public void setCountAll(int countAll) {
        this.countAll = countAll;
    }

    public String getIncomeDay() {
        return incomeDay;
    }

    public void setIncomeDay(String incomeDay) {
        this.incomeDay = incomeDay;
    }

    public String getIncomeMonth() {
        return incomeMonth;
    }

    public void setIncomeMonth(String incomeMonth) {
        this.incomeMonth = incomeMonth;
    }

    public String getIncomeAll() {
        return incomeAll;
    }

    public void setIncomeAll(String incomeAll) {
        this.incomeAll = incomeAll;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public List<String> getBillImg() {
        return billImg;
    }

    public void setBillImg(List<String> billImg) {
        this.billImg = billImg;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public String getShareContentUrl() {
        return shareContentUrl;
    }

    public void setShareContentUrl(String shareContentUrl) {
        this.shareContentUrl = shareContentUrl;
    }
}
