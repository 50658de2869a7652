package com.zb.xiakebangbang.app.bean;

/**
 * One member of the user's team (/au/users/team/list): who, when they joined (epoch ms) and on
 * which level (1 = invited by the user, 2 = invited by those, 3 = the next).
 */
public class TeamBean {
    private String headimgurl;
    private String nickname;
    private String mobile;
    private long createTime;
    private int level;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getLevel() {
        return level;
    }
}
