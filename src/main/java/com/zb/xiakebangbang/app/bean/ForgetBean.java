package com.zb.xiakebangbang.app.bean;

/**
 * The reply of /user/app/restpwd and /au/users/updpwd, read whole: {code, msg}.
 */
public class ForgetBean extends BaseResultBean {
}
