package com.zb.xiakebangbang.app.bean;

/**
 * One option of a filter popup. name and select are read and set directly by the adapters.
 */
public class FilterBean {

    private String id;
    public String name;
    public boolean select;

    public FilterBean(String id, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }
}
