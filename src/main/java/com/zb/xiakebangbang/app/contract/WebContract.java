/*
 * Pairs two requests, one by id and one by classify id, with two view callbacks: one receives a
 * NoticeAndHelpCenterBean and the other a WebBean, each wrapped in BaseResult.
 */
package com.zb.xiakebangbang.app.contract;

import com.zb.xiakebangbang.app.base.BaseView;
import com.zb.xiakebangbang.app.bean.NoticeAndHelpCenterBean;
import com.zb.xiakebangbang.app.bean.WebBean;
import com.zb.xiakebangbang.app.net.BaseResult;

public interface WebContract {
    interface WebxView extends BaseView {
        void onInfoSuccess(BaseResult<NoticeAndHelpCenterBean> noticeAndHelpCenterBeans);

        void onClassifyIdInfoSuccess(BaseResult<WebBean> webBean);
    }

    interface IWebPresenter {
        void getInfo(String id);
        void getClassifyIdInfo(String classifyId);
    }
}
