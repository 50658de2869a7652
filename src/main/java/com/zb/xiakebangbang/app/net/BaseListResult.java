package com.zb.xiakebangbang.app.net;

import java.util.List;

/**
 * One page of a list reply: {totalPage, dataList}.
 */
public class BaseListResult<T> {
    private int totalPage;
    private List<T> dataList;

    public int getTotalPage() {
        return totalPage;
    }

    public List<T> getDataList() {
        return dataList;
    }
}
