/*
 * Callback that receives a changed text value as one string.
 */
package com.zb.xiakebangbang.app.utils;

public interface onChangeTextListener {
    void onChange(String s);
}
