/*
 * Serves a web-content screen from two separate lookups. getInfo fetches a NoticeAndHelpCenterBean
 * by type through getNotice, and getClassifyIdInfo fetches a WebBean by classifyId through getWeb.
 * Each lookup has its own view callback, so one does not depend on the other. Both error hooks are
 * empty, so a failed lookup gives the view no callback.
 */
package com.zb.xiakebangbang.app.presenter;

import com.zb.xiakebangbang.app.base.BasePresenter;
import com.zb.xiakebangbang.app.bean.NoticeAndHelpCenterBean;
import com.zb.xiakebangbang.app.bean.WebBean;
import com.zb.xiakebangbang.app.contract.WebContract;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;

import io.reactivex.disposables.Disposable;

public class WebPresenter extends BasePresenter<WebContract.WebxView>
        implements WebContract.IWebPresenter {

    @Override
    public void getInfo(String type) {

        // The request used here is getNotice, keyed by the type string exactly as given.
        HttpUtils.getUtils().getNotice(type, new BaseObserver<BaseResult<NoticeAndHelpCenterBean>>() {

                @Override
                public void onSubscribe (Disposable d){

                }

                @Override
                public void onNext (BaseResult<NoticeAndHelpCenterBean > value){
                    mView.onInfoSuccess(value);
                }

                @Override
                public void error (String message){

                }
            }
        );


    }

    @Override
    public void getClassifyIdInfo(String classifyId) {

        // classifyId is passed unchanged, and the reply goes to onClassifyIdInfoSuccess rather
        // than to getInfo's callback.
        HttpUtils.getUtils().getWeb(classifyId, new BaseObserver<BaseResult<WebBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult<WebBean> value) {
                mView.onClassifyIdInfoSuccess(value);
            }

            @Override
            public void error(String message) {

            }
        });

    }

}
