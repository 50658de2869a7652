/*
 * Loads the home-screen data: banners for a block, the recommended list by page, and the new-task
 * list. Each method sends one request through HttpUtils and sends the reply to its own view
 * callback. The banner reply is split by block id, so one view can fill two banner slots from the
 * same method. All three error hooks are empty, so a failed request reaches the view as no
 * callback at all.
 */
package com.zb.xiakebangbang.app.presenter;

import com.zb.xiakebangbang.app.MyConstant;
import com.zb.xiakebangbang.app.activity.MainActivity;
import com.zb.xiakebangbang.app.base.BasePresenter;
import com.zb.xiakebangbang.app.bean.BannerBean;
import com.zb.xiakebangbang.app.bean.RecommendListBean;
import com.zb.xiakebangbang.app.bean.TaskListBean;
import com.zb.xiakebangbang.app.contract.HomeContract;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter extends BasePresenter<HomeContract.IndexView>
        implements HomeContract.IHomePresenter {

    @Override
    public void getBanner(String blockId) {

        // The anonymous observer captures blockId, which lets onNext tell which slot the reply
        // belongs to.
        HttpUtils.getUtils().getBanner(blockId, new BaseObserver<BaseResult<List<BannerBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult<List<BannerBean>> value) {
                // Only these two block ids get a callback, so any other block is fetched and
                // then dropped. blockId must be non-null, because equals is called on it.
                if (blockId.equals("10187")) {
                    // Only the data list is passed here, while the other two callbacks in this
                    // class get the whole BaseResult.
                    mView.onTopBannerSuccess(value.getData());
                } else if (blockId.equals("10188")) {
                    mView.onCentBannerSuccess(value.getData());
                }
            }

            @Override
            public void error(String message) {

            }
        });

    }

    @Override
    public void getRecommend(Number page) {
        // page is a Number and is handed to the request as is.
        HttpUtils.getUtils().getRecommendList(page, new BaseObserver<BaseResult<List<RecommendListBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult<List<RecommendListBean>> value) {
                mView.onRecommendListSuccess(value);
            }

            @Override
            public void error(String message) {

            }
        });

    }

    @Override
    public void getTaskList() {

        // The map starts empty, so the request carries no filter unless the check below adds one.
        Map<String, String> map = new HashMap<>();

        // isChannel is a static field read at call time and must be non-null. Only the exact
        // string "1" adds the taskTypeId filter, and any other value sends the empty map.
        if (MainActivity.isChannel.equals("1")) {
            map.put("taskTypeId", MyConstant.appAuditTaskTypeId);
        }

        HttpUtils.getUtils().getTaskList(map, new BaseObserver<BaseResult<BaseListResult<TaskListBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult<BaseListResult<TaskListBean>> value) {
                mView.onNewTaskSuccess(value);
            }

            @Override
            public void error(String message) {

            }
        });
    }

}
