package com.zb.xiakebangbang.app.bean;

import java.io.Serializable;

/**
 * The WeChat pay request the server signs for a recharge (PayBean.wxResponse); PayModel copies it
 * into the SDK's PayReq.
 */
public class WxAppPayResponseBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String appid;
    private String partnerid;
    private String prepayId;
    private String packages;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackages() {
        return packages;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
