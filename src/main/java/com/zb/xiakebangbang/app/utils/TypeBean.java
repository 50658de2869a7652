package com.zb.xiakebangbang.app.utils;

/**
 * One choice of a spinner: the text shown (toString, read by ArrayAdapter) and its id, which is
 * sent to the server as text.
 */
public class TypeBean {
    private final String name;
    private final int typeId;

    public TypeBean(String name, int typeId) {
        this.name = name;
        this.typeId = typeId;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeStr() {
        return String.valueOf(typeId);
    }

    @Override
    public String toString() {
        return name;
    }
}
