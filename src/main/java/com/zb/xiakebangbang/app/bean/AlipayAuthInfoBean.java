package com.zb.xiakebangbang.app.bean;

/**
 * The signed Alipay auth request from /au/weixin/oauth/auth/sign, handed to AuthTask.authV2.
 */
public class AlipayAuthInfoBean {
    private String authInfo;

    public String getAuthInfo() {
        return authInfo;
    }
}
