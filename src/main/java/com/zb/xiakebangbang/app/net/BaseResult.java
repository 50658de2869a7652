package com.zb.xiakebangbang.app.net;

/**
 * The envelope of most replies: {code, msg, success, data}.
 * HttpUtils reads code, msg and success directly, so they are package-visible.
 */
public class BaseResult<T> {
    int code;
    String msg;
    boolean success;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
