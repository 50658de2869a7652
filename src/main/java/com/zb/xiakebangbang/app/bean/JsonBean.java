package com.zb.xiakebangbang.app.bean;

import java.util.List;

/**
 * A province of area.json {code, name, items: cities}. A city is a {@link CityBean} whose items
 * are its districts (CityBeans with no items). toString() is the name the pickers show.
 */
public class JsonBean {
    private String code;
    private String name;
    private List<CityBean> items;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getItems() {
        return items;
    }

    public void setItems(List<CityBean> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return name;
    }

    public static class CityBean {
        private String code;
        private String name;
        private List<CityBean> items;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CityBean> getItems() {
            return items;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
