package com.zb.xiakebangbang.app.bean;

import java.io.Serializable;

/**
 * The user's own settings from /au/users/myset. Serializable, because the settings screen hands it
 * to the profile screen as the "dataBean" extra.
 */
public class UserInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String mobile;
    private String nickname;
    private String headimgurl;
    private String areaCode;
    private String areaCodeStr;
    /** "yyyy-MM-dd HH:mm:ss" */
    private String birthDay;
    /** 1 male, 2 female, null when not set */
    private Integer sex;
    /** 0 not verified, 1 verified */
    private int authStatus;
    /** 1 once the profile has been completed */
    private int isInfoCustom;
    private int authWeixin;
    private String weixinNickname;
    private int authAlipay;
    private String alipayNickname;

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCodeStr() {
        return areaCodeStr;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public int getIsInfoCustom() {
        return isInfoCustom;
    }

    public int getAuthWeixin() {
        return authWeixin;
    }

    public String getWeixinNickname() {
        return weixinNickname;
    }

    public int getAuthAlipay() {
        return authAlipay;
    }

    public String getAlipayNickname() {
        return alipayNickname;
    }
}
