package com.zb.xiakebangbang.app.bean;

/**
 * Type of AllkFragment's unused field; nothing reads a member of it.
 */
public class ShangReceiveBean {
}
