/*
 * A single no-argument callback that signals a token was obtained, carrying no data.
 */
package com.zb.xiakebangbang.app.mlib;

/**
 * <p>Describe：token获取成功监听</p>
 */
public interface TokenSuccessListener {
    public void tokenSuccess();
}
