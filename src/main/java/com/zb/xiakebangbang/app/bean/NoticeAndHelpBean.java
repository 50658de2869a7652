package com.zb.xiakebangbang.app.bean;

/**
 * The result NoticeAndHelpActivity waits for; it reads it as a ForgetBean ({code, msg}).
 */
public class NoticeAndHelpBean extends ForgetBean {
}
