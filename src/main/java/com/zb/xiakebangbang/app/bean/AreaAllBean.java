package com.zb.xiakebangbang.app.bean;

import java.util.List;

/**
 * area.json: {"data": [province, ...]}, each province with its cities and their districts.
 */
public class AreaAllBean {
    private List<JsonBean> data;

    public List<JsonBean> getData() {
        return data;
    }
}
