package com.zb.xiakebangbang.app.pay;

import com.zb.xiakebangbang.app.bean.BaseResultBean;

/**
 * The reply of /au/pay/recharge read whole (HttpUtils.getWechatPay); the app reads nothing more from it.
 */
public class WechatPayFirstSignatureBean extends BaseResultBean {
}
