/*
 * Declares an empty class with no fields or methods.
 */
package com.zb.xiakebangbang.app.oss;

public class AliyunOssUtils {
}
