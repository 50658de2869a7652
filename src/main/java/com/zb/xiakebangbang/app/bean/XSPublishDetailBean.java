package com.zb.xiakebangbang.app.bean;

/**
 * Reply of /au/task/receive/info (HttpUtils.getXSPublishDetail, which nothing calls); no member
 * of it is read.
 */
public class XSPublishDetailBean {
}
