/*
 * Serializable holder for a payment request and its result, with separate fields for the Alipay
 * order string and the WeChat request parameters.
 */
package com.zb.xiakebangbang.app.bean;

import java.io.Serializable;

public class PayBean implements Serializable {
    /**
     * Fixed at 1, so adding fields keeps older serialized copies readable.
     */
    private static final long serialVersionUID = 1L;
    private String orderString;//支付宝orderString
    private String tradeStatus;//支付结果
    private WxAppPayResponseBean wxResponse;//微信请求参数

    public String getOrderString() {
        return orderString;
    }

    public void setOrderString(String orderString) {
        this.orderString = orderString;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public WxAppPayResponseBean getWxResponse() {
        return wxResponse;
    }

    public void setWxResponse(WxAppPayResponseBean wxResponse) {
        this.wxResponse = wxResponse;
    }
}
