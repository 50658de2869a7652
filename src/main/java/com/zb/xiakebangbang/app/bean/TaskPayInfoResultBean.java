package com.zb.xiakebangbang.app.bean;

/**
 * The data of /au/taskinfo/pay/Info: the task to pay for, the user's balance and the amount due
 * (money as decimal text).
 */
public class TaskPayInfoResultBean {
    private String id;
    private String title;
    private String accountBalanceFee;
    private String payAdvancePrice;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAccountBalanceFee() {
        return accountBalanceFee;
    }

    public String getPayAdvancePrice() {
        return payAdvancePrice;
    }
}
