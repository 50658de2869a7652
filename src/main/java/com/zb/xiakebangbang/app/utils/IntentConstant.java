/*
 * Holds one shared int constant, named for taking a photo.
 */
package com.zb.xiakebangbang.app.utils;

public class IntentConstant {
    public static final int TAKE_PHOTO = 0x3e9;
}
