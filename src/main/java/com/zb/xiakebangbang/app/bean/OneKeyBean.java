package com.zb.xiakebangbang.app.bean;

/**
 * The reply of /user/ali/getmobile; the app reads nothing from it.
 */
public class OneKeyBean extends BaseResultBean {
}
