package com.zb.xiakebangbang.app.bean;

/**
 * A reply read whole, whatever its code: {code, msg, success}; its data is not read.
 */
public class BaseResultBean {
    private int code;
    private String msg;
    private boolean success;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }
}
