package com.zb.xiakebangbang.app.bean;

/**
 * One business type of the capital records (/au/users/money/businesstype): the income filter's
 * "类型" rows.
 */
public class AccountBusinessTypeListBean {
    private String id;
    private String businessTypeName;

    public String getId() {
        return id;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }
}
