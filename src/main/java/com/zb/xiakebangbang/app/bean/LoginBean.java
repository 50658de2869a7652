/*
 * Holds the signed-in user's session: a ticket plus profile fields. Only the verification status
 * and the profile-completion flag have setters, so they are the only fields that change after the
 * object is filled.
 */
package com.zb.xiakebangbang.app.bean;

import java.io.Serializable;

/**
 * The signed-in user from /user/app/loginpwd and /user/app/logincode. MainApplication keeps it
 * Java-serialized in preferences, so the serialVersionUID stays fixed.
 */
public class LoginBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Because serialVersionUID is fixed, a stored copy still reads after fields are added, and the
     * new fields come back as null or 0, but changing a field's type makes the stored copy fail to
     * read.
     */
    private String ticket;
    private String loginName;
    private String mobile;
    private String realName;
    private String headimgurl;
    private String inviteCode;
    private String authMerchantType;
    private int authStatus;
    private int isInfoCustom;

    public String getTicket() {
        return ticket;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public int getIsInfoCustom() {
        return isInfoCustom;
    }

    public void setIsInfoCustom(int isInfoCustom) {
        this.isInfoCustom = isInfoCustom;
    }
}
