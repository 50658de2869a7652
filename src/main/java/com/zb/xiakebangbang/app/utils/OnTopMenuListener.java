/*
 * Callback that reports the position of a clicked menu item.
 */
package com.zb.xiakebangbang.app.utils;

public interface OnTopMenuListener {
    void onItemClick( int position);
}
