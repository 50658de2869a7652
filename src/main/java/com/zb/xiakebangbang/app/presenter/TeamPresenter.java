/*
 * Requests one page of TeamBean entries for a level and passes the whole wrapped list reply to the
 * view's onTeamListSuccess. The error hook is empty, so a failed request gives the view no
 * callback. The view is read from the inherited mView when the reply arrives.
 */
package com.zb.xiakebangbang.app.presenter;

import com.zb.xiakebangbang.app.base.BasePresenter;
import com.zb.xiakebangbang.app.bean.TeamBean;
import com.zb.xiakebangbang.app.contract.TeamContract;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;

import io.reactivex.disposables.Disposable;

public class TeamPresenter extends BasePresenter<TeamContract.TeamView>
        implements TeamContract.TeamPresenter {

    /**
     * Loads one page of team entries for a level. All three ints pass through unchanged.
     */
    @Override
    public void getTeam(int level, int page, int pageSize) {
        HttpUtils.getUtils().getTeam(level, page, pageSize, new BaseObserver<BaseResult<BaseListResult<TeamBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult<BaseListResult<TeamBean>> value) {
                // The reply is forwarded unchanged, so the view extracts the list and its paging
                // data itself.
                mView.onTeamListSuccess(value);
            }

            @Override
            public void error(String message) {

            }
        });
    }

}
