package com.zb.xiakebangbang.app.bean;

/**
 * The reply of /users/client/register: the id the server gives this device.
 */
public class CdrBean extends BaseResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
