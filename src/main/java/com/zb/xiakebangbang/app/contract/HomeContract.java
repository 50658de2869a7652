/*
 * Groups two view interfaces and one request interface: HomeView has a single untyped Object
 * callback, while IndexView has separate typed callbacks for two banner lists, new tasks and
 * recommendations. The IHomePresenter methods return void, so results reach a view through these
 * callbacks.
 */
package com.zb.xiakebangbang.app.contract;

import com.zb.xiakebangbang.app.base.BaseView;
import com.zb.xiakebangbang.app.bean.BannerBean;
import com.zb.xiakebangbang.app.bean.RecommendListBean;
import com.zb.xiakebangbang.app.bean.TaskListBean;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseResult;

import java.util.List;

public interface HomeContract {
    interface HomeView extends BaseView {
        void onSuccess(Object o);


    }

    interface IHomePresenter {
        void getBanner(String blockId);

        /**
         * page is a Number, so any boxed numeric type is accepted.
         */
        void getRecommend(Number page);

        void getTaskList();


    }

    interface IndexView extends BaseView {
        void onTopBannerSuccess(List<BannerBean> bannerBeans);

        void onCentBannerSuccess(List<BannerBean> bannerBeans);

        //新任务
        void onNewTaskSuccess(BaseResult<BaseListResult<TaskListBean>> taskListBeans);

        //推荐
        void onRecommendListSuccess(BaseResult<List<RecommendListBean>> taskRecommendListBeans);
    }
}
