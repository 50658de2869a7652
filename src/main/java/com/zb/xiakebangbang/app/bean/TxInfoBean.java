package com.zb.xiakebangbang.app.bean;

/**
 * The account a withdrawal is paid to (/au/users/withdrawals/info): its id, sent back as
 * withdrawalsAccountId, its kind (bankType 20 WeChat, 30 Alipay) and the account's nickname.
 */
public class TxInfoBean {
    private String id;
    private int bankType;
    private String nickname;

    public String getId() {
        return id;
    }

    public int getBankType() {
        return bankType;
    }

    public String getNickname() {
        return nickname;
    }
}
