package com.zb.xiakebangbang.app.bean;

/**
 * The data of /user/app/register's reply; the app reads nothing from it.
 */
public class RegisterBean {
}
