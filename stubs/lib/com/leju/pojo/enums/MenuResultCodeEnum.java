// Stand-in for the maker's com.leju.pojo.enums.MenuResultCodeEnum (a private module): the codes that tell
// MainActivity which tab to open. MainActivity itself uses 0 (none) and -1, so these are distinct from both.
package com.leju.pojo.enums;

public enum MenuResultCodeEnum {
    RECOMMEND(1001),
    SUB(1002),
    MY(1003);

    private final int code;

    MenuResultCodeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
