package com.zb.xiakebangbang.app.bean;

import java.util.List;

/**
 * The raw reply of /taskinfo/applist as MyService.getTuiJianList reads it: the envelope, its page
 * and the page's rows.
 */
public class TuiJianListBean {

    private DataBean data;

    public static class DataBean {

        private List<DataListBean> dataList;

        public static class DataListBean {

            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
