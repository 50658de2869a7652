package com.zb.xiakebangbang.app.bean;

/**
 * The data of /au/task/receive/share/add (a share registered as a claim). The app reads none of
 * its fields; only the reply's success matters.
 */
public class TaskInfoShareAddResultBean {
}
