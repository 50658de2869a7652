/*
 * The one call presenters use to show a message to the user.
 */
package com.zb.xiakebangbang.app.base;

public interface BaseView {
    void showMessage(String message);
}
