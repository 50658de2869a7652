/*
 * Holds login profile values as private fields only and implements Serializable, so Java
 * serialization writes and restores all twelve fields.
 */
package com.zb.xiakebangbang.app.bean;

import java.io.Serializable;

public class SmsLoginBean implements Serializable {

    private String areaName;
    private String authMerchantType;
    private int areaCode;
    private int authStatus;
    private long createTime;
    private String headimgurl;
    private String inviteCode;
    private String loginName;
    private String mobile;
    private String realName;
    private String ticket;
    private int sex;
}
