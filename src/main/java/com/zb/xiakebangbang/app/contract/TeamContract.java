/*
 * Pairs a paged request that takes an int team level plus current page and page size with a view
 * callback receiving TeamBean items in BaseListResult and BaseResult.
 */
package com.zb.xiakebangbang.app.contract;

import com.zb.xiakebangbang.app.base.BaseView;
import com.zb.xiakebangbang.app.bean.TeamBean;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseResult;

public interface TeamContract {
    interface TeamView extends BaseView {
        void onTeamListSuccess(BaseResult<BaseListResult<TeamBean>> teamBeans);


    }

    interface TeamPresenter {
        void getTeam(int teamLevel,int current,int pageSize);

    }
}
